/*
 * Stand-in for the app maker's SDK (stark.common.basic), which is not served: a BRVAH multi-item
 * adapter whose items all go to the provider of type 1. The maker's adapter mixes its ad items
 * (the single span provider's) into the list; no ad shows here, so the valid data is all the data.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
