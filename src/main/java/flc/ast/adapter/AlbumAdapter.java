/*
 * Grid adapter for album items: each MyAlbumBean is shown in the item_album layout by loading its
 * path into an image view with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new AlbumProvider());
    }

    public class AlbumProvider extends BaseItemProvider<MyAlbumBean> {
        @Override
        public int getItemViewType() {
            // The multi-adapter uses this type to send items to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumBean item) {
            // Glide loads the path asynchronously, so the picture can appear after the row is
            // bound; when a view is recycled, the new request replaces the old one.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivAlbumItemImg));
        }
    }
}
