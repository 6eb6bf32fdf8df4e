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

    public static String imgPath = "";
    private Bitmap myBitmap;
    private Bitmap editBitmap;
    private float myBrightness = 1.0f;
    private float mySaturation = 1.0f;
    private float myContrast = 0.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_tone;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityToneBinding) mDataBinding).a);
        ((ActivityToneBinding) mDataBinding).c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((ActivityToneBinding) mDataBinding).g.setOnClickListener(this);
        ((ActivityToneBinding) mDataBinding).j.setOnClickListener(this);
        ((ActivityToneBinding) mDataBinding).h.setOnClickListener(this);
        ((ActivityToneBinding) mDataBinding).i.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llToneSaturation:
                clearView();
                ((ActivityToneBinding) mDataBinding).f.setImageResource(R.drawable.bhd1);
                ((ActivityToneBinding) mDataBinding).p.setTextColor(Color.parseColor("#FFBBBB"));
                ((ActivityToneBinding) mDataBinding).m.setVisibility(View.VISIBLE);
                break;
            case R.id.llToneBrightness:
                clearView();
                ((ActivityToneBinding) mDataBinding).d.setImageResource(R.drawable.ld1);
                ((ActivityToneBinding) mDataBinding).n.setTextColor(Color.parseColor("#FFBBBB"));
                ((ActivityToneBinding) mDataBinding).k.setVisibility(View.VISIBLE);
                break;
            case R.id.llToneContrast:
                clearView();
                ((ActivityToneBinding) mDataBinding).e.setImageResource(R.drawable.dbd1);
                ((ActivityToneBinding) mDataBinding).o.setTextColor(Color.parseColor("#FFBBBB"));
                ((ActivityToneBinding) mDataBinding).l.setVisibility(View.VISIBLE);
                break;
            case R.id.ivToneSave:
                saveImg();
                break;
        }
    }

    private void clearView() {
        ((ActivityToneBinding) mDataBinding).f.setImageResource(R.drawable.bhd2);
        ((ActivityToneBinding) mDataBinding).d.setImageResource(R.drawable.ld2);
        ((ActivityToneBinding) mDataBinding).e.setImageResource(R.drawable.dbd2);
        ((ActivityToneBinding) mDataBinding).p.setTextColor(Color.WHITE);
        ((ActivityToneBinding) mDataBinding).n.setTextColor(Color.WHITE);
        ((ActivityToneBinding) mDataBinding).o.setTextColor(Color.WHITE);
        ((ActivityToneBinding) mDataBinding).m.setVisibility(View.GONE);
        ((ActivityToneBinding) mDataBinding).k.setVisibility(View.GONE);
        ((ActivityToneBinding) mDataBinding).l.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        myBitmap = ImageUtils.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(((ActivityToneBinding) mDataBinding).b);
        ((ActivityToneBinding) mDataBinding).b.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        ((ActivityToneBinding) mDataBinding).b.setScaleEnabled(false);
        initSb();
    }

    private void initSb() {
        editBitmap = myBitmap;
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0.0f;
        ((ActivityToneBinding) mDataBinding).k.setProgress(calSeekBarProgress(((ActivityToneBinding) mDataBinding).k, myBrightness, ColorTuneRange.BRIGHTNESS));
        ((ActivityToneBinding) mDataBinding).m.setProgress(calSeekBarProgress(((ActivityToneBinding) mDataBinding).m, mySaturation, ColorTuneRange.SATURATION));
        ((ActivityToneBinding) mDataBinding).l.setProgress(calSeekBarProgress(((ActivityToneBinding) mDataBinding).l, myContrast, ColorTuneRange.CONTRAST));

        ((ActivityToneBinding) mDataBinding).k.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(((ActivityToneBinding) mDataBinding).k, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((ActivityToneBinding) mDataBinding).m.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(((ActivityToneBinding) mDataBinding).m, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ((ActivityToneBinding) mDataBinding).l.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(((ActivityToneBinding) mDataBinding).l, progress, ColorTuneRange.CONTRAST);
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

    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        float rawPercent = progress * 1.0f / sb.getMax();
        float realScope = range.getRange();
        float realPercent = rawPercent * realScope;
        return range.getMin() + realPercent;
    }

    private int calSeekBarProgress(SeekBar sb, float realVal, ColorTuneRange range) {
        float realPercent = (realVal - range.getMin()) / range.getRange();
        return (int) (sb.getMax() * realPercent);
    }

    private void updateImageViewBitmap() {
        Bitmap oldEditBitmap = editBitmap;
        editBitmap = a.a(myBitmap, myBrightness, mySaturation, myContrast);

        if (editBitmap != null) {
            ((ActivityToneBinding) mDataBinding).b.setImageBitmap(editBitmap);
            if (oldEditBitmap != null && !oldEditBitmap.isRecycled() && oldEditBitmap != myBitmap) {
                oldEditBitmap.recycle();
            }
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String path = FileUtil.generateFilePath("/myWork", ".png");
                        ImageUtils.save(editBitmap, path, Bitmap.CompressFormat.PNG);
                        ImageUtils.save2Album(editBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);

    }
}
