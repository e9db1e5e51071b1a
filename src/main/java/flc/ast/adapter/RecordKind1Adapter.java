/*
 * Shows MyRecordKind1Bean records as cards with a time, a title and a horizontal strip of
 * thumbnails from the bean's pathList. Each bind gives the nested StkRecycleView a new horizontal
 * LinearLayoutManager and a new Kind1Adapter, so a recycled card never keeps the previous record's
 * inner list. The inner adapter gets its adapter, listener and data in that order.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordKind1Bean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

import yebei.fanyi.qwe.R;

public class RecordKind1Adapter extends StkProviderMultiAdapter<MyRecordKind1Bean> {
    public RecordKind1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(205));
        addItemProvider(new RecordKind1Provider());
    }

    public class RecordKind1Provider extends BaseItemProvider<MyRecordKind1Bean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_kind1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyRecordKind1Bean bean) {
            baseViewHolder.setText(R.id.tvRecordKind1ItemTime, bean.time);
            baseViewHolder.setText(R.id.tvRecordKind1ItemTitle, bean.title);
            StkRecycleView rvKind1List = baseViewHolder.getView(R.id.rvKind1List);
            // A RecyclerView holds one layout manager, so setting a new one on each bind replaces
            // the one from the card's previous use.
            rvKind1List.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            Kind1Adapter kind1Adapter = new Kind1Adapter();
            rvKind1List.setAdapter(kind1Adapter);
            // The listener is built from this provider and the same inner adapter that is filled
            // next, so each card's clicks are tied to its own list.
            kind1Adapter.setOnItemClickListener(new Kind1ItemClickListener(this, kind1Adapter));
            // Filled last, after the adapter is attached and its listener is set.
            kind1Adapter.setList(bean.pathList);
        }
    }
}
