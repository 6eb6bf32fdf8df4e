/*
 * Shows the device's images and videos in a three-column grid, but only after a storage permission
 * check. Each onResume asks for the permission. If it is granted, getData loads the media in the
 * background and wraps each entry's path and uri in a MyAlbumBean. The result callback then shows
 * either the grid or the no-data text. If it is denied, only the no-data text is shown. Tapping an
 * item passes the adapter's data and the tapped position to LookActivity through its static
 * fields, then starts it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAlbumBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    private AlbumAdapter albumAdapter;
    /**
     * Passed unchanged to MediaLoader.loadMedia on every load.
     */
    protected int mediaType = 3; //1 图片 2 视频 3 图片和视频

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here instead of in initData reloads the list each time the screen comes back
        // to the foreground.
        getPermission();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbumList.setAdapter(albumAdapter);
        // The activity itself is the listener, so taps arrive in onItemClickCallback below.
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean quickDenied) {
                    // On denial the grid is hidden, so nothing loaded earlier stays visible.
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyAlbumBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
                List<MyAlbumBean> myAlbumBeanList = new ArrayList<>();
                List<SelectMediaEntity> list = MediaLoader.loadMedia(mContext, mediaType);
                // An empty result skips the loop and emits an empty list, which accept turns into
                // the no-data state.
                if (list.size() > 0) {
                    for (SelectMediaEntity selectMediaEntity : list) {
                        myAlbumBeanList.add(new MyAlbumBean(selectMediaEntity.getPath(), selectMediaEntity.getUri()));
                    }
                }
                // Emits exactly one list, which is delivered to accept below.
                emitter.onNext(myAlbumBeanList);
            }

            @Override
            public void accept(List<MyAlbumBean> list) {
                if (list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.tvAlbumNoData.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // LookActivity gets its data through these static fields, so they must all be assigned
        // before startActivity is called.
        LookActivity.isAlbum = true;
        LookActivity.listLook = albumAdapter.getValidData();
        LookActivity.selPosition = position;
        startActivity(LookActivity.class);
    }
}
