/*
 * Maps layout resource ids to the binding classes of the app's thirteen layouts. getDataBinder
 * checks that the root view's tag matches the layout before it builds the binding. getLayoutId
 * turns such a tag back into an id by reflection on R.layout, and convertBrIdToString names only
 * id 0. Layouts that are not listed get null from both getDataBinder methods, and getLayoutId
 * gives 0 for any tag it cannot resolve.
 */
package grreg.ewrgerg.sadd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityFairBindingImpl;
import flc.ast.databinding.ActivityFilterBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLookBindingImpl;
import flc.ast.databinding.ActivityMarkCameraBindingImpl;
import flc.ast.databinding.ActivityMyWorkBindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivityShootBindingImpl;
import flc.ast.databinding.ActivityToneBindingImpl;
import flc.ast.databinding.FragmentFaceBindingImpl;
import flc.ast.databinding.FragmentFrameBindingImpl;
import flc.ast.databinding.FragmentMarkBindingImpl;

/**
 * What the data binding compiler writes for the app: the binding class of each layout whose root
 * carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_album:
                return new ActivityAlbumBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_fair:
                return new ActivityFairBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_filter:
                return new ActivityFilterBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_look:
                return new ActivityLookBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_mark_camera:
                return new ActivityMarkCameraBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_my_work:
                return new ActivityMyWorkBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_preview_img:
                return new ActivityPreviewImgBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_shoot:
                return new ActivityShootBindingImpl(component, checkTag(view, layoutId));
            case R.layout.activity_tone:
                return new ActivityToneBindingImpl(component, checkTag(view, layoutId));
            case R.layout.fragment_face:
                return new FragmentFaceBindingImpl(component, checkTag(view, layoutId));
            case R.layout.fragment_frame:
                return new FragmentFrameBindingImpl(component, checkTag(view, layoutId));
            case R.layout.fragment_mark:
                return new FragmentMarkBindingImpl(component, checkTag(view, layoutId));
        }
        return null;
    }

    private static View checkTag(View view, int layoutId) {
        // For activity_home the expected tag is "layout/activity_home_0"; the entry name is read
        // from the resources for the given id.
        String tag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        // Calling equals on the built string also treats a null view tag as a mismatch, so an
        // untagged root throws instead of being bound to the wrong layout.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        return view;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled; every call with an array returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        try {
            // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix. For
            // example, "layout/activity_tone_0" has length 22, so substring(7, 20) gives
            // "activity_tone", and that static int field is read from R.layout.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - "_0".length())).getInt(null);
        } catch (Exception e) {
            // Any exception yields 0, such as a missing field, a tag too short for both markers,
            // or a null tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is reported as "_all", and every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
