/*
 * Creates the look screen's binding. sViewsWithIds gives each of four view ids a slot in the array
 * that mapBindings fills from the inflated tree, and the private constructor passes those views to
 * ActivityLookBinding. It follows the same dirty-flag pattern as the other bindings: invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings, having no expressions to evaluate, resets
 * the flag to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLookBindingImpl extends ActivityLookBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are ivLookBack 1, tvLookTitle 2, myBanner 3 and rlLookDelete 4; the root takes
        // slot 0, hence the 5 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLookBack, 1);
        sViewsWithIds.put(R.id.tvLookTitle, 2);
        sViewsWithIds.put(R.id.myBanner, 3);
        sViewsWithIds.put(R.id.rlLookDelete, 4);
    }

    public ActivityLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title last, so slot 2 is passed fourth and the Banner from slot 3
        // is passed second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Banner) bindings[3]
            , (StkRelativeLayout) bindings[4]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass; after this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
