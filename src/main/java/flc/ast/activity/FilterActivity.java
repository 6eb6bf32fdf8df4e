/*
 * Lets the user pick one of eight colour filters for the image at imgPath and save the result.
 * initData loads the original bitmap and fills a horizontal list of FilterBean entries. The first
 * entry means no filter and starts selected. Tapping an entry moves the selection mark and maps
 * the list position to a filter index, which is applied in the background to a fresh copy of the
 * original. Saving writes the current edited bitmap as a PNG under myWork and to the album, then
 * opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityFilterBinding;

import grreg.ewrgerg.sadd.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {

    /**
     * The caller must set this before starting the activity. If it is empty, initData returns with
     * no image and an empty filter list.
     */
    public static String imgPath = "";
    /**
     * myBitmap stays the unedited source. myEditBitmap is what is displayed and saved.
     */
    private Bitmap myBitmap, myEditBitmap;
    private FilterAdapter filterAdapter;
    /**
     * Index of the currently selected list item. It starts at 0 to match the first bean, which is
     * created selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFilterSave.setOnClickListener(this);
        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        myBitmap = ImageUtils.getBitmap(imgPath);
        myEditBitmap = myBitmap;
        mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Uses array entries 1 to 4 and 7 to 9, so the filters array must have at least ten items.
        // List positions 1 to 4 show labels 1 to 4, and positions 5 to 7 show labels 7 to 9.
        String[] stringArray = getResources().getStringArray(R.array.filters);
        List<FilterBean> list = new ArrayList<>();
        // Position 0 uses its own label and a transparent colour, and represents the original
        // image.
        list.add(new FilterBean(getString(R.string.filter_img_text), "#00000000", true));
        list.add(new FilterBean(stringArray[1], "#6F7171", false));
        list.add(new FilterBean(stringArray[2], "#000066", false));
        list.add(new FilterBean(stringArray[3], "#6F7171", false));
        list.add(new FilterBean(stringArray[4], "#505151", false));
        list.add(new FilterBean(stringArray[7], "#999999", false));
        list.add(new FilterBean(stringArray[8], "#513232", false));
        list.add(new FilterBean(stringArray[9], "#787A7A", false));
        filterAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivFilterSave) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old mark before setting the new one. Tapping the already selected item simply
        // marks it again.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);
        if (position == 0) {
            // Choosing position 0 restores the original without background work.
            myEditBitmap = myBitmap;
            mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
        } else {
            // Skips filter indexes 5 and 6 to line up with the labels. Positions 1 to 4 pass
            // through unchanged, while position 5 becomes 7 and position 7 becomes 9.
            setFilter(position < 5 ? position : position + 2);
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
                        ImageUtils.save(myEditBitmap, outFile, Bitmap.CompressFormat.PNG);
                        // The same bitmap is stored both at the generated path and in the system
                        // album.
                        ImageUtils.save2Album(myEditBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext(outFile);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setFilter(final int index) {
        showDialog(getString(R.string.add_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result keeps the previously shown bitmap.
                if (bitmap != null) {
                    myEditBitmap = bitmap;
                    mDataBinding.imageViewTouch.setImageBitmap(myEditBitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Filtering a fresh mutable copy of the original means choosing a second filter
                // replaces the first rather than layering on it.
                Bitmap bitmap = Bitmap.createBitmap(myBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, index);
                emitter.onNext(bitmap);
            }
        });
    }
}
