/*
 * Shows two four-column grids of dog and cat sounds, one visible at a time, and plays a tapped
 * item's sound from the app assets. Items are built from the sound provider lists, each with a
 * randomly picked drawable, and handed to two VoiceAdapter instances. Title taps swap which grid
 * is shown and set isCat. An item tap moves that grid's highlight and calls startPlaySound, which
 * releases any previous MediaPlayer and prepares a new one asynchronously, while its completion
 * listener clears the highlight. getDogData and getCatData dereference the adapters created in
 * initView, so initView must run before initData.
 */
package flc.ast.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.catdog.lib.AnimalSound;
import com.valtaza.catdog.lib.CatDogResProvider;

import flc.ast.adapter.VoiceAdapter;
import flc.ast.bean.MyVoiceBean;
import flc.ast.databinding.FragmentVoiceBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import yebei.fanyi.qwe.R;

public class VoiceFragment extends BaseNoModelFragment<FragmentVoiceBinding> {

    private VoiceAdapter dogAdapter;
    private VoiceAdapter catAdapter;
    /**
     * Position of the highlighted item in each grid, starting at 0; the click handler clears it
     * before moving it, and the completion listener clears it when the sound ends.
     */
    private int oldDogPos = 0;
    private int oldCatPos = 0;
    /**
     * Drawable ids from which each grid item takes one at random, so two items can share an image.
     */
    private List<Integer> listDogImg;
    private List<Integer> listCatImg;
    /**
     * Current player or null; stopPlaySound releases it and sets it to null, so every played sound
     * gets a fresh instance.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * True while the cat grid is shown, so taps come from it; each new player's completion
     * listener keeps its value to know which grid started the sound.
     */
    private boolean isCat = false;

    /**
     * Builds one unselected item per cat sound, each with a random cat image; when the provider
     * returns nothing, setList is skipped and the adapter keeps its current contents. Needs
     * catAdapter and listCatImg set first.
     */
    private void getCatData() {
        List<MyVoiceBean> list = new ArrayList<>();
        List<AnimalSound> animalSounds = CatDogResProvider.getCatSounds();
        for (AnimalSound item : animalSounds) {
            list.add(new MyVoiceBean(item.soundName, item.getSoundPath(), getCatImg(), false));
        }
        if (list.size() > 0) {
            catAdapter.setList(list);
        }
    }

    private int getCatImg() {
        // Any index of listCatImg, the last one included.
        return listCatImg.get(getRandom(listCatImg.size(), 0));
    }

    /**
     * Same as getCatData for dog sounds; needs dogAdapter from initView and listDogImg filled just
     * before.
     */
    private void getDogData() {
        List<MyVoiceBean> list = new ArrayList<>();
        List<AnimalSound> animalSounds = CatDogResProvider.getDogSounds();
        for (AnimalSound item : animalSounds) {
            list.add(new MyVoiceBean(item.soundName, item.getSoundPath(), getDogImg(), false));
        }
        if (list.size() > 0) {
            dogAdapter.setList(list);
        }
    }

    private int getDogImg() {
        // Any of the twelve entries.
        return listDogImg.get(getRandom(listDogImg.size(), 0));
    }

    /**
     * With minNum 0, as both callers pass, the result is 0 to maxNum - 1: for maxNum 12, nextInt
     * gives 0 to 11, % 13 leaves it unchanged and adding 0 keeps it. maxNum must be positive, or
     * nextInt throws IllegalArgumentException.
     */
    private int getRandom(int maxNum, int minNum) {
        return new Random().nextInt(maxNum) % (maxNum - minNum + 1) + minNum;
    }

