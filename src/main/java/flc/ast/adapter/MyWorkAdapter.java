/*
 * Lists File objects in item_my_work rows. MyWorkProvider, registered after a
 * StkSingleSpanProvider built with 250, hands each file's path string to Glide, which decodes it
 * and shows it in ivMyWorkItemImg.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import grreg.ewrgerg.sadd.R;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyWorkAdapter extends StkProviderMultiAdapter<File> {
    public MyWorkAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(250));
        addItemProvider(new MyWorkProvider());
    }

    public class MyWorkProvider extends BaseItemProvider<File> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_work;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, File item) {
            // Glide loads the path asynchronously, so the image can appear after convert has
            // returned.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivMyWorkItemImg));
        }
    }
}
