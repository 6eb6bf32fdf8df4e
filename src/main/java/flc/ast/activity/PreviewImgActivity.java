/*
 * Shows a caller-supplied bitmap together with a chosen model picture in photoView and saves
 * photoView's result bitmap. Before starting this screen, the caller sets myBitmap, sets isFace to
 * choose the face set (15 entries) or the body set (10), and sets selPosition to the entry to
 * preselect. A horizontal strip lists the entries, and tapping one moves the single highlight and
 * swaps the model image. Saving runs in the background, then opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.PreviewImgAdapter;
import flc.ast.bean.MyImgResBean;
import flc.ast.databinding.ActivityPreviewImgBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {
    
    private PreviewImgAdapter imgAdapter;
    /**
     * The entry to preselect. It must be a valid index into the chosen set (0 to 14 for faces, 0
     * to 9 for bodies), because initData reads that item directly.
     */
    public static int selPosition = 0;
    /**
     * Chooses which resource set initData loads, and initView copies it into the adapter's
     * faceMode.
     */
    public static boolean isFace;
    /**
     * The caller's bitmap, shown in photoView's first image view.
     */
    public static Bitmap myBitmap;
    /**
     * Index of the entry currently highlighted, kept so the next tap can clear it without scanning
     * the list.
     */
    private int oldPosition = 0;
    
    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new PreviewImgAdapter();
        mDataBinding.recycleView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);
        imgAdapter.faceMode = isFace;
    }

    @Override
    public void initData() {
        // Each entry pairs two drawables and starts unselected. Only the entry at selPosition is
        // marked selected below.
        if (isFace) {
            List<MyImgResBean> faceList = new ArrayList<>();
            faceList.add(new MyImgResBean(R.drawable.rr1, R.drawable.r1, false));
            faceList.add(new MyImgResBean(R.drawable.rr2, R.drawable.r2, false));
            faceList.add(new MyImgResBean(R.drawable.rr3, R.drawable.r3, false));
            faceList.add(new MyImgResBean(R.drawable.rr4, R.drawable.r4, false));
            faceList.add(new MyImgResBean(R.drawable.rr5, R.drawable.r5, false));
            faceList.add(new MyImgResBean(R.drawable.rr6, R.drawable.r6, false));
            faceList.add(new MyImgResBean(R.drawable.jj1, R.drawable.j1, false));
            faceList.add(new MyImgResBean(R.drawable.jj2, R.drawable.j2, false));
            faceList.add(new MyImgResBean(R.drawable.jj3, R.drawable.j3, false));
            faceList.add(new MyImgResBean(R.drawable.jj4, R.drawable.j4, false));
            faceList.add(new MyImgResBean(R.drawable.jj5, R.drawable.j5, false));
            faceList.add(new MyImgResBean(R.drawable.jj6, R.drawable.j6, false));
            faceList.add(new MyImgResBean(R.drawable.jj7, R.drawable.j7, false));
            faceList.add(new MyImgResBean(R.drawable.jj8, R.drawable.j8, false));
            faceList.add(new MyImgResBean(R.drawable.jj9, R.drawable.j9, false));
            imgAdapter.setList(faceList);
        } else {
            List<MyImgResBean> bodyList = new ArrayList<>();
            bodyList.add(new MyImgResBean(R.drawable.bb1, R.drawable.b1, false));
            bodyList.add(new MyImgResBean(R.drawable.bb2, R.drawable.b2, false));
            bodyList.add(new MyImgResBean(R.drawable.bb3, R.drawable.b3, false));
            bodyList.add(new MyImgResBean(R.drawable.bb4, R.drawable.b4, false));
            bodyList.add(new MyImgResBean(R.drawable.bb5, R.drawable.b5, false));
            bodyList.add(new MyImgResBean(R.drawable.bb6, R.drawable.b6, false));
            bodyList.add(new MyImgResBean(R.drawable.bb7, R.drawable.b7, false));
            bodyList.add(new MyImgResBean(R.drawable.bb8, R.drawable.b8, false));
            bodyList.add(new MyImgResBean(R.drawable.bb9, R.drawable.b9, false));
            bodyList.add(new MyImgResBean(R.drawable.bb10, R.drawable.b10, false));
            imgAdapter.setList(bodyList);
        }
        // photoView gets the caller's bitmap and the preselected entry's modelImg. oldPosition is
        // matched to selPosition so the first tap unhighlights the right entry.
        mDataBinding.photoView.getTfImgView().setImageBitmap(myBitmap);
        mDataBinding.photoView.getModelImgView().setImageResource(imgAdapter.getItem(selPosition).modelImg);
        oldPosition = selPosition;
        imgAdapter.getItem(selPosition).selected = true;
        imgAdapter.notifyItemChanged(selPosition);
        // Scrolls the strip so the preselected entry is in view even if it starts off screen.
        mDataBinding.recycleView.smoothScrollToPosition(selPosition);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before setting the new one, so exactly one entry is selected.
        // With entry 2 selected, tapping 5 redraws 2 as unselected and 5 as selected. Tapping 2
        // again clears it and reselects it.
        imgAdapter.getItem(oldPosition).selected = false;
        imgAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        imgAdapter.getItem(position).selected = true;
        imgAdapter.notifyItemChanged(position);
        mDataBinding.photoView.getModelImgView().setImageResource(imgAdapter.getItem(position).modelImg);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPreviewImgSave) {
            saveImg();
        }
    }

    /**
     * Shows a progress dialog and waits 1000 ms on the main thread. doBackground then writes
     * photoView's result bitmap as a PNG to a newly generated path for /myWork, saves another copy
     * to the album, and emits the file path. accept closes the dialog, shows the saved toast and
     * starts HomeActivity.
     */
    private void saveImg() {

        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String filePath = FileUtil.generateFilePath("/myWork", ".png");
                        ImageUtils.save(mDataBinding.photoView.getRetBitmap(), filePath, Bitmap.CompressFormat.PNG);

                        ImageUtils.save2Album(mDataBinding.photoView.getRetBitmap(), Bitmap.CompressFormat.PNG);
                        emitter.onNext(filePath);

                    }
                });
            }
        }, 1000);
    }

}
