package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.Flow;
import grreg.ewrgerg.sadd.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The system's media provider: two images and a video, and the delete request it makes. */
    public static class MediaProvider extends ContentProvider {
        static String[][] images = {};
        static Uri deleteAsked;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (String[] row : images) cursor.addRow(row);
            } else {
                cursor.addRow(new Object[]{"9", "/sdcard/DCIM/clip.mp4"});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            deleteAsked = extras.<ClipData>getParcelable(MediaStore.EXTRA_CLIP_DATA).getItemAt(0).getUri();
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent("confirm delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageUtils.save(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    @Test
    public void listsMediaAndDeletesOneThroughTheSystem() throws Exception {
        MediaProvider.images = new String[][]{{"7", picture("a.png")}, {"8", picture("b.png")}};
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShootActivity shoot = Robolectric.buildActivity(ShootActivity.class).setup().get();
        shoot.findViewById(R.id.ivShootAlbum).performClick();
        AlbumActivity album = Flow.<AlbumActivity>next(shoot).get();
        RecyclerView list = album.findViewById(R.id.rvAlbumList);
        Flow.idleUntil(() -> list.getAdapter().getItemCount() == 3);

        Flow.clickItem(list, 1);
        LookActivity look = Flow.<LookActivity>next(album).get();
        assertEquals("b.png", ((TextView) look.findViewById(R.id.tvLookTitle)).getText().toString());
        look.findViewById(R.id.rlLookDelete).performClick();
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogDeleteText);
        assertEquals(look.getString(R.string.dialog_delete_text1), question.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "8"), MediaProvider.deleteAsked);

        shadowOf(look).receiveResult(shadowOf(look).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(look.getString(R.string.delete_suc), Flow.toast());
        assertTrue(look.isFinishing());
    }

    @Test
    public void showsNoDataWithoutPermission() {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvAlbumNoData).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.rvAlbumList).getVisibility());
    }
}
