/*
 * List adapter for filter choices: each FilterBean becomes an item_filter row whose label shows
 * the name on the bean's own color, with a check mark that follows the bean's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {
    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider<FilterBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FilterBean item) {
            helper.setText(R.id.tvFilterItemName, item.getName());
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, while
            // a value such as "#FF8800" works.
            helper.setBackgroundColor(R.id.tvFilterItemName, Color.parseColor(item.getColor()));
            // Both branches set the visibility because rows are recycled; without the GONE branch,
            // a row reused from a selected item would keep its check mark.
            if (item.selected) {
                helper.getView(R.id.ivFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivFilterItemSel).setVisibility(View.GONE);
            }
        }
    }
}
