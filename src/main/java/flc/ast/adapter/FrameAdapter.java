/*
 * Binds MyImgResBean items to item_frame rows. The constructor adds a StkSingleSpanProvider built
 * with 275 and then FrameProvider, which answers for view type 1 and has Glide put the item's
 * getImg1() drawable into ivFrameItemImg.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyImgResBean;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FrameAdapter extends StkProviderMultiAdapter<MyImgResBean> {
    public FrameAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(275));
        addItemProvider(new FrameProvider());
    }

    public class FrameProvider extends BaseItemProvider<MyImgResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyImgResBean item) {
            // Each rebind starts a new Glide request into the same ImageView, so a recycled row
            // drops the request it had for its previous item.
            Glide.with(getContext()).load(item.getImg1()).into((ImageView) helper.getView(R.id.ivFrameItemImg));
        }
    }
}
