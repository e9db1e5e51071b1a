/*
 * Shows a list of media paths as thumbnails: each path is loaded with Glide, and paths that
 * ImageUtils does not recognise as images also get a length label. RecordKind1Adapter and
 * RecordKind2Adapter each build a fresh instance for every row they bind and fill it with setList,
 * so one instance only ever holds one record's paths.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import yebei.fanyi.qwe.R;

public class Kind1Adapter extends StkProviderMultiAdapter<String> {
    public Kind1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new Kind1Provider());
    }

    public class Kind1Provider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_kind1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String path) {
            // The same Glide call is used for every path, whether or not it is an image.
            Glide.with(getContext()).load(path).into((ImageView) baseViewHolder.getView(R.id.ivKind1ItemImg));
            // For an image the length label is hidden. Otherwise the duration is read
            // from the file on every bind, on the thread doing the binding.
            if (ImageUtils.isImage(path)) {
                // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
                baseViewHolder.getView(R.id.tvKind1ItemLength).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.tvKind1ItemLength).setVisibility(View.VISIBLE);
                // Set on every bind because a recycled holder may still show the length of another
                // path.
                baseViewHolder.setText(R.id.tvKind1ItemLength, TimeUtil.getMmss(MediaUtil.getDuration(path)));
            }
        }
    }
}
