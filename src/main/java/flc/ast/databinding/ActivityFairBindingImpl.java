/*
 * Builds the fair screen's binding by looking up six views by id in one pass over the inflated
 * tree and handing them to ActivityFairBinding. With no variables to bind, the rest of the class
 * only tracks a dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import grreg.ewrgerg.sadd.R;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityFairBindingImpl extends ActivityFairBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array: container 1, back 2, save 3,
        // imageViewTouch 4 and the SeekBars 5 and 6. Slot 0 is the root, which gives the 7 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivFairBack, 2);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivFairSave, 3);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.imageViewTouch, 4);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.sbFairKind1, 5);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.sbFairKind2, 6);
    }

    public ActivityFairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityFairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's parameter order. For example, imageViewTouch
        // sits in slot 4 but is the second view argument, so changing indices here would fail a
        // cast or silently swap two views of the same type.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageViewTouch) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[6]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
