/*
 * Walks the saved works screen from the home page. It lists the PNGs written into the myWork
 * folder, opens one in LookActivity and deletes it, then clears the rest. Along the way it checks
 * the empty-state text, the list's count and visibility, the toasts, and that the files are gone
 * from disk.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.Flow;
import flc.ast.HomeActivity;
import grreg.ewrgerg.sadd.R;
import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {

    @Before
    public void useThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static File saveWork() {
        // Each save waits a second first, and the test relies on the two generated paths
        // differing, as the count of two below requires.
        SystemClock.sleep(1000);
        String path = FileUtil.generateFilePath("/myWork", ".png");
        // A blank 8 by 8 bitmap is enough, because only the file's presence is checked.
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), path, Bitmap.CompressFormat.PNG);
        return new File(path);
    }

    @Test
    public void listsDeletesAndClearsWorks() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivHomeMyWork).performClick();
        ActivityController<MyWorkActivity> works = Flow.next(home);
        MyWorkActivity activity = works.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMyWorkNoData).getVisibility());
        // with no works, Clear asks nothing
        activity.findViewById(R.id.tvMyWorkClear).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        File first = saveWork();
        File second = saveWork();
        // Pausing and resuming makes the screen reload its list, so it picks up the files written
        // while it was open.
        works.pause().resume();
        RecyclerView list = activity.findViewById(R.id.rvMyWorkList);
        assertEquals(2, list.getAdapter().getItemCount());

        Flow.clickItem(list, 0);
        LookActivity look = Flow.<LookActivity>next(activity).get();
        String shownName = ((TextView) look.findViewById(R.id.tvLookTitle)).getText().toString();
        look.findViewById(R.id.rlLookDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        Flow.idleUntil(look::isFinishing);
        assertEquals(activity.getString(R.string.delete_suc), Flow.toast());
        // The file at position 0 is not fixed by the test, so the deleted one is found by matching
        // the name shown in the title.
        File deleted = first.getName().equals(shownName) ? first : second;
        assertFalse(deleted.exists());

        works.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
        // With one work left, Clear now asks for confirmation; confirming deletes every work,
        // shows the empty text and hides the list.
        activity.findViewById(R.id.tvMyWorkClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        Flow.idleUntil(() -> activity.findViewById(R.id.tvMyWorkNoData).getVisibility() == View.VISIBLE);
        assertFalse(first.exists() || second.exists());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
