/*
 * Binds SelectMediaEntity items into thumbnail rows: the inner provider loads each entity's path
 * with Glide, shows a selection mark when the entity is checked, and can show a mm:ss length
 * label. The showLength flag belongs to the adapter and is read by the provider on every bind, so
 * it applies to all rows at once.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

import yebei.fanyi.qwe.R;

public class ImgVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Read at bind time rather than stored per row, so changing it only affects rows bound
     * afterwards; rows already on screen need a refresh to pick it up.
     */
    public boolean showLength = false;

    public ImgVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new ImgVideoProvider());
    }

    public class ImgVideoProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_img_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, SelectMediaEntity entity) {
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivImgVideoItemImg));
            // Both branches set visibility explicitly because a recycled holder keeps whatever
            // state the previous row left on the label.
            if (showLength) {
                baseViewHolder.getView(R.id.tvImgVideoItemLength).setVisibility(View.VISIBLE);
                // The duration comes from the entity, so no file is read here; TimeUtil.getMmss
                // turns it into the label text.
                baseViewHolder.setText(R.id.tvImgVideoItemLength, TimeUtil.getMmss(entity.getDuration()));
            } else {
                baseViewHolder.getView(R.id.tvImgVideoItemLength).setVisibility(View.GONE);
            }
            // Shown or hidden on every bind so a recycled holder never keeps the previous row's
            // selection mark.
            if (entity.isChecked()) {
                baseViewHolder.getView(R.id.ivImgVideoItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.ivImgVideoItemSel).setVisibility(View.GONE);
            }
        }
    }
}
