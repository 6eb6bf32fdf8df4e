/*
 * Maps the face fragment layout onto FragmentFaceBinding through a four-slot array from
 * mapBindings. Slot 0 is the root, whose tag is cleared, and slots 1 to 3 become container,
 * faceList1 and faceList2. The root is then tagged with this binding and one rebind is requested,
 * which only clears mDirtyFlags because nothing is bound from variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import grreg.ewrgerg.sadd.R;

public class FragmentFaceBindingImpl extends FragmentFaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 plus the root slot give the size 4 below. rvFaceList2 at slot 3 becomes
        // faceList2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rvFaceList1, 2);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.rvFaceList2, 3);
    }

    public FragmentFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real views, or construction throws ClassCastException. The local
        // field count of 0 means onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
