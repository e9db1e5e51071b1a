/*
 * Lists MyVoiceBean entries with an icon resource and a name, and starts or stops a frame
 * animation on the play view depending on the bean's selected flag. To move the playing indicator,
 * a caller changes the selected flags and rebinds the affected rows.
 */
package flc.ast.adapter;

import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVoiceBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import yebei.fanyi.qwe.R;

public class VoiceAdapter extends StkProviderMultiAdapter<MyVoiceBean> {
    public VoiceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(190));
        addItemProvider(new VoiceProvider());
    }

    public class VoiceProvider extends BaseItemProvider<MyVoiceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_voice;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyVoiceBean bean) {
            baseViewHolder.setImageResource(R.id.ivVoiceItemImg, bean.imageRes);
            baseViewHolder.setText(R.id.tvVoiceItemName, bean.getName());
            // The play view's background must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            AnimationDrawable ivVoiceItemPlay = (AnimationDrawable) baseViewHolder.getView(R.id.ivVoiceItemPlay).getBackground();
            // Both start and stop run on every bind, so a recycled holder cannot keep animating
            // for an unselected bean.
            if (bean.selected) {
                ivVoiceItemPlay.start();
            } else {
                ivVoiceItemPlay.stop();
            }
        }
    }
}
