/*
 * Shows the items a caller places in the static fields as a swipeable banner, keeps the title in
 * step with the current page, and deletes the current item after a bottom-sheet confirmation.
 * Before starting this screen, the caller fills listLook, sets selPosition to the item to open,
 * and sets isAlbum to pick the delete route. MyWorkActivity, for one, sets isAlbum to false for
 * its own files. Plain files are deleted by path in the background. Album items are removed
 * through their content URI, on Android 11 and later via a system confirmation whose answer comes
 * back in onActivityResult. Each successful delete closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityLookBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class LookActivity extends BaseAc<ActivityLookBinding> {

    /**
     * Shared input set by the starting screen. initData and both delete routes index it with
     * selPosition, so it must already hold that index when the activity starts.
     */
    public static List<MyAlbumBean> listLook = new ArrayList<>();
    /**
     * Index into listLook of the page on screen. It starts as the page to open and onPageSelected
     * updates it as the user swipes, so delete and the title follow the visible page.
     */
    public static int selPosition = 0;
    /**
     * Picks the delete route: true removes the item through its uri field via the content
     * resolver, false deletes the file at its path.
     */
    public static boolean isAlbum = false;

    private Dialog myDeleteDialog;
    /**
     * Kept from the dialog layout so the delete button can set the message each time, just before
     * it shows the dialog.
     */
    private TextView dialogText;

    @Override
    public int onCreate() {
        return R.layout.activity_look;
    }

    @Override
    public void initView() {
        mDataBinding.ivLookBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rlLookDelete.setOnClickListener(this);
        deleteDialog();
    }

    /**
     * Builds the delete confirmation once per activity, anchored to the bottom and stretched to
     * the full screen width. Its cancel and confirm buttons are routed to onClickCallback, like
     * the page's own delete button.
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
        dialogText = inflate.findViewById(R.id.tvDialogDeleteText);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                // The route comes from the caller's isAlbum flag, not from inspecting the item.
                if (isAlbum) {
                    deleteAlbum();
                } else {
                    deleteWork();
                }
                break;
            case R.id.rlLookDelete:
                // The message depends on the visible item's path: an image path gets the first
                // text, and any other path gets the second.
                boolean isImage = ImageUtils.isImage(listLook.get(selPosition).getPath());
                if (isImage) {
                    dialogText.setText(R.string.dialog_delete_text1);
                } else {
                    dialogText.setText(R.string.dialog_delete_text2);
                }
                myDeleteDialog.show();
                break;
        }
    }

    /**
     * Shows a progress dialog and waits 500 ms. doBackground then deletes the file at the current
     * item's path and emits the boolean, which accept receives. On success it toasts and closes
     * the screen, and MyWorkActivity reloads its grid in onResume. On failure it toasts and stays.
     */
    private void deleteWork() {
        showDialog(getString(R.string.delete_ing));
        // A Handler built with no arguments binds to the calling thread's looper, here the main
        // thread, so the delay runs there before the Rx work starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        if (aBoolean) {
                            ToastUtils.showShort(R.string.delete_suc);
                            finish();
                        } else {
                            ToastUtils.showShort(R.string.delete_def);
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        boolean isSuccess = FileUtils.delete(listLook.get(selPosition).getPath());
                        emitter.onNext(isSuccess);
                    }
                });
            }
        }, 500);
    }

    private void deleteAlbum() {
        // From Android 11 on, deleting shared media needs the user's confirmation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // createDeleteRequest takes a collection, so the single URI is wrapped in a list.
            ArrayList<Uri> uriList = new ArrayList<>();
            Uri mediaUri = Uri.parse(listLook.get(selPosition).uri);
            uriList.add(mediaUri);
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uriList);
            try {
                // 1001 is the request code that onActivityResult checks. The system dialog, not
                // this code, performs the deletion once the user agrees.
                startIntentSenderForResult(pi.getIntentSender(), 1001, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged, with no toast, and the screen stays open.
                Log.e("TAG", "startIntentSender error:" + e.toString());
            }
        } else {
            // Older releases delete straight through the content resolver with no selection,
            // matching the row by its URI alone.
            getContentResolver().delete(Uri.parse(listLook.get(selPosition).uri), null, null);
            ToastUtils.showShort(R.string.delete_suc);
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approved request with this code closes the screen. A refusal leaves both the
        // item and the screen as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ToastUtils.showShort(R.string.delete_suc);
            finish();
        }
    }

    @Override
    public void initData() {
        // With an empty list the banner is never set up and the title is never set.
        if (listLook.size() == 0) {
            return;
        }
        initBanner();
        // The banner's item index is one ahead of the list index, so selPosition 0 opens item 1.
        // Passing false jumps there without a scroll animation.
        mDataBinding.myBanner.setCurrentItem(selPosition + 1, false);
        mDataBinding.tvLookTitle.setText(FileUtils.getFileName(listLook.get(selPosition).getPath()));
    }

    private void initBanner() {
        mDataBinding.myBanner.setAdapter(new MyBannerAdapter(listLook, mContext));
        mDataBinding.myBanner.setBannerGalleryEffect(0, 0, 10, 1f);
        mDataBinding.myBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps selPosition on the visible page so the title and the delete button act on
                // it.
                selPosition = position;
                mDataBinding.tvLookTitle.setText(FileUtils.getFileName(listLook.get(selPosition).getPath()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Auto-paging is off, so the page changes only when the user swipes.
        mDataBinding.myBanner.isAutoLoop(false);
        mDataBinding.myBanner.start();
    }
}
