/*
 * Shows two three-column grids of face images and opens the shooting screen for the tapped one.
 * Both lists share one index space: the first list's positions are used as they are, and the
 * second's are shifted past the first list's six items. The chosen index and a face flag are
 * stored in static fields of ShootActivity just before it starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ShootActivity;
import flc.ast.adapter.FaceAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.FragmentFaceBinding;

import grreg.ewrgerg.sadd.R;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class FaceFragment extends BaseNoModelFragment<FragmentFaceBinding> {

    /**
     * Kept so onItemClickCallback can tell by identity which grid was tapped.
     */
    private FaceAdapter face1Adapter;
    private FaceAdapter face2Adapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_face;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        mDataBinding.faceList1.setLayoutManager(new GridLayoutManager(mContext, 3));
        face1Adapter = new FaceAdapter();
        mDataBinding.faceList1.setAdapter(face1Adapter);
        // The fragment itself is the listener for both adapters, so one callback serves both
        // grids.
        face1Adapter.setOnItemClickListener(this);

        mDataBinding.faceList2.setLayoutManager(new GridLayoutManager(mContext, 3));
        face2Adapter = new FaceAdapter();
        mDataBinding.faceList2.setAdapter(face2Adapter);
        face2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Uses the adapters created in initView, so it cannot run before that method. Each item
        // holds two drawable ids and a flag that starts false.
        ArrayList<MyImgResBean> myImgResBeans = new ArrayList<>();
        myImgResBeans.add(new MyImgResBean(R.drawable.rr1, R.drawable.r1, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.rr2, R.drawable.r2, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.rr3, R.drawable.r3, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.rr4, R.drawable.r4, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.rr5, R.drawable.r5, false));
        myImgResBeans.add(new MyImgResBean(R.drawable.rr6, R.drawable.r6, false));
        face1Adapter.setList(myImgResBeans);

        // Nine items; their shared indexes run from 6 to 14.
        ArrayList<MyImgResBean> myImgResBeans2 = new ArrayList<>();
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj1, R.drawable.j1, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj2, R.drawable.j2, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj3, R.drawable.j3, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj4, R.drawable.j4, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj5, R.drawable.j5, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj6, R.drawable.j6, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj7, R.drawable.j7, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj8, R.drawable.j8, false));
        myImgResBeans2.add(new MyImgResBean(R.drawable.jj9, R.drawable.j9, false));
        face2Adapter.setList(myImgResBeans2);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == face1Adapter) {
            gotoShoot(position);
        } else if (adapter == face2Adapter) {
            // Offset by the six items of the first list: position 2 here becomes index 8, just
            // after the first list's 0 to 5.
            gotoShoot(position + 6);
        }
    }

    //跳转拍摄界面
    private void gotoShoot(int position) {
        // The values go through static fields, not the intent, so they must be set before
        // startActivity.
        ShootActivity.isFace = true;
        ShootActivity.selPosition = position;
        startActivity(ShootActivity.class);
    }
}
