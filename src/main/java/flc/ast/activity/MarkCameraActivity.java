/*
 * Camera screen that stamps a chosen overlay onto each photo and saves the result to the album.
 * The overlay shows the current time, date, location and weather. initData fills the overlay list
 * and asks for camera and location permission; once granted, startLoc and initCameraView begin.
 * Each location fix stores city, district and street and asks for weather; the first weather
 * success refreshes the overlay and stops location updates. The shutter stays refused until both
 * city and weather are known. startShoot waits shootTime, refreshes the overlay and takes the
 * picture; onPictureTaken draws a snapshot of the overlay view at its relative preview position
 * and saves it.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.weather.lib.WeatherManager;

import flc.ast.BaseAc;
import flc.ast.adapter.MarkAdapter;
import flc.ast.bean.MyMarkBean;
import flc.ast.databinding.ActivityMarkCameraBinding;

import grreg.ewrgerg.sadd.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.Weather;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

public class MarkCameraActivity extends BaseAc<ActivityMarkCameraBinding> {
    /**
     * Index of the confirmed overlay: 0 to 7 map to markLayout1 to markLayout8 and to the list
     * entries built in initData, and -1 makes setMark hide every overlay. It is static, so a new
     * instance of this screen opens with the last confirmed overlay. It must be 0 to 7 when
     * initData runs, because initData uses it as a list index.
     */
    public static int selMark;

    /**
     * Null whenever no location updates run; startLoc creates it only when null, and stopLoc
     * releases it and sets it back to null so location can be started again.
     */
    private AMapLocationClient client;
    /**
     * isFlash drives the torch and its icon; isBrightness shows or hides the exposure slider.
     */
    private boolean isFlash = false, isBrightness = false;

    /**
     * shootTime is the shutter delay in milliseconds and only takes the values 0, 3000 and 7000;
     * shootNumber is the seconds value the countdown label shows next.
     */
    private int shootTime = 0, shootNumber = 0;
    /**
     * Runs the delayed capture on the main thread; onDestroy removes its pending callbacks.
     */
    private final Handler handler = new Handler();
    private CountDownTimer countDownTimer;
    /**
     * Overlay highlighted in the dialog but not yet confirmed; it differs from selMark until the
     * confirm button copies it across.
     */
    private int oldMarkPos = 0;
    private Dialog myMarkDialog;
    private MarkAdapter markAdapter;

    /**
     * These four stay empty until a location fix or a weather reply arrives; the shutter is
     * refused while city or weather is empty.
     */
    private String city = "";
    private String district = "";
    private String street = "";
    private String weather = "";

    @Override
    public int onCreate() {
        return R.layout.activity_mark_camera;
    }

    @Override
    public void initView() {
        // The back button finishes directly; every other button, including the dialog buttons,
        // routes through onClickCallback.
        mDataBinding.ivMarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivMarkMark.setOnClickListener(this);
        mDataBinding.ivMarkStart.setOnClickListener(this);
        mDataBinding.ivMarkAlbum.setOnClickListener(this);
        mDataBinding.ivMarkReversal.setOnClickListener(this);
        mDataBinding.ivMarkFlash.setOnClickListener(this);
        mDataBinding.ivMarkDelay.setOnClickListener(this);
        mDataBinding.ivMarkBrightness.setOnClickListener(this);
        // Builds the dialog and creates markAdapter, which initData and onItemClickCallback both
        // use, so it has to exist before either runs.
        markDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Drops taps that FastClickUtil counts as too close to the previous one, so a double tap
        // cannot fire the same action twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivMarkReversal:
                // Flips between back and front lenses; any facing other than BACK switches to
                // BACK.
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivMarkBrightness:
                isBrightness = !isBrightness;
                mDataBinding.sbMarkBrightness.setVisibility(isBrightness ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivMarkFlash:
                isFlash = !isFlash;
                mDataBinding.ivMarkFlash.setImageResource(isFlash ? R.drawable.shanguang1 : R.drawable.shanguang2);
                // TORCH keeps the light on during preview as well as capture, rather than firing
                // once at the moment of the shot.
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.ivMarkDelay:
                // Each tap advances the delay 0 → 3000 → 7000 → 0 ms and swaps the icon to match.
                if (shootTime == 0) {
                    shootTime = 3000;
                    mDataBinding.ivMarkDelay.setImageResource(R.drawable.jishi3);
                } else if (shootTime == 3000) {
                    shootTime = 7000;
                    mDataBinding.ivMarkDelay.setImageResource(R.drawable.jishi7);
                } else if (shootTime == 7000) {
                    shootTime = 0;
                    mDataBinding.ivMarkDelay.setImageResource(R.drawable.jishi1);
                }
                break;
            case R.id.ivMarkMark:
                myMarkDialog.show();
                break;
            case R.id.ivMarkStart:
                // Every overlay shows location and weather text, so capture waits until both have
                // arrived.
                if (TextUtils.isEmpty(city) || TextUtils.isEmpty(weather)) {
                    ToastUtils.showShort(R.string.wait_get_weather_location);
                } else {
                    startShoot();
                }
                break;
            case R.id.ivMarkAlbum:
                startActivity(AlbumActivity.class);
                break;
            // Cancel throws away the pending choice: calling onItemClickCallback with selMark
            // moves the highlight back to the confirmed overlay.
            case R.id.ivDialogMarkCancel:
                myMarkDialog.dismiss();
                onItemClickCallback(markAdapter, v, selMark);
                break;
            case R.id.ivDialogMarkRight:
                myMarkDialog.dismiss();
                // Confirm copies the highlighted index into selMark and redraws the preview
                // overlay at once.
                setMark(selMark = oldMarkPos);
                break;
        }
    }

    /**
     * Asks for camera and fine location together; location and camera setup start only on grant,
     * so after a denial city stays empty and the shutter stays refused.
     */
    public final void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
            .reqPermissionDesc(getString(R.string.get_mark_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startLoc();
                    initCameraView();
                }
            }).request();
    }


    /**
     * Builds a bottom-anchored dialog as wide as the screen, with a two-column grid of overlay
     * thumbnails. Its buttons and grid items report back to this screen's click callbacks.
     */
    private void markDialog() {
        myMarkDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mark, null);
        myMarkDialog.setContentView(inflate);

        Window dialogWindow = myMarkDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 1.0f); // 宽度为屏幕宽度的1.0
        dialogWindow.setAttributes(p);

        ImageView ivDialogMarkCancel = inflate.findViewById(R.id.ivDialogMarkCancel);
        ImageView ivDialogMarkRight = inflate.findViewById(R.id.ivDialogMarkRight);
        ivDialogMarkCancel.setOnClickListener(this);
        ivDialogMarkRight.setOnClickListener(this);

        StkRecycleView rvDialogMarkList = inflate.findViewById(R.id.rvDialogMarkList);
        rvDialogMarkList.setLayoutManager(new GridLayoutManager(mContext, 2));
        markAdapter = new MarkAdapter();
        rvDialogMarkList.setAdapter(markAdapter);
        markAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous highlight and sets the new one, notifying just those two rows. When
        // the same item is tapped again it ends up selected, since the set follows the clear.
        markAdapter.getItem(oldMarkPos).selected = false;
        markAdapter.notifyItemChanged(oldMarkPos);
        oldMarkPos = position;
        markAdapter.getItem(oldMarkPos).selected = true;
        markAdapter.notifyItemChanged(oldMarkPos);
    }


    /**
     * Hides all eight overlays, then shows the one for the index and fills its text with the
     * current time and date plus the stored location and weather. It runs again before every shot
     * so the clock text matches the capture. -1 leaves everything hidden; any index outside -1 to
     * 7 changes nothing.
     */
    private void setMark(int selMark) {
        switch (selMark) {
            case -1:
                clearView();
                break;
            case 0:
                clearView();
                mDataBinding.markLayout1.setVisibility(View.VISIBLE);
                mDataBinding.tvMark1Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark1Location.setText(city + district + street);
                mDataBinding.tvMark1Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd EEEE")));
                break;
            case 1:
                clearView();
                mDataBinding.markLayout2.setVisibility(View.VISIBLE);
                mDataBinding.tvMark2Weather.setText(weather);
                mDataBinding.tvMark2Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                // The "\n" in the pattern puts the weekday on a second line under the date.
                mDataBinding.tvMark2Date.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd \n EEEE"))));
                mDataBinding.tvMark2Location.setText(city + district + street);
                break;
            case 2:
                clearView();
                mDataBinding.markLayout3.setVisibility(View.VISIBLE);
                mDataBinding.tvMark3Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark3Date.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd EEEE"))));
                mDataBinding.tvMark3City.setText(city);
                break;
            case 3:
                clearView();
                mDataBinding.markLayout4.setVisibility(View.VISIBLE);
                mDataBinding.tvMark4Week.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("EEEE"))));
                mDataBinding.tvMark4Weather.setText(getString(R.string.weather_text2) + "  " + weather);
                // City goes on the first line, district and street on the second.
                mDataBinding.tvMark4Location.setText(city + "\n" + district + street);
                mDataBinding.tvMark4Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                break;
            case 4:
                clearView();
                mDataBinding.markLayout5.setVisibility(View.VISIBLE);
                mDataBinding.tvMark5Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd")));
                mDataBinding.tvMark5Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark5Weather.setText(weather);
                mDataBinding.tvMark5Location.setText(city + district + street);
                break;
            case 5:
                clearView();
                mDataBinding.markLayout6.setVisibility(View.VISIBLE);
                mDataBinding.tvMark6Date.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd")));
                // Only this overlay shows seconds in its time.
                mDataBinding.tvMark6Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm:ss")));
                mDataBinding.tvMark6Location.setText(city + district + street);
                break;
            case 6:
                clearView();
                mDataBinding.markLayout7.setVisibility(View.VISIBLE);
                mDataBinding.tvMark7Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                String data = getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd \n EEEE"))) + " " + weather;
                mDataBinding.tvMark7Date.setText(data);
                mDataBinding.tvMark7Location.setText(city + district + street);
                break;
            case 7:
                clearView();
                mDataBinding.markLayout8.setVisibility(View.VISIBLE);
                mDataBinding.tvMark8Time.setText(TimeUtils.getNowString(new SimpleDateFormat("HH:mm")));
                mDataBinding.tvMark8Date.setText(getWeekData(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM.dd EEEE"))));
                mDataBinding.tvMark8Weather.setText(getString(R.string.weather_text2) + " " + weather);
                mDataBinding.tvMark8Location.setText(city + district + street);
                break;
        }
    }

    /**
     * Hides every overlay layout, so that each setMark case can show exactly one.
     */
    private void clearView() {
        mDataBinding.markLayout1.setVisibility(View.GONE);
        mDataBinding.markLayout2.setVisibility(View.GONE);
        mDataBinding.markLayout3.setVisibility(View.GONE);
        mDataBinding.markLayout4.setVisibility(View.GONE);
        mDataBinding.markLayout5.setVisibility(View.GONE);
        mDataBinding.markLayout6.setVisibility(View.GONE);
        mDataBinding.markLayout7.setVisibility(View.GONE);
        mDataBinding.markLayout8.setVisibility(View.GONE);
    }

    /**
     * Swaps the long Chinese weekday prefix for the short one, so 星期一 becomes 周一; text in a locale
     * without that prefix comes back unchanged.
     */
    private String getWeekData(String weekData) {
        weekData = weekData.replace("星期", "周");
        return weekData;
    }


    /**
     * Looks up weather for the given city. On success it stores the realtime description,
     * refreshes the overlay and stops location updates. On failure nothing changes, and location
     * keeps running, so the next fix, up to 3000 ms later, retries the weather request.
     */
    private void getWeather(String city) {
        WeatherManager.getWeather(this, city, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                Weather mWeatherBean = (Weather) obj;
                if (success && mWeatherBean != null) {
                    weather = mWeatherBean.realtime.info;
                    setMark(selMark);
                    stopLoc();
                }
            }
        });
    }

    private void startLoc() {
        // Keeps a single client, so repeated permission grants do not start a second stream of
        // updates.
        if (client != null) return;
        client = new AMapLocationClient(mContext);
        //定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        //定位间隔
        option.setInterval(3000);
        //是否返回地址信息
        option.setNeedAddress(true);
        // A 3000 ms interval with addresses requested delivers repeated fixes that carry city,
        // district and street.
        client.setLocationOption(option);
        //定位结果回调
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null or failed fixes (any nonzero error code) are ignored, and the previous
                // values are kept.
                if (aMapLocation == null) return;
                if (aMapLocation.getErrorCode() != 0) return;
                city = aMapLocation.getCity();
                district = aMapLocation.getDistrict();
                street = aMapLocation.getStreet();
                // Each good fix triggers a weather request until getWeather's first success calls
                // stopLoc.
                getWeather(aMapLocation.getCity());
            }
        });
        //开始定位
        client.startLocation();
    }

    private void stopLoc() {
        // A second call does nothing because the client is already null.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location and removes the pending capture and countdown, so neither touches views
        // after the screen is gone.
        stopLoc();
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void initData() {
        // The eight entries are in the same order as setMark's indices 0 to 7 and markLayout1 to
        // markLayout8, so a grid position is also an overlay index.
        List<MyMarkBean> markList = new ArrayList<>();
        markList.add(new MyMarkBean(R.drawable.mark1, false));
        markList.add(new MyMarkBean(R.drawable.mark2, false));
        markList.add(new MyMarkBean(R.drawable.mark3, false));
        markList.add(new MyMarkBean(R.drawable.mark4, false));
        markList.add(new MyMarkBean(R.drawable.mark5, false));
        markList.add(new MyMarkBean(R.drawable.mark6, false));
        markList.add(new MyMarkBean(R.drawable.mark7, false));
        markList.add(new MyMarkBean(R.drawable.mark8, false));

        // Highlights the confirmed overlay and syncs oldMarkPos with it, so the dialog opens on
        // the current choice.
        markList.get(oldMarkPos = selMark).selected = true;
        markAdapter.setList(markList);

        // The callback is empty, so nothing waits for the city data before permissions are
        // requested.
        WeatherManager.initCityData(new WeatherManager.InitCallback() {
        });
        getPermission();
    }

    /**
     * 图片水印
     */
    private Bitmap getWatermarkBitmap() {
        // Returns a bitmap snapshot of the visible overlay view, at its on-screen pixel size, or
        // null when selMark is outside 0 to 7.
        Bitmap watermarkBitmap = null;
        switch (selMark) {
            case 0:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout1);
                break;
            case 1:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout2);
                break;
            case 2:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout3);
                break;
            case 3:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout4);
                break;
            case 4:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout5);
                break;
            case 5:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout6);
                break;
            case 6:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout7);
                break;
            case 7:
                watermarkBitmap = ImageUtils.view2Bitmap(mDataBinding.markLayout8);
                break;
        }
        return watermarkBitmap;
    }

    /**
     * 图片水印左上角位置比例
     */
    private float getWatermarkLeftRate() {
        // Expresses the overlay's left edge as a fraction of the container width, so it can be
        // scaled to a picture of any size. For example, a left of 54 px in a 1080 px container
        // gives 0.05, and on a 3000 px wide picture the overlay is drawn at x = 150.
        float leftRate = 0;
        switch (selMark) {
            case 0:
                leftRate = ((float) mDataBinding.markLayout1.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 1:
                leftRate = ((float) mDataBinding.markLayout2.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 2:
                leftRate = ((float) mDataBinding.markLayout3.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 3:
                leftRate = ((float) mDataBinding.markLayout4.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 4:
                leftRate = ((float) mDataBinding.markLayout5.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 5:
                leftRate = ((float) mDataBinding.markLayout6.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 6:
                leftRate = ((float) mDataBinding.markLayout7.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
            case 7:
                leftRate = ((float) mDataBinding.markLayout8.getLeft() * 1.0f / mDataBinding.markContainer.getWidth() * 1.0f);
                break;
        }

        return leftRate;
    }

    /**
     * 图片水印左上角位置比例
     */
    private float getWatermarkTopRate() {
        // The same fraction, taken vertically: a top of 1800 px in a 2400 px container gives 0.75,
        // which places the overlay at y = 3000 on a picture 4000 px high. The result is 0 when
        // selMark is outside 0 to 7.
        float topRate = 0;
        switch (selMark) {
            case 0:
                topRate = ((float) mDataBinding.markLayout1.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 1:
                topRate = ((float) mDataBinding.markLayout2.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 2:
                topRate = ((float) mDataBinding.markLayout3.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 3:
                topRate = ((float) mDataBinding.markLayout4.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 4:
                topRate = ((float) mDataBinding.markLayout5.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 5:
                topRate = ((float) mDataBinding.markLayout6.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 6:
                topRate = ((float) mDataBinding.markLayout7.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
            case 7:
                topRate = ((float) mDataBinding.markLayout8.getTop() * 1.0f / mDataBinding.markContainer.getHeight() * 1.0f);
                break;
        }
        return topRate;
    }

    private void startShoot() {
        // The shutter stays disabled until onPictureTaken, onCameraError or the closed-camera
        // check in the delayed runnable enables it again.
        mDataBinding.ivMarkStart.setEnabled(false);
        CameraView cameraView = mDataBinding.cameraView;
        if (cameraView.isTakingPicture()) return;
        // The on-screen countdown appears only for a nonzero delay; with 0 the capture is still
        // posted, just without delay.
        if (shootTime > 0) delayNumber();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // a camera closed while the screen was left takes no picture
                if (!mDataBinding.cameraView.isOpened()) {
                    mDataBinding.ivMarkStart.setEnabled(true);
                    return;
                }
                // Refreshes the overlay right before capture, so its time reflects the moment of
                // the shot rather than the moment of the tap.
                setMark(selMark);
                mDataBinding.cameraView.takePicture();
            }
        }, shootTime);
    }

    private void delayNumber() {
        // For a 3000 ms delay, shootNumber starts at 3 and each one-second tick shows it and then
        // decrements it, giving labels 3, 2, 1; onFinish hides the label.
        shootNumber = shootTime / 1000;
        countDownTimer = new CountDownTimer(shootTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
                mDataBinding.tvCountdown.setText(shootNumber-- + "");
            }

            @Override
            public void onFinish() {
                mDataBinding.tvCountdown.setVisibility(View.GONE);
            }
        }.start();
    }

    private void initCameraView() {
        // Still-picture mode, with the screen as lifecycle owner, so the camera opens and closes
        // along with it.
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);

        int screenWidth = DensityUtil.getWith(mContext);
        // Combined with the filter below, this allows only sizes exactly as wide as the screen
        // whose area does not exceed the screen area. On a 1080 × 2340 screen, that means widths
        // of 1080 with at most 2,527,200 pixels.
        SizeSelector best = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * screenWidth);
        // only sizes whose width equals the screen width
        SizeSelector baseSize = SizeSelectors.withFilter(size -> size.getWidth() == screenWidth);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(best, baseSize));

        mDataBinding.cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                // The slider runs 0 to 40 and starts at 20, which maps to zero exposure
                // correction.
                mDataBinding.sbMarkBrightness.setMax(40);
                mDataBinding.sbMarkBrightness.setProgress(20);
                mDataBinding.sbMarkBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Maps progress to a correction of −2.0 to +2.0 in steps of 0.1; for
                        // example, progress 35 gives (35 − 20) / 10 = 1.5.
                        mDataBinding.cameraView.setExposureCorrection((progress - 20f) / 10f);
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
                // Re-enables the shutter as soon as the capture returns, before the bitmap is
                // built.
                mDataBinding.ivMarkStart.setEnabled(true);
                Size resultSize = result.getSize();
                int realW = resultSize.getWidth();
                int realH = resultSize.getHeight();
                int screenW = DensityUtil.getWith(mContext);
                int screenH = DensityUtil.getHeight(mContext);
                // When the captured size holds more pixels than the screen, the screen size
                // becomes the bitmap's maximum dimensions. For example, a 4000 × 3000 capture on a
                // 1080 × 2340 screen is requested at 1080 × 2340.
                if (realW * realH > screenW * screenH) {
                    realW = screenW;
                    realH = screenH;
                }

                result.toBitmap(realW, realH, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a
                        // mutable bitmap.
                        Bitmap bitmapOutput = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmapOutput);
                        float leftRate = getWatermarkLeftRate(); //宽度比例
                        float topRate = getWatermarkTopRate(); //高度比例
                        Bitmap bitmapWatermark = getWatermarkBitmap(); //图片水印Bitmap
                        // Places the overlay snapshot at the same fractional position it held in
                        // the preview, scaling the position but not the snapshot itself.
                        canvas.drawBitmap(bitmapWatermark, bitmapOutput.getWidth() * leftRate, bitmapOutput.getHeight() * topRate, null);
                        // The watermarked copy is saved as PNG, while the album button thumbnail
                        // loads the original bitmap without the overlay.
                        ImageUtils.save2Album(bitmapOutput, Bitmap.CompressFormat.PNG);
                        Glide.with(mContext).load(bitmap)
                            .into(mDataBinding.ivMarkAlbum);
                    }
                });
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // Re-enables the shutter so the user can try again after a camera error.
                mDataBinding.ivMarkStart.setEnabled(true);
            }
        });
    }
}
