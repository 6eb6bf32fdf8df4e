/*
 * Lists the files directly inside the myWork folder of the app's files directory, preferring
 * external storage, in a two-column grid. The list reloads on every resume, so changes made in
 * LookActivity show up on return. Tapping a file hands every listed file to LookActivity as a
 * path-only item with an empty uri, flagged as non-album, and opens it at the tapped index. The
 * clear button asks for confirmation in a bottom dialog, empties the folder in the background
 * while keeping the folder itself, then reloads.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityMyWorkBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MyWorkActivity extends BaseAc<ActivityMyWorkBinding> {

    private MyWorkAdapter workAdapter;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_my_work;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.clearView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        workAdapter = new MyWorkAdapter();
        mDataBinding.recycleView.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);

        deleteDialog();
    }

    /**
     * The same bottom, full-width dialog as in LookActivity, but its message is set once here
     * because it is shown only to confirm clearing every work.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 1);
        dialogWindow.setAttributes(p);

        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        TextView tvDialogDeleteText = inflate.findViewById(R.id.tvDialogDeleteText);
        tvDialogDeleteText.setText(R.string.dialog_delete_text3);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvMyWorkClear:
                // When the grid is empty there is nothing to clear, so the dialog is not shown.
                if (workAdapter.getItemCount() == 0) return;
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                clearMyWork();
                break;
        }
    }

    /**
     * Shows a progress dialog, waits 500 ms, then deletes every entry inside myWork in
     * doBackground. On success, accept reloads the grid, which then switches to the empty view. On
     * failure it only toasts and leaves the grid as it was.
     */
    private void clearMyWork() {
        showDialog(getString(R.string.clear_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        if (aBoolean) {
                            getData();
                        } else {
                            ToastUtils.showShort(R.string.clear_def);
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        boolean isSuccess = FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myWork"));
                        emitter.onNext(isSuccess);
                    }
                });
            }
        }, 500);

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list is rebuilt from the adapter's data in the same order, so the tapped position
        // indexes the same file in LookActivity. For example, tapping the third cell sets
        // selPosition to 2.
        List<MyAlbumBean> listLookBean = new ArrayList<>();
        for (File file : workAdapter.getValidData()) {
            listLookBean.add(new MyAlbumBean(file.getPath(), ""));
        }
        // All three statics must be set before startActivity because LookActivity reads them when
        // it starts. False makes its delete use the file path.
        LookActivity.isAlbum = false;
        LookActivity.listLook = listLookBean;
        LookActivity.selPosition = position;
        startActivity(LookActivity.class);
    }


    @Override
    public void onResume() {
        // Reloading here also drops a file deleted in LookActivity, which finishes after a
        // successful delete.
        super.onResume();
        getData();
    }

    /**
     * Lists only the top level of myWork (non-recursive) and, from the file count, shows either
     * the grid or the empty view.
     */
    private void getData() {
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myWork"), false);
        workAdapter.setList(files);
        if (files.size() > 0) {
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }
}
