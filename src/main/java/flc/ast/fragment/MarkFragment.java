/*
 * Lists eight mark images in a two-column grid and opens MarkCameraActivity either from the camera
 * icon or from a tapped image. A tapped image's position is stored in the static selMark field
 * before the activity starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MarkCameraActivity;
import flc.ast.adapter.MarkAdapter;
import flc.ast.bean.MyMarkBean;
import flc.ast.databinding.FragmentMarkBinding;

import grreg.ewrgerg.sadd.R;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MarkFragment extends BaseNoModelFragment<FragmentMarkBinding> {

    private MarkAdapter markAdapter;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mark;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        //跳转相机拍摄
        mDataBinding.ivCamera.setOnClickListener(this);

        mDataBinding.rvMarkList.setLayoutManager(new GridLayoutManager(mContext, 2));
        markAdapter = new MarkAdapter();
        mDataBinding.rvMarkList.setAdapter(markAdapter);
        // The fragment itself is the item listener, so taps arrive in onItemClickCallback.
        markAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Eight items, so selMark receives a value from 0 to 7.
        ArrayList<MyMarkBean> myMarkBeans = new ArrayList<>();
        myMarkBeans.add(new MyMarkBean(R.drawable.mark1,false));
        myMarkBeans.add(new MyMarkBean(R.drawable.mark2,false));
        myMarkBeans.add(new MyMarkBean(R.drawable.mark3,false));
        myMarkBeans.add(new MyMarkBean(R.drawable.mark4,false));
        myMarkBeans.add(new MyMarkBean(R.drawable.mark5,false));

        myMarkBeans.add(new MyMarkBean(R.drawable.mark6,false));
        myMarkBeans.add(new MyMarkBean(R.drawable.mark7,false));
        myMarkBeans.add(new MyMarkBean(R.drawable.mark8,false));

        markAdapter.setList(myMarkBeans);
    }

    @Override
    public void onClickCallback(View view) {
        // Only ivCamera is handled; other ids are ignored.
        switch (view.getId()) {
            case R.id.ivCamera:
                startActivity(MarkCameraActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only item taps write selMark; the camera icon starts the same activity without touching
        // it, so selMark keeps whatever value it last held.
        MarkCameraActivity.selMark = position;
        startActivity(MarkCameraActivity.class);
    }
}
