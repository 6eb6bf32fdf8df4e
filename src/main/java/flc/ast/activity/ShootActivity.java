/*
 * Runs a camera screen that takes one still picture per shutter press, optionally after a 3 or 7
 * second countdown, and hands the bitmap to PreviewImgActivity. The camera is configured only
 * after the camera permission is granted, and its listener then sets up the exposure slider and
 * receives pictures. The shutter button is disabled while a shot is pending and turned back on by
 * the picture, error or closed-camera paths. Delay, torch and slider visibility live in fields
 * toggled by the click handler, and onDestroy drops any pending shot and countdown.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootBinding;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ShootActivity extends BaseAc<ActivityShootBinding> {

    /**
     * Set from outside before this screen opens, and copied unchanged together with isFace to
     * PreviewImgActivity with each picture.
     */
    public static int selPosition;
    public static boolean isFace;
    
    /**
     * Torch state, flipped together with its icon in onClickCallback.
     */
    private boolean isFlash = false;
    /**
     * Whether the exposure slider is shown.
     */
    private boolean isBrightness = false;
    /**
     * Only ever 0, 3000 or 7000 ms, cycled by the delay button.
     */
    private int shootTime = 0;//拍照延迟时间
    private int shootNumber = 0;//拍照剩余秒数
    /**
     * Runs the delayed takePicture, and is emptied in onDestroy so no shot fires after the screen
     * is gone.
     */
    private final Handler handler = new Handler();
    private CountDownTimer countDownTimer;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        mDataBinding.ivShootBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every other control routes through onClickCallback, with this activity as the listener.
        mDataBinding.ivShootShoot.setOnClickListener(this);
        mDataBinding.ivShootAlbum.setOnClickListener(this);
        mDataBinding.ivShootReversal.setOnClickListener(this);
        mDataBinding.ivShootFlash.setOnClickListener(this);
        mDataBinding.ivShootDelay.setOnClickListener(this);
        mDataBinding.ivShootBrightness.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShootShoot:
                startShoot();
                break;
            case R.id.ivShootAlbum:
                startActivity(AlbumActivity.class);
                break;
            case R.id.ivShootReversal:
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivShootFlash:
                isFlash = !isFlash;
                mDataBinding.ivShootFlash.setImageResource(isFlash ? R.drawable.shanguang1 : R.drawable.shanguang2);
                // TORCH keeps the light on continuously, not only at the moment of capture.
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.ivShootDelay:
                // Cycles 0, 3000, 7000 and back to 0 ms, swapping the icon at each step.
                if (shootTime == 0) {
                    shootTime = 3000;
                    mDataBinding.ivShootDelay.setImageResource(R.drawable.jishi3);
                } else if (shootTime == 3000) {
                    shootTime = 7000;
                    mDataBinding.ivShootDelay.setImageResource(R.drawable.jishi7);
                } else if (shootTime == 7000) {
                    shootTime = 0;
                    mDataBinding.ivShootDelay.setImageResource(R.drawable.jishi1);
                }
                break;
            case R.id.ivShootBrightness:
                isBrightness = !isBrightness;
                // Only the slider's visibility changes; any exposure already applied stays in
                // effect while it is hidden.
                mDataBinding.sbBrightness.setVisibility(isBrightness ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        // Camera setup runs only in onGranted, so if the permission is refused the preview stays
        // unconfigured.
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission1)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCameraView();
            }
        }).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Binding to the lifecycle lets CameraView open and close the camera along with this
        // activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        // picture size chosen from the screen area and the screen width
        SizeSelector sizeSelector = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * width);
        // keeps sizes as wide as the screen
        SizeSelector sizeSelector1 = SizeSelectors.withFilter(size -> matchesWidth(width, size));
        // A size must pass both selectors; e.g. on a 1080-pixel-wide screen only 1080-wide sizes
        // no larger than the screen area remain.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(sizeSelector, sizeSelector1));
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions settings) {
                // Range 0 to 40 with 20 as the middle, so the centre position means no correction.
                mDataBinding.sbBrightness.setMax(40);
                mDataBinding.sbBrightness.setProgress(20);
                mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Maps progress to -2.0 through +2.0 in steps of 0.1; e.g. 35 gives (35 -
                        // 20) / 10 = 1.5 and 5 gives -1.5.
                        float realProg = (progress - 20.0f) / 10;
                        mDataBinding.cameraView.setExposureCorrection(realProg);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                mDataBinding.ivShootShoot.setEnabled(true);
                Size size = result.getSize();
                int finalWidth = size.getWidth();
                int finalHeight = size.getHeight();
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                // Caps the decoded bitmap at the screen size when the picture's area is larger;
                // e.g. a 4000x3000 shot on a 1080x2340 screen is decoded at 1080x2340, while a
                // smaller picture keeps its own size.
                if (finalWidth * finalHeight > maxWidth * maxHeight) {
                    finalWidth = maxWidth;
                    finalHeight = maxHeight;
                }
                result.toBitmap(finalWidth, finalHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap myBitmap) {
                        // The result travels through static fields of PreviewImgActivity, so they
                        // have to be set before it starts.
                        PreviewImgActivity.isFace = isFace;
                        PreviewImgActivity.selPosition = selPosition;
                        PreviewImgActivity.myBitmap = myBitmap;
                        startActivity(PreviewImgActivity.class);
                    }
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult event) {
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // Turning the button back on here keeps the shutter usable after a failed capture.
                mDataBinding.ivShootShoot.setEnabled(true);
            }
        });
    }

    /**
     * Exact pixel-width equality; e.g. width 1080 accepts 1080x1920 but not 1088x1920.
     */
    public static boolean matchesWidth(int width, Size size) {
        return isWidthMatch(width, size);
    }

    private static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    private void startShoot() {
        // Disabled first so repeated taps cannot queue extra shots; the listener callbacks or the
        // closed-camera check turn it back on.
        mDataBinding.ivShootShoot.setEnabled(false);
        if (mDataBinding.cameraView.isTakingPicture()) {
            return;
        }
        // The countdown runs only for a non-zero delay; with 0 the capture is simply posted with
        // no wait.
        if (shootTime > 0) {
            delayNumber();
        }
        //拍照
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // a camera closed while the screen was left takes no picture
                if (!mDataBinding.cameraView.isOpened()) {
                    mDataBinding.ivShootShoot.setEnabled(true);
                    return;
                }
                mDataBinding.cameraView.takePicture();
            }
        }, shootTime);
    }

    private void delayNumber() {
        // The display starts at shootTime / 1000, e.g. 3 for 3000 ms, and each one-second tick
        // shows the current count then lowers it by one, while the handler waits the same
        // shootTime before capturing.
        this.shootNumber = shootTime / 1000;
        countDownTimer = new CountDownTimer(shootTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.tvShootDelayNum.setVisibility(View.VISIBLE);
                mDataBinding.tvShootDelayNum.setText(shootNumber-- + "");
            }

            @Override
            public void onFinish() {
                mDataBinding.tvShootDelayNum.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable, including a delayed takePicture; cancelling
        // the timer stops further updates to the countdown view.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
