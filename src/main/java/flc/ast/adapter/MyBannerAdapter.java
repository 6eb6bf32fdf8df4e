/*
 * Banner adapter that shows album pictures as full-size pages: each page is an ImageView built in
 * code, with no layout inflated, and is filled by Glide from the bean's path using the context
 * given at construction.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.bean.MyAlbumBean;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<MyAlbumBean, MyBannerAdapter.BannerViewHolder> {

    /**
     * Used by Glide in onBindView, so image loads are tied to this context rather than to the page
     * view's own.
     */
    private final Context mContext;

    public MyBannerAdapter(List<MyAlbumBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole picture to fit inside the page and keeps its aspect ratio,
        // so it leaves bars rather than cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MyAlbumBean data, int position, int size) {
        Glide.with(mContext).load(data.getPath()).into(holder.imageView);
    }

    /**
     * Keeps a typed reference to the page's ImageView, so binding needs no cast or view lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
