/*
 * Lets the user adjust the brightness, saturation and contrast of the image at imgPath with three
 * sliders and save the result. initData loads the source bitmap once and initSb resets the three
 * values and wires the sliders. Every slider move rebuilds editBitmap from myBitmap, not from the
 * previous result, passing all three current values to a.a, and shows it. One tab at a time is
 * highlighted with its slider visible. Saving writes editBitmap as PNG to a generated file and to
 * the album in the background, then opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.utils.a;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityToneBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ToneActivity extends BaseAc<ActivityToneBinding> {

    /**
     * Must be set before this screen starts; an empty path makes initData return without loading
     * the image or wiring the sliders.
     */
    public static String imgPath = "";
    /**
     * Source bitmap, reused for every recomputation and never recycled here.
     */
    private Bitmap myBitmap;
    /**
     * Latest result, both shown and saved; it starts out as myBitmap itself.
     */
    private Bitmap editBitmap;
    /**
     * Neutral starting values, applied again by initSb.
     */
    private float myBrightness = 1.0f;
    private float mySaturation = 1.0f;
    private float myContrast = 0.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_tone;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivToneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivToneSave.setOnClickListener(this);
        mDataBinding.llToneSaturation.setOnClickListener(this);
        mDataBinding.llToneBrightness.setOnClickListener(this);
        mDataBinding.llToneContrast.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llToneSaturation:
                // Resetting all tabs first leaves only the clicked one highlighted with its slider
                // visible.
                clearView();
                mDataBinding.ivToneSaturation.setImageResource(R.drawable.bhd1);
                mDataBinding.tvToneSaturation.setTextColor(Color.parseColor("#FFBBBB"));
                mDataBinding.sbToneSaturation.setVisibility(View.VISIBLE);
                break;
            case R.id.llToneBrightness:
                clearView();
                mDataBinding.ivToneBrightness.setImageResource(R.drawable.ld1);
                mDataBinding.tvToneBrightness.setTextColor(Color.parseColor("#FFBBBB"));
                mDataBinding.sbToneBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.llToneContrast:
                clearView();
                mDataBinding.ivToneContrast.setImageResource(R.drawable.dbd1);
                mDataBinding.tvToneContrast.setTextColor(Color.parseColor("#FFBBBB"));
                mDataBinding.sbToneContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.ivToneSave:
                saveImg();
                break;
        }
    }

    /**
     * Returns all three tabs to the unselected icon, white text and hidden slider, so the caller
     * can then highlight a single one.
     */
    private void clearView() {
        mDataBinding.ivToneSaturation.setImageResource(R.drawable.bhd2);
        mDataBinding.ivToneBrightness.setImageResource(R.drawable.ld2);
        mDataBinding.ivToneContrast.setImageResource(R.drawable.dbd2);
        mDataBinding.tvToneSaturation.setTextColor(Color.WHITE);
        mDataBinding.tvToneBrightness.setTextColor(Color.WHITE);
        mDataBinding.tvToneContrast.setTextColor(Color.WHITE);
        mDataBinding.sbToneSaturation.setVisibility(View.GONE);
        mDataBinding.sbToneBrightness.setVisibility(View.GONE);
        mDataBinding.sbToneContrast.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The bitmap is decoded from the file for editing, while Glide shows the file itself until
        // the first slider move.
        myBitmap = ImageUtils.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        initSb();
    }

    private void initSb() {
        editBitmap = myBitmap;
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0.0f;
        // Progress is set before the listeners are attached, so these starting values do not
        // trigger a recomputation.
        mDataBinding.sbToneBrightness.setProgress(calSeekBarProgress(mDataBinding.sbToneBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbToneSaturation.setProgress(calSeekBarProgress(mDataBinding.sbToneSaturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbToneContrast.setProgress(calSeekBarProgress(mDataBinding.sbToneContrast, myContrast, ColorTuneRange.CONTRAST));

        mDataBinding.sbToneBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each listener stores its own value and redraws with all three, so moving one
                // slider keeps the others' settings.
                myBrightness = calSeekBarRealValue(mDataBinding.sbToneBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbToneSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbToneSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.sbToneContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbToneContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Linear map min + progress / max × range; e.g. with a max of 100 and progress 25 the value is
     * min plus a quarter of the range.
     */
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        float rawPercent = progress * 1.0f / sb.getMax();
        float realScope = range.getRange();
        float realPercent = rawPercent * realScope;
        return range.getMin() + realPercent;
    }

    /**
     * Inverse of calSeekBarRealValue; the int cast truncates toward zero, so a value mapping to
     * 49.9 becomes progress 49.
     */
    private int calSeekBarProgress(SeekBar sb, float realVal, ColorTuneRange range) {
        float realPercent = (realVal - range.getMin()) / range.getRange();
        return (int) (sb.getMax() * realPercent);
    }

    private void updateImageViewBitmap() {
        // The old result is kept so it can be freed once the new one is on screen.
        Bitmap oldEditBitmap = editBitmap;
        editBitmap = a.a(myBitmap, myBrightness, mySaturation, myContrast);

        // On a null result editBitmap becomes null and the view keeps its previous image.
        if (editBitmap != null) {
            mDataBinding.imageViewTouch.setImageBitmap(editBitmap);
            // The previous result is recycled only after the new one is displayed, and never when
            // it is the source, which must stay usable for the next move.
            if (oldEditBitmap != null && !oldEditBitmap.isRecycled() && oldEditBitmap != myBitmap) {
                oldEditBitmap.recycle();
            }
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // The dialog stays up for a fixed 1000 ms before the saving work starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Writes one PNG under a generated path in /myWork and another copy to the
                        // album; the emitted path reaches accept but is not used there.
                        String path = FileUtil.generateFilePath("/myWork", ".png");
                        ImageUtils.save(editBitmap, path, Bitmap.CompressFormat.PNG);
                        ImageUtils.save2Album(editBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String s) {
                        // After both writes finish, the dialog closes, a success toast appears and
                        // HomeActivity opens.
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);

    }
}
