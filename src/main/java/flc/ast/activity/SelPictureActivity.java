/*
 * Album screen for picking one picture: a tap passes the item's path to one of three editing
 * screens through that screen's static imgPath field, picked by the static kind, and then starts
 * it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.bean.MyAlbumBean;

public class SelPictureActivity extends AlbumActivity {

    public static int kind; //0 滤镜 1 美颜 2 调色

    public SelPictureActivity() {
        // Set in the constructor, so the value is in place before any lifecycle method of the base
        // class runs.
        mediaType = 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = ((MyAlbumBean) adapter.getItem(position)).getPath();
        if (kind == 0) {
            FilterActivity.imgPath = path;
            startActivity(FilterActivity.class);
        } else if (kind == 1) {
            FairActivity.imgPath = path;
            startActivity(FairActivity.class);
        } else {
            // Any kind other than 0 or 1 ends up here.
            ToneActivity.imgPath = path;
            startActivity(ToneActivity.class);
        }
    }
}
