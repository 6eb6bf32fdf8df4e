/*
 * Displays MyImgResBean items as images. The constructor registers two item providers in order,
 * and FaceProvider inflates item_face for each row and has Glide load the item's getImg1()
 * resource into ivFaceItemImg.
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

public class FaceAdapter extends StkProviderMultiAdapter<MyImgResBean> {
    public FaceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(122));
        addItemProvider(new FaceProvider());
    }

    public class FaceProvider extends BaseItemProvider<MyImgResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_face;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyImgResBean item) {
            // getImg1() is an int drawable resource id, so Glide loads a resource rather than a
            // path. The view found by id is cast to ImageView.
            Glide.with(getContext()).load(item.getImg1()).into((ImageView) helper.getView(R.id.ivFaceItemImg));
        }
    }
}
