/*
 * Finds the album layout's views once at construction and exposes them through
 * ActivityAlbumBinding. sViewsWithIds maps each view id to a slot in the array that
 * ViewDataBinding.mapBindings fills, and the private constructor casts those slots into fields.
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only clears
 * mDirtyFlags under the same lock that hasPendingBindings reads it with.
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

import grreg.ewrgerg.sadd.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view and the ids take slots 1 to 4, so the array size passed
        // to mapBindings must be 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivAlumBack, 2);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rvAlbumList, 3);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.tvAlbumNoData, 4);
    }

    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types; the root in slot 0 must be a
        // StkLinearLayout, or the cast below throws.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (ImageView) bindings[2]
            , (StkRecycleView) bindings[3]
            , (TextView) bindings[4]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared; setRootTag then stores this binding on the root so
        // DataBindingUtil can find it from the view.
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x1 and requests a first rebind.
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
        // This class has no variable fields, so the value is not stored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, which matches the
        // 0 local fields given to the parent.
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
