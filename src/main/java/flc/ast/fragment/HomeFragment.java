/*
 * Runs the two-button translator page on the shared CatDogRecordPlayer. A tap on an idle button
 * asks for the microphone and starts a recording whose type depends on the button and on the
 * cat/dog choice, and a second tap on the same button stops it. The isStartLeft and isStartRight
 * flags keep one button from starting while the other records.
 */
package flc.ast.fragment;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.valtaza.catdog.lib.CatDogRecordPlayer;

import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import yebei.fanyi.qwe.R;

/**
 * The translator page: the left button records the user and answers with a cat or dog sound, the
 * right one records an animal and answers with a human phrase. CatDogRecordPlayer drives the page's
 * views through RecordStateListener.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Becomes true when the microphone is granted for a left-button recording; onClickCallback
     * reads it to turn the next left tap into a stop.
     */
    public boolean isStartLeft = false;
    public boolean isStartRight = false;
    /**
     * Chooses which animal the left button answers with and which picture the right button shows;
     * it starts as cat.
     */
    public boolean isCat = true;
    /**
     * Both are cast from the layout's drawables in initView, so those drawables must be
     * AnimationDrawable or the cast throws. They are public so code outside this class can run
     * them.
     */
    public AnimationDrawable anim1;
    public AnimationDrawable anim2;

    public static class RecordStateListener implements CatDogRecordPlayer.StateListener {
        /**
         * Set in initView to the page that registered this listener.
         */
        public HomeFragment homeFragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        anim1 = (AnimationDrawable) mDataBinding.ivHomeLeftAnim.getDrawable();
        anim2 = (AnimationDrawable) mDataBinding.ivHomeRightAnim.getDrawable();
        // Registered on the player singleton, with a back-reference to this page.
        RecordStateListener listener = new RecordStateListener();
        listener.homeFragment = this;
        CatDogRecordPlayer.getInstance().setListener(listener);
        mDataBinding.ivHomeLeft.setOnClickListener(this);
        mDataBinding.ivHomeRight.setOnClickListener(this);
        mDataBinding.ivHomeCat.setOnClickListener(this);
        mDataBinding.ivHomeDog.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeLeft:
                // Example: while the left button records, a left tap stops it; while the right
                // button records, a left tap does nothing; with neither recording and the dog
                // chosen, it starts HUMAN_2_DOG.
                if (isStartLeft) {
                    CatDogRecordPlayer.getInstance().stopRec();
                } else if (!isStartRight) {
                    startRec(true, isCat ? CatDogRecordPlayer.Type.HUMAN_2_CAT : CatDogRecordPlayer.Type.HUMAN_2_DOG);
                }
                break;
            case R.id.ivHomeRight:
                if (isStartRight) {
                    CatDogRecordPlayer.getInstance().stopRec();
                } else if (!isStartLeft) {
                    startRec(false, CatDogRecordPlayer.Type.ANIMAL_2_HUMAN);
                }
                break;
            case R.id.ivHomeCat:
            case R.id.ivHomeDog:
                isCat = view.getId() == R.id.ivHomeCat;
                // The right picture is left alone while the right button records, so choosing an
                // animal then only changes isCat.
                if (!isStartRight) {
                    mDataBinding.ivHomeRight.setImageResource(isCat ? R.drawable.an_ly2 : R.drawable.an_ly3);
                }
                break;
        }
    }

    private void startRec(final boolean left, final CatDogRecordPlayer.Type type) {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.get_record_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Exactly one flag becomes true, and only once access is granted. On a
                        // refusal both stay false, so a later tap asks again.
                        isStartLeft = left;
                        isStartRight = !left;
                        CatDogRecordPlayer.getInstance().startRec(type);
                    }

                    @Override
                    public void onDenied(boolean isSilent) {
                    }
                }).request();
    }
}
