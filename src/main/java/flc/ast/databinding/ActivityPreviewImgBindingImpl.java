/*
 * Maps the preview layout onto ActivityPreviewImgBinding. mapBindings gathers five slots from the
 * root, the private constructor casts slots 1 to 4 into the superclass fields, and the root is
 * then tagged with this binding. A rebind is requested at once, but executeBindings only clears
 * mDirtyFlags, since no variables or observable fields exist.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import grreg.ewrgerg.sadd.R;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4 and the root takes 0, hence the size 5 below. myPhoto at slot
        // 3 becomes photoView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewImgBack, 1);
        sViewsWithIds.put(R.id.ivPreviewImgSave, 2);
        sViewsWithIds.put(R.id.myPhoto, 3);
        sViewsWithIds.put(R.id.rvPreviewImgList, 4);
    }

    public ActivityPreviewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches argument order: bindings[1] goes to backView, [2] to saveView,
        // [3] to photoView and [4] to recycleView. A view of another class at any slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.PhotoModelView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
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
