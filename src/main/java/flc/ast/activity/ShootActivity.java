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

    public static int selPosition;
    public static boolean isFace;
    
    private boolean isFlash = false;
    private boolean isBrightness = false;
    private int shootTime = 0;//拍照延迟时间
    private int shootNumber = 0;//拍照剩余秒数

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        ((ActivityShootBinding) mDataBinding).c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((ActivityShootBinding) mDataBinding).h.setOnClickListener(this);
        ((ActivityShootBinding) mDataBinding).b.setOnClickListener(this);
        ((ActivityShootBinding) mDataBinding).g.setOnClickListener(this);
        ((ActivityShootBinding) mDataBinding).f.setOnClickListener(this);
        ((ActivityShootBinding) mDataBinding).e.setOnClickListener(this);
        ((ActivityShootBinding) mDataBinding).d.setOnClickListener(this);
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
                if (((ActivityShootBinding) mDataBinding).a.getFacing() == Facing.BACK) {
                    ((ActivityShootBinding) mDataBinding).a.setFacing(Facing.FRONT);
                } else {
                    ((ActivityShootBinding) mDataBinding).a.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivShootFlash:
                isFlash = !isFlash;
                ((ActivityShootBinding) mDataBinding).f.setImageResource(isFlash ? R.drawable.shanguang1 : R.drawable.shanguang2);
                ((ActivityShootBinding) mDataBinding).a.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.ivShootDelay:
                if (shootTime == 0) {
                    shootTime = 3000;
                    ((ActivityShootBinding) mDataBinding).e.setImageResource(R.drawable.jishi3);
                } else if (shootTime == 3000) {
                    shootTime = 7000;
                    ((ActivityShootBinding) mDataBinding).e.setImageResource(R.drawable.jishi7);
                } else if (shootTime == 7000) {
                    shootTime = 0;
                    ((ActivityShootBinding) mDataBinding).e.setImageResource(R.drawable.jishi1);
                }
                break;
            case R.id.ivShootBrightness:
                isBrightness = !isBrightness;
                ((ActivityShootBinding) mDataBinding).i.setVisibility(isBrightness ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission1)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCameraView();
            }
        }).request();
    }

    private void initCameraView() {
        ((ActivityShootBinding) mDataBinding).a.setMode(Mode.PICTURE);
        ((ActivityShootBinding) mDataBinding).a.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        // picture size chosen from the screen area and the screen width
        SizeSelector sizeSelector = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * width);
        // keeps sizes as wide as the screen
        SizeSelector sizeSelector1 = SizeSelectors.withFilter(size -> matchesWidth(width, size));
        ((ActivityShootBinding) mDataBinding).a.setPictureSize(SizeSelectors.and(sizeSelector, sizeSelector1));
        ((ActivityShootBinding) mDataBinding).a.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions settings) {
                ((ActivityShootBinding) mDataBinding).i.setMax(40);
                ((ActivityShootBinding) mDataBinding).i.setProgress(20);
                ((ActivityShootBinding) mDataBinding).i.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        float realProg = (progress - 20.0f) / 10;
                        ((ActivityShootBinding) mDataBinding).a.setExposureCorrection(realProg);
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
                ((ActivityShootBinding) mDataBinding).h.setEnabled(true);
                Size size = result.getSize();
                int finalWidth = size.getWidth();
                int finalHeight = size.getHeight();
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                if (finalWidth * finalHeight > maxWidth * maxHeight) {
                    finalWidth = maxWidth;
                    finalHeight = maxHeight;
                }
                result.toBitmap(finalWidth, finalHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap myBitmap) {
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

            }
        });
    }

    public static boolean matchesWidth(int width, Size size) {
        return isWidthMatch(width, size);
    }

    private static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    private void startShoot() {
        ((ActivityShootBinding) mDataBinding).h.setEnabled(false);
        if (((ActivityShootBinding) mDataBinding).a.isTakingPicture()) {
            return;
        }
        if (shootTime > 0) {
            delayNumber();
        }
        //拍照
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ActivityShootBinding) mDataBinding).a.takePicture();
            }
        }, shootTime);
    }

    private void delayNumber() {
        this.shootNumber = shootTime / 1000;
        new CountDownTimer(shootTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((ActivityShootBinding) mDataBinding).j.setVisibility(View.VISIBLE);
                ((ActivityShootBinding) mDataBinding).j.setText(shootNumber-- + "");
            }

            @Override
            public void onFinish() {
                ((ActivityShootBinding) mDataBinding).j.setVisibility(View.GONE);
            }
        }.start();
    }
}
