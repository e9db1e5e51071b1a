/*
 * Shows each MyRecordKind3Bean as a text-only row, copying its day, week, title and location into
 * four labels, with no nested list or image loading.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordKind3Bean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import yebei.fanyi.qwe.R;

public class RecordKind3Adapter extends StkProviderMultiAdapter<MyRecordKind3Bean> {
    public RecordKind3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new RecordKind3Provider());
    }

    public class RecordKind3Provider extends BaseItemProvider<MyRecordKind3Bean> {

        /**
         * Items reach this provider only when the adapter reports view type 1 for them.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_kind3;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyRecordKind3Bean bean) {
            // All four labels are overwritten on every bind, so a recycled row shows no text left
            // over from another bean.
            baseViewHolder.setText(R.id.tvRecordKind3ItemDay, bean.day);
            baseViewHolder.setText(R.id.tvRecordKind3ItemWeek, bean.week);
            baseViewHolder.setText(R.id.tvRecordKind3ItemTitle, bean.title);
            baseViewHolder.setText(R.id.tvRecordKind3ItemLocation, bean.location);
        }
    }
}
