/*
 * Tests the album screen under Robolectric: with media rows and permissions it lists every image
 * and video, opens one and deletes it by asking the system; without permission it shows its
 * no-data view. Media come from the test MediaProvider, which records the delete request so the
 * test can send the user's confirmation back as a result.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.Flow;
import flc.ast.MediaProvider;
import grreg.ewrgerg.sadd.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Before
    public void useThisTestsApp() {
        // utilcode keeps an application of its own; pointing it at this test's one lets its file
        // and toast helpers work.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes a blank 4 by 4 PNG into the cache and returns its path, so the rows point at real
     * files.
     */
    private static String picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageUtils.save(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    @Test
    public void listsMediaAndDeletesOneThroughTheSystem() throws Exception {
        MediaProvider.install();
        MediaProvider.images.add(new Object[]{7, picture("a.png")});
        MediaProvider.images.add(new Object[]{8, picture("b.png")});
        MediaProvider.videos.add(new Object[]{9, "/sdcard/DCIM/clip.mp4"});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The album is reached as a user reaches it, through the shoot screen's album button.
        ShootActivity shoot = Robolectric.buildActivity(ShootActivity.class).setup().get();
        shoot.findViewById(R.id.ivShootAlbum).performClick();
        AlbumActivity album = Flow.<AlbumActivity>next(shoot).get();
        RecyclerView list = album.findViewById(R.id.rvAlbumList);
        // Two image rows plus one video row make three items, loaded in the background.
        Flow.idleUntil(() -> list.getAdapter().getItemCount() == 3);

        Flow.clickItem(list, 1);
        LookActivity look = Flow.<LookActivity>next(album).get();
        // Item 1 is the second image row, so its title is b.png.
        assertEquals("b.png", ((TextView) look.findViewById(R.id.tvLookTitle)).getText().toString());
        look.findViewById(R.id.rlLookDelete).performClick();
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteText);
        assertEquals(look.getString(R.string.dialog_delete_text1), question.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        // The request names b.png's row by its id, 8, under the image URI.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8"), MediaProvider.deleteAsked);

        // Answering the delete request's activity with RESULT_OK plays the user's consent; the
        // screen then toasts success and finishes.
        shadowOf(look).receiveResult(shadowOf(look).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(look.getString(R.string.delete_suc), Flow.toast());
        assertTrue(look.isFinishing());
    }

    @Test
    public void showsNoDataWithoutPermission() {
        // No permission is granted in this test, so the album has nothing to load.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvAlbumNoData).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.rvAlbumList).getVisibility());
    }
}
