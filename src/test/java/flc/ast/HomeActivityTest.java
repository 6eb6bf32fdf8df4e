/*
 * Drives the home screen under Robolectric. One test starts the app as the launcher would, waits
 * for the first page's list to show an image, then taps each tab and the works button, checking
 * which fragment is visible and what gets started. The other recreates the activity and checks
 * that restored fragments still leave one page visible.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.MyWorkActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsFromLauncherAndSwitchesPages() throws Exception {
        // Resolving the launcher intent instead of naming HomeActivity checks that the manifest
        // makes it the entry point; the cast below fails otherwise.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(start, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + start.getName() + ", showing " + shown(home));

        assertEquals("MarkFragment", shown(home));
        RecyclerView marks = home.findViewById(grreg.ewrgerg.sadd.R.id.rvMarkList);
        // The list fills and its images load in the background, so the test waits until the first
        // item has a drawable.
        Flow.idleUntil(() -> marks.getChildCount() > 0
                && ((ImageView) marks.getChildAt(0).findViewById(grreg.ewrgerg.sadd.R.id.ivMarkItemImg)).getDrawable() != null);
        home.findViewById(grreg.ewrgerg.sadd.R.id.tvHomeFace).performClick();
        assertEquals("FaceFragment", shown(home));
        home.findViewById(grreg.ewrgerg.sadd.R.id.tvHomeFrame).performClick();
        assertEquals("FrameFragment", shown(home));
        assertTrue(home.findViewById(grreg.ewrgerg.sadd.R.id.tvHomeFrame).isSelected());

        home.findViewById(grreg.ewrgerg.sadd.R.id.ivHomeMyWork).performClick();
        // The button only asks for the works screen; the test reads the intent instead of starting
        // it.
        assertEquals(MyWorkActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedHomeShowsOnePageAtATime() {
        // Recreation builds a new activity whose fragment manager restores the three tagged
        // fragments; if initView added fresh ones as well, shown would join two names.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().recreate();
        HomeActivity home = controller.get();
        assertEquals("MarkFragment", shown(home));
        home.findViewById(grreg.ewrgerg.sadd.R.id.tvHomeFace).performClick();
        assertEquals("FaceFragment", shown(home));
    }

    /**
     * Joins the simple names of every visible fragment, so two visible pages give a combined
     * string and none gives an empty one.
     */
    private static String shown(HomeActivity home) {
        StringBuilder shown = new StringBuilder();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) shown.append(fragment.getClass().getSimpleName());
        }
        return shown.toString();
    }
}
