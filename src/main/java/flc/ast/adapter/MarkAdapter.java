/*
 * Shows MyMarkBean items in item_mark rows, each an image plus a selection marker. MarkProvider
 * loads getImg() through Glide and shows ivMarkItemSel only while the bean's public selected flag
 * is true, so a changed flag shows up only after the row is rebound.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMarkBean;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MarkAdapter extends StkProviderMultiAdapter<MyMarkBean> {
    public MarkAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(115));
        addItemProvider(new MarkProvider());
    }

    public class MarkProvider extends BaseItemProvider<MyMarkBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mark;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMarkBean item) {
            Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.ivMarkItemImg));
            // Both branches set visibility explicitly because rows are recycled; setting it only
            // when selected would leave a stale marker on a reused view. GONE also frees the
            // marker's layout space.
            if (item.selected) {
                helper.getView(R.id.ivMarkItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivMarkItemSel).setVisibility(View.GONE);
            }
        }
    }
}
