/*
 * Turns the mark-camera layout into typed view fields with no data expressions. The id table
 * assigns slots 1 to 48, the public constructor has mapBindings fill a 49-slot array from the
 * root, and the private one casts those slots into the superclass. Construction tags the root and
 * calls invalidateAll, which sets mDirtyFlags to 1. executeBindings just resets it to 0, so
 * hasPendingBindings is true only until that first pass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import grreg.ewrgerg.sadd.R;

public class ActivityMarkCameraBindingImpl extends ActivityMarkCameraBinding  {

    /**
     * Null, so mapBindings builds no nested bindings and fills every slot from the view tree
     * itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Read by mapBindings. Slot 0 is reserved for the root, so the top slot 48 plus one gives the
     * size 49 below. A new view needs a unique slot, a larger size and a matching cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMarkBack, 1);
        sViewsWithIds.put(R.id.rlCameraView, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        // Example: the view with id tvMarkDelayNum is stored in bindings[4] and passed as the last
        // constructor argument, cast to TextView.
        sViewsWithIds.put(R.id.tvMarkDelayNum, 4);
        sViewsWithIds.put(R.id.sbBrightness, 5);
        sViewsWithIds.put(R.id.rlMarkView1, 6);
        sViewsWithIds.put(R.id.tvMark1Time, 7);
        sViewsWithIds.put(R.id.tvMark1Location, 8);
        sViewsWithIds.put(R.id.tvMark1Date, 9);
        sViewsWithIds.put(R.id.rlMarkView2, 10);
        sViewsWithIds.put(R.id.tvMark2Weather, 11);
        sViewsWithIds.put(R.id.tvMark2Time, 12);
        sViewsWithIds.put(R.id.tvMark2Date, 13);
        sViewsWithIds.put(R.id.tvMark2Location, 14);
        sViewsWithIds.put(R.id.rlMarkView3, 15);
        sViewsWithIds.put(R.id.tvMark3Time, 16);
        sViewsWithIds.put(R.id.tvMark3Date, 17);
        sViewsWithIds.put(R.id.tvMark3Location, 18);
        sViewsWithIds.put(R.id.rlMarkView4, 19);
        sViewsWithIds.put(R.id.tvMark4Week, 20);
        sViewsWithIds.put(R.id.tvMark4Weather, 21);
        sViewsWithIds.put(R.id.tvMark4Location, 22);
        sViewsWithIds.put(R.id.tvMark4Time, 23);
        sViewsWithIds.put(R.id.rlMarkView5, 24);
        sViewsWithIds.put(R.id.tvMark5Date, 25);
        sViewsWithIds.put(R.id.tvMark5Time, 26);
        sViewsWithIds.put(R.id.tvMark5Weather, 27);
        sViewsWithIds.put(R.id.tvMark5Location, 28);
        sViewsWithIds.put(R.id.rlMarkView6, 29);
        sViewsWithIds.put(R.id.tvMark6Date, 30);
        sViewsWithIds.put(R.id.tvMark6Time, 31);
        sViewsWithIds.put(R.id.tvMark6Location, 32);
        sViewsWithIds.put(R.id.rlMarkView7, 33);
        sViewsWithIds.put(R.id.tvMark7Time, 34);
        sViewsWithIds.put(R.id.tvMark7Date, 35);
        sViewsWithIds.put(R.id.tvMark7Location, 36);
        sViewsWithIds.put(R.id.rlMarkView8, 37);
        sViewsWithIds.put(R.id.tvMark8Time, 38);
        sViewsWithIds.put(R.id.tvMark8Date, 39);
        sViewsWithIds.put(R.id.tvMark8Weather, 40);
        sViewsWithIds.put(R.id.tvMark8Location, 41);
        sViewsWithIds.put(R.id.ivMarkMark, 42);
        sViewsWithIds.put(R.id.ivMarkStart, 43);
        sViewsWithIds.put(R.id.ivMarkAlbum, 44);
        sViewsWithIds.put(R.id.ivMarkReversal, 45);
        sViewsWithIds.put(R.id.ivMarkFlash, 46);
        sViewsWithIds.put(R.id.ivMarkDelay, 47);
        sViewsWithIds.put(R.id.ivMarkBrightness, 48);
    }

    public ActivityMarkCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array whose index i holds the view
        // registered under slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityMarkCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. Arguments follow the
        // superclass parameter order, not slot order: bindings[44], the ivMarkAlbum slot, goes
        // second as a RoundImageView. A cast that does not match the real view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (stark.common.basic.view.RoundImageView) bindings[44]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[15]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[19]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[24]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[29]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[33]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[37]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // With the root's tag cleared just above, this stores the binding on the root so
        // DataBindingUtil.getBinding can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the lock and asks the framework to schedule executeBindings. Repeated
     * calls before that pass still leave one flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings. The lock keeps the read in step
     * with those writers.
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
     * Ignores both arguments and returns true for any variableId, though nothing is stored and no
     * rebind follows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a change to apply and no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only clears the flags, which makes
     * hasPendingBindings return false.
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
