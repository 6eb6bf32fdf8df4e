/*
 * Shows MyImgResBean items in item_preview_img rows, where each row holds two alternative
 * sub-layouts. The adapter-wide faceMode flag picks between them: when true, the face container is
 * shown with image 1 and marker 1; otherwise the frame container is shown with image 2 and marker
 * 2. Both branches load the same getImg1() resource and show the marker from the item's selected
 * flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyImgResBean;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PreviewImgAdapter extends StkProviderMultiAdapter<MyImgResBean> {

    /**
     * Read during every convert call, so changing it affects only rows bound afterwards; rows
     * already on screen keep their old sub-layout until rebound. The false default selects the
     * frame sub-layout.
     */
    public boolean faceMode = false;

    public PreviewImgAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new PreviewImgProvider());
    }

    public class PreviewImgProvider extends BaseItemProvider<MyImgResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_preview_img;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyImgResBean item) {
            // Each branch sets both containers' visibility, because a recycled row may have been
            // bound under the other mode.
            if (faceMode) {
                helper.getView(R.id.rlPreviewImgFaceView).setVisibility(View.VISIBLE);
                helper.getView(R.id.rlPreviewImgFrameView).setVisibility(View.GONE);
                Glide.with(getContext()).load(item.getImg1()).into((ImageView) helper.getView(R.id.ivPreviewImgItemImg1));
                if (item.selected) {
                    helper.getView(R.id.tvPreviewImgItemSel1).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvPreviewImgItemSel1).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.rlPreviewImgFaceView).setVisibility(View.GONE);
                helper.getView(R.id.rlPreviewImgFrameView).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getImg1()).into((ImageView) helper.getView(R.id.ivPreviewImgItemImg2));
                if (item.selected) {
                    helper.getView(R.id.tvPreviewImgItemSel2).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvPreviewImgItemSel2).setVisibility(View.GONE);
                }
            }
        }
    }
}
