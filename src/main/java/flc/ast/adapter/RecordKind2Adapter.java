/*
 * Shows MyRecordKind2Bean records as cards with a time and a grid of thumbnails taken from the
 * bean's list. Each bind creates a new 3-column GridLayoutManager and a new Kind1Adapter for the
 * nested StkRecycleView, so recycled cards start with an empty inner list. Images in the grid hide
 * their length label, and other files show one.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordKind2Bean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

import yebei.fanyi.qwe.R;

public class RecordKind2Adapter extends StkProviderMultiAdapter<MyRecordKind2Bean> {
    public RecordKind2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(205));
        addItemProvider(new RecordKind2Provider());
    }

    public class RecordKind2Provider extends BaseItemProvider<MyRecordKind2Bean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_kind2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyRecordKind2Bean bean) {
            baseViewHolder.setText(R.id.tvRecordKind2ItemTime, bean.time);
            StkRecycleView rvKind2List = baseViewHolder.getView(R.id.rvKind2List);
            // With 3 columns, for example, 7 paths are laid out in rows of 3, 3 and 1.
            rvKind2List.setLayoutManager(new GridLayoutManager(getContext(), 3));
            Kind1Adapter albumAdapter = new Kind1Adapter();
            rvKind2List.setAdapter(albumAdapter);
            // The listener receives this provider and the same inner adapter, which ties each
            // card's clicks to its own list.
            albumAdapter.setOnItemClickListener(new Kind1ItemClickListener(this, albumAdapter));
            // The inner adapter is filled only after its listener is in place.
            albumAdapter.setList(bean.list);
        }
    }
}
