/*
 * Binds the tone screen: the back and save buttons, an ImageViewTouch, and for each of saturation,
 * brightness and contrast a StkLinearLayout, icon, text and seek bar. mapBindings fills seventeen
 * slots from the root, and the private constructor casts slots 1 to 16 into the superclass. The
 * root is tagged before invalidateAll requests the first rebind. No variables or expressions
 * exist, so executeBindings just clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import grreg.ewrgerg.sadd.R;

public class ActivityToneBindingImpl extends ActivityToneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sixteen ids take slots 1 to 16 and the root takes slot 0, giving the size 17 below.
        // Each new view needs an unused slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivToneBack, 2);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivToneSave, 3);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.imageViewTouch, 4);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.llToneSaturation, 5);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivToneSaturation, 6);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.tvToneSaturation, 7);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.llToneBrightness, 8);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivToneBrightness, 9);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.tvToneBrightness, 10);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.llToneContrast, 11);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.ivToneContrast, 12);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.tvToneContrast, 13);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.sbToneSaturation, 14);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.sbToneBrightness, 15);
        sViewsWithIds.put(grreg.ewrgerg.sadd.R.id.sbToneContrast, 16);
    }

    public ActivityToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the seek bars sit at slots 14, 15 and 16 for saturation, brightness and
        // contrast, but are passed as bindings[15], [16] and [14], so the superclass receives
        // brightness, contrast and saturation in that order. Because all three are SeekBar, a
        // wrong index here would wire a field to the wrong control with no cast error. The text
        // views at slots 10, 13 and 7 follow the same pattern.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, whose own tag was cleared just before.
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

    /**
     * Only resets the flags to 0, after which hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