    @Override
    public void initData() {
        // Each image list is filled before its data load because getDogImg and getCatImg read it
        // while building items.
        listDogImg = new ArrayList<>();
        listDogImg.add(R.drawable.gg_1);
        listDogImg.add(R.drawable.gg_2);
        listDogImg.add(R.drawable.gg_3);
        listDogImg.add(R.drawable.gg_4);
        listDogImg.add(R.drawable.gg_5);
        listDogImg.add(R.drawable.gg_6);
        listDogImg.add(R.drawable.gg_7);
        listDogImg.add(R.drawable.gg_8);
        listDogImg.add(R.drawable.gg_9);
        listDogImg.add(R.drawable.gg_10);
        listDogImg.add(R.drawable.gg_11);
        listDogImg.add(R.drawable.gg_12);
        getDogData();

        listCatImg = new ArrayList<>();
        listCatImg.add(R.drawable.mm_1);
        listCatImg.add(R.drawable.mm_2);
        listCatImg.add(R.drawable.mm_3);
        listCatImg.add(R.drawable.mm_4);
        listCatImg.add(R.drawable.mm_5);
        listCatImg.add(R.drawable.mm_6);
        listCatImg.add(R.drawable.mm_7);
        getCatData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.ivDogTitle.setOnClickListener(this);
        mDataBinding.ivCatTitle.setOnClickListener(this);
        // Both grids send item taps to this fragment; onItemClickCallback tells them apart by
        // comparing the adapter instance.
        mDataBinding.rvDog.setLayoutManager(new GridLayoutManager(mActivity, 4));
        dogAdapter = new VoiceAdapter();
        mDataBinding.rvDog.setAdapter(dogAdapter);
        dogAdapter.setOnItemClickListener(this);

        mDataBinding.rvCat.setLayoutManager(new GridLayoutManager(mActivity, 4));
        catAdapter = new VoiceAdapter();
        mDataBinding.rvCat.setAdapter(catAdapter);
        catAdapter.setOnItemClickListener(this);
    }

    /**
     * Switches the visible grid and the title artwork only; a sound already playing keeps playing,
     * and the new isCat value affects only players created after this tap.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCatTitle:
                mDataBinding.ivDogTitle.setImageResource(R.drawable.bt_ggzq2);
                mDataBinding.ivCatTitle.setImageResource(R.drawable.bt_mmzq);
                mDataBinding.titleBar.setBackgroundResource(R.drawable.bt_fl2);
                mDataBinding.rvDog.setVisibility(View.GONE);
                mDataBinding.rvCat.setVisibility(View.VISIBLE);
                isCat = true;
                break;
            case R.id.ivDogTitle:
                mDataBinding.ivDogTitle.setImageResource(R.drawable.bt_ggzq);
                mDataBinding.ivCatTitle.setImageResource(R.drawable.bt_mmzq2);
                mDataBinding.titleBar.setBackgroundResource(R.drawable.bt_fl1);
                mDataBinding.rvDog.setVisibility(View.VISIBLE);
                mDataBinding.rvCat.setVisibility(View.GONE);
                isCat = false;
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old highlight is cleared before the new one is set, so tapping the same item again
        // leaves it selected and restarts its sound; the first tap clears position 0, the starting
        // value.
        if (adapter == dogAdapter){
            dogAdapter.getItem(oldDogPos).selected = false;
            dogAdapter.notifyItemChanged(oldDogPos);
            oldDogPos = position;
            dogAdapter.getItem(position).selected = true;
            dogAdapter.notifyItemChanged(position);
            startPlaySound(dogAdapter.getItem(position).path);
        } else if (adapter == catAdapter){
            catAdapter.getItem(oldCatPos).selected = false;
            catAdapter.notifyItemChanged(oldCatPos);
            oldCatPos = position;
            catAdapter.getItem(position).selected = true;
            catAdapter.notifyItemChanged(position);
            startPlaySound(catAdapter.getItem(position).path);
        }
    }

    /**
     * stopPlaySound always leaves mMediaPlayer null when a player existed, so the branch below
     * runs on every call and each sound gets its own player and listeners.
     */
    private void startPlaySound(String filePath) {
        stopPlaySound();
        if (null == mMediaPlayer) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Clears the last selected row of the grid that started this sound when playback
            // ends, even if the other grid is showing by then.
            final boolean playingCat = isCat;
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (playingCat){
                        catAdapter.getItem(oldCatPos).selected = false;
                        catAdapter.notifyItemChanged(oldCatPos);
                    }else {
                        dogAdapter.getItem(oldDogPos).selected = false;
                        dogAdapter.notifyItemChanged(oldDogPos);
                    }
                }
            });
        }
        try {
            AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd(filePath);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            // MediaPlayer keeps its own reference to the descriptor, so it can be closed once
            // setDataSource returns.
            fileDescriptor.close();
            // Playback starts in onPrepared after preparation finishes; a failure opening the
            // asset or setting the source is only logged, and no sound plays.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the player, then drops the reference so the next startPlaySound builds a
     * new one; does nothing when there is no player.
     */
    private void stopPlaySound() {
        if (null != mMediaPlayer) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player so playback does not continue after the fragment is gone.
        stopPlaySound();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_voice;
    }
}
