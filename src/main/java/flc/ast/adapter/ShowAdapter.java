/*
 * Shows path strings as cells. A non-empty path becomes a thumbnail with a delete mark, and a null
 * or empty one becomes the "add" placeholder. When the adapter's showLength flag is set, each
 * filled cell reads its file's duration through MediaUtil on every bind and shows it as mm:ss. A
 * caller can place an empty entry in the list to make that cell act as the add button.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import yebei.fanyi.qwe.R;

public class ShowAdapter extends StkProviderMultiAdapter<String> {
    /**
     * Shared by all cells and read at bind time; changing it only affects cells bound afterwards.
     */
    public boolean showLength = false;

    public ShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new ShowProvider());
    }

    public class ShowProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String path) {
            // TextUtils.isEmpty is true for both null and "", so either value takes the
            // placeholder branch.
            if (!TextUtils.isEmpty(path)) {
                Glide.with(getContext()).load(path).into((ImageView) baseViewHolder.getView(R.id.ivShowItemImg));
                // The delete mark is turned back on here because a recycled holder may have been a
                // placeholder, where it was hidden.
                baseViewHolder.getView(R.id.ivShowItemDel).setVisibility(View.VISIBLE);
                if (showLength) {
                    baseViewHolder.getView(R.id.tvShowItemLength).setVisibility(View.VISIBLE);
                    // The file is read again each time the cell is bound, on the thread that does
                    // the binding.
                    baseViewHolder.setText(R.id.tvShowItemLength, TimeUtil.getMmss(MediaUtil.getDuration(path)));
                } else {
                    baseViewHolder.getView(R.id.tvShowItemLength).setVisibility(View.GONE);
                }
            } else {
                // an empty entry shows the "add" placeholder
                Glide.with(getContext()).clear((ImageView) baseViewHolder.getView(R.id.ivShowItemImg));
                // Set after the Glide clear so that a load still pending for this recycled view
                // cannot later replace the placeholder drawable.
                baseViewHolder.setImageResource(R.id.ivShowItemImg, R.drawable.kp_tj);
                // INVISIBLE keeps the delete mark's space, so the placeholder cell keeps the same
                // layout as filled cells; GONE would collapse it.
                baseViewHolder.getView(R.id.ivShowItemDel).setVisibility(View.INVISIBLE);
                baseViewHolder.getView(R.id.tvShowItemLength).setVisibility(View.GONE);
            }
        }
    }
}
