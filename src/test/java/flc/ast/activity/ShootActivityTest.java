/*
 * Runs the photo template flow under Robolectric. A home tab and template item open ShootActivity,
 * a shutter tap leads to PreviewImgActivity, and saving there writes the picture with its template
 * into the myWork folder and into the album. CameraDevice gives a preview and can be made to fail,
 * MediaProvider.inserted holds the album files, and Flow waits on the main looper and follows the
 * activities that get started. The tests cover changing the template in the preview, the shutter
 * coming back after a failed shot or after a delay missed while away, and the countdown before a
 * framed shot.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import flc.ast.CameraDevice;
import flc.ast.Flow;
import flc.ast.HomeActivity;
import flc.ast.MediaProvider;
import flc.ast.adapter.PreviewImgAdapter;
import grreg.ewrgerg.sadd.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootActivityTest {

    /**
     * Built fresh before each test; every flow starts from this home screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        CameraDevice.install();
        MediaProvider.install();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the template on the page; the camera screen it opens, ready to shoot. */
    private ShootActivity openCamera(int page, int list, int position) throws Exception {
        home.findViewById(page).performClick();
        Flow.clickItem(home.findViewById(list), position);
        ShootActivity shoot = Flow.<ShootActivity>next(home).get();
        CameraDevice.showPreview(shoot.findViewById(R.id.cameraView));
        return shoot;
    }

    private static PreviewImgActivity shoot(ShootActivity shoot) throws Exception {
        shoot.findViewById(R.id.ivShootShoot).performClick();
        // The shot finishes asynchronously, so the test waits for any started activity rather than
        // a fixed time.
        Flow.idleUntil(() -> shadowOf(shoot).peekNextStartedActivity() != null);
        return Flow.<PreviewImgActivity>next(shoot).get();
    }

    @Test
    public void faceTemplateShotIsSavedWithTheTemplate() throws Exception {
        PreviewImgActivity preview = shoot(openCamera(R.id.tvHomeFace, R.id.rvFaceList2, 2));
        RecyclerView templates = preview.findViewById(R.id.rvPreviewImgList);
        PreviewImgAdapter adapter = (PreviewImgAdapter) templates.getAdapter();
        // The preview lists 15 face templates. Item 2 of rvFaceList2 at home comes out selected as
        // index 8, and picking 3 moves the single selection there.
        assertEquals(15, adapter.getItemCount());
        assertTrue(adapter.getItem(8).selected);
        Flow.clickItem(templates, 3);
        assertFalse(adapter.getItem(8).selected);
        assertTrue(adapter.getItem(3).selected);

        preview.findViewById(R.id.ivPreviewImgSave).performClick();
        Flow.idleUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Exactly one work is written to the myWork folder under the external-first files path.
        List<File> works = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myWork");
        assertEquals(1, works.size());
        Bitmap saved = BitmapFactory.decodeFile(works.get(0).getPath());
        assertTrue(CameraDevice.showsPhoto(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
        // The centre is the camera's photo, while a pixel 2 in from the left edge at mid-height
        // has the template's exact colour, so the template was drawn around the photo.
        assertEquals(Color.rgb(0xA1, 0xCA, 0xF1), saved.getPixel(2, saved.getHeight() / 2));
        File album = MediaProvider.inserted.values().iterator().next();
        // The album copy decodes to the same pixels as the saved work.
        assertTrue(BitmapFactory.decodeFile(album.getPath()).sameAs(saved));
    }

    @Test
    public void failedShotLetsTheShutterBeTappedAgain() throws Exception {
        ShootActivity shoot = openCamera(R.id.tvHomeFace, R.id.rvFaceList1, 0);
        // From here on the camera fails to take a picture.
        CameraDevice.failing = true;
        View shutter = shoot.findViewById(R.id.ivShootShoot);
        shutter.performClick();
        assertFalse(shutter.isEnabled());
        Flow.idleUntil(shutter::isEnabled);
        // The shutter is disabled on the tap and enabled again once the failure comes back, and no
        // preview screen is started.
        assertNull(shadowOf(shoot).peekNextStartedActivity());
    }

    @Test
    public void delayedShotMissedWhileAwayLetsTheShutterBeTappedAgain() throws Exception {
        home.findViewById(R.id.tvHomeFrame).performClick();
        Flow.clickItem(home.findViewById(R.id.rvFrameList), 0);
        ActivityController<ShootActivity> controller = Flow.next(home);
        CameraView camera = controller.get().findViewById(R.id.cameraView);
        CameraDevice.showPreview(camera);
        controller.get().findViewById(R.id.ivShootDelay).performClick();
        View shutter = controller.get().findViewById(R.id.ivShootShoot);
        shutter.performClick();
        // The screen is stopped right after the delayed tap. The camera closing and four seconds
        // of looper time outlast the countdown, so the shot is missed while away.
        controller.pause().stop();
        Flow.idleUntil(() -> !camera.isOpened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        controller.restart().resume();
        CameraDevice.showPreview(camera);
        // After restarting and showing the preview again, the shutter must be enabled, not left
        // disabled by the missed shot.
        assertTrue(shutter.isEnabled());
    }

    @Test
    public void bodyFrameShotWaitsForTheDelayAndShowsFrames() throws Exception {
        // Frame list item 4, with the delay switched on before the shutter.
        ShootActivity shoot = openCamera(R.id.tvHomeFrame, R.id.rvFrameList, 4);
        shoot.findViewById(R.id.ivShootDelay).performClick();
        shoot.findViewById(R.id.ivShootShoot).performClick();
        TextView countdown = shoot.findViewById(R.id.tvShootDelayNum);
        Flow.idleUntil(countdown::isShown);
        assertEquals("3", countdown.getText().toString());
        // The countdown starts at 3 and nothing is started until it ends; by the time the preview
        // is started it is hidden.
        assertNull(shadowOf(shoot).peekNextStartedActivity());
        Flow.idleUntil(() -> shadowOf(shoot).peekNextStartedActivity() != null);
        assertFalse(countdown.isShown());

        PreviewImgActivity preview = Flow.<PreviewImgActivity>next(shoot).get();
        RecyclerView frames = preview.findViewById(R.id.rvPreviewImgList);
        // The preview lists 10 frames with item 4 selected; frame items show the frame view and
        // hide the face view.
        assertEquals(10, frames.getAdapter().getItemCount());
        assertTrue(((PreviewImgAdapter) frames.getAdapter()).getItem(4).selected);
        View item = frames.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, item.findViewById(R.id.rlPreviewImgFrameView).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.rlPreviewImgFaceView).getVisibility());
    }
}
