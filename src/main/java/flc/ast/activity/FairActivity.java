/*
 * Applies a two-slider smoothing and whitening effect to the image at imgPath and saves the
 * result. initData loads the image once as the original and shows it. Releasing either slider
 * reprocesses a fresh copy of that original in the background. The copy then becomes editBitmap,
 * the bitmap that is displayed and later saved. Saving writes editBitmap as a PNG under myWork and
 * to the album, then opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityFairBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FairActivity extends BaseAc<ActivityFairBinding> {

    /**
     * The caller must set this before starting the activity. If it is empty, initData returns
     * early and no image is loaded.
     */
    public static String imgPath = "";
    /**
     * myBitmap is never modified. editBitmap is what is displayed and saved, and it aliases
     * myBitmap until an effect is applied.
     */
    private Bitmap myBitmap, editBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_fair;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivFairBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Routed through the base class to onClickCallback.
        mDataBinding.ivFairSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        myBitmap = ImageUtils.getBitmap(imgPath);
        // Until a slider is moved, saving writes the unedited original.
        editBitmap = myBitmap;
        mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
        mDataBinding.sbFairKind1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Processing runs only when the user lets go of a slider, not on every progress
                // step, so each drag starts one background job.
                setSeekBar();
            }
        });
        mDataBinding.sbFairKind2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSeekBar();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivFairSave) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // The background save starts 1000 ms after the progress dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String outFile = FileUtil.generateFilePath("/myWork", ".png");
                        // The same bitmap is written twice: once to the generated path and once to
                        // the system album.
                        ImageUtils.save(editBitmap, outFile, Bitmap.CompressFormat.PNG);
                        ImageUtils.save2Album(editBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(outFile);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        // After saving, the user is taken to HomeActivity rather than back to the
                        // editor.
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setSeekBar() {
        int kind1 = mDataBinding.sbFairKind1.getProgress();
        int kind2 = mDataBinding.sbFairKind2.getProgress();
        // Both values at zero means no effect, so the original is restored without running the
        // filter.
        if (kind1 == 0 && kind2 == 0) {
            editBitmap = myBitmap;
            mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    // A null result leaves the previously shown bitmap and editBitmap unchanged.
                    if (bitmap != null) {
                        editBitmap = bitmap;
                        mDataBinding.imageViewTouch.setImageBitmap(editBitmap);
                    }
                }

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Each run starts from a mutable ARGB_8888 copy of the original, so effects do
                    // not stack. For example, moving kind1 from 30 to 50 applies 50 to the
                    // original, not 50 on top of 30.
                    Bitmap bitmap = Bitmap.createBitmap(myBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, kind1, kind2);
                    emitter.onNext(bitmap);
                }
            });
        }
    }
}
