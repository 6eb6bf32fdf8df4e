/*
 * Offers three entries that open picture selection with a kind of 0, 1 or 2, and a two-column grid
 * of ten frame images that opens the shooting screen. Both targets receive the choice through
 * static fields written just before startActivity. A frame tap sets ShootActivity.isFace to false,
 * the same flag FaceFragment sets to true when it writes its own face indexes into selPosition.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.FragmentFrameBinding;

import grreg.ewrgerg.sadd.R;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class FrameFragment extends BaseNoModelFragment<FragmentFrameBinding> {

    private FrameAdapter frameAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_frame;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        // All three entries share this fragment as their listener; onClickCallback tells them
        // apart by view id.
        mDataBinding.rlFrameFilter.setOnClickListener(this);
        mDataBinding.rlFrameFair.setOnClickListener(this);
        mDataBinding.rlFrameTone.setOnClickListener(this);
        mDataBinding.frameList.setLayoutManager(new GridLayoutManager(mContext, 2));
        frameAdapter = new FrameAdapter();
        mDataBinding.frameList.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Ten items, so tapped positions range from 0 to 9.
        ArrayList<MyImgResBean> myImgResBeans = new ArrayList<>();
        myImgResBeans.add(new MyImgResBean(R.drawable.bb1, R.drawable.b1, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb2, R.drawable.b2, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb3, R.drawable.b3, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb4, R.drawable.b4, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb5, R.drawable.b5, false));

        myImgResBeans.add(new MyImgResBean(R.drawable.bb6, R.drawable.b6, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb7, R.drawable.b7, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb8, R.drawable.b8, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb9, R.drawable.b9, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.bb10, R.drawable.b10, false));

        frameAdapter.setList(myImgResBeans);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the three entries fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.rlFrameFilter: //滤镜标签
                gotoSelPicture(0);
                break;
            case R.id.rlFrameFair: //美颜标签
                gotoSelPicture(1);
                break;
            case R.id.rlFrameTone:
                gotoSelPicture(2);
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is used unshifted, and isFace false marks it as a frame index rather than a
        // face index.
        ShootActivity.isFace = false;
        ShootActivity.selPosition = position;
        startActivity(ShootActivity.class);
    }

    //跳转加载图片页
    private void gotoSelPicture(int type){
        // Stored before the activity starts so it is launched with the latest kind; each launch
        // overwrites the previous value.
        SelPictureActivity.kind=type;
        startActivity(SelPictureActivity.class);
    }
}
