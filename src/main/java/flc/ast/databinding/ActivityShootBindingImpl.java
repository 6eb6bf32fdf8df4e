/*
 * Binds the shoot screen's camera view, seven image buttons, brightness seek bar and delay counter
 * to typed superclass fields. mapBindings collects eleven slots from the root, with slot 0 being
 * the root, and the private constructor casts slots 1 to 10. Construction ends by tagging the root
 * and calling invalidateAll. With no variables or expressions, executeBindings only resets
 * mDirtyFlags, and onFieldChange always reports false.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import grreg.ewrgerg.sadd.R;

public class ActivityShootBindingImpl extends ActivityShootBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 10. The size 11 handed to mapBindings is that top slot plus one for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.tvShootDelayNum, 2);
        sViewsWithIds.put(R.id.sbBrightness, 3);
        sViewsWithIds.put(R.id.ivShootBack, 4);
        sViewsWithIds.put(R.id.ivShootShoot, 5);
        sViewsWithIds.put(R.id.ivShootAlbum, 6);
        sViewsWithIds.put(R.id.ivShootReversal, 7);
        sViewsWithIds.put(R.id.ivShootFlash, 8);
        sViewsWithIds.put(R.id.ivShootDelay, 9);
        sViewsWithIds.put(R.id.ivShootBrightness, 10);
    }

    public ActivityShootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: ivShootShoot at slot
        // 5 goes eighth as an ImageView, and tvShootDelayNum at slot 2 goes last as a TextView. A
        // mismatched cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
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

    /**
     * Accepts any id and reports true without storing the value or requesting a rebind.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
