/*
 * Binds the frame page layout's views to typed fields and has no data variables. The public
 * constructor collects the inflated views into an array by slot number. The private constructor
 * passes them to the parent and marks the binding dirty. executeBindings then only clears the
 * dirty flags, since nothing is written into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import grreg.ewrgerg.sadd.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentFrameBindingImpl extends FragmentFrameBinding {

    /**
     * Gives each tagged view id a slot in the bindings array; slot 0 belongs to the root, so six
     * slots hold the root plus these five views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rlFrameFilter, 2);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rlFrameFair, 3);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rlFrameTone, 4);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rvFrameList, 5);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to one bit and executeBindings resets it
     * to zero.
     */
    public long mDirtyFlags = -1L;

    public FragmentFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds; the arguments follow the
        // parent constructor's order, which is why slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkRelativeLayout) bindings[3]
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[4]
            , (StkRecycleView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, since only that method sets the flags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set and discards the value; no field exists to hold it.
     */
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
}
