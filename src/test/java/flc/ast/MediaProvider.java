/*
 * Tests fill the static lists before opening a screen, then read what the app inserted or asked to
 * delete. install clears them and registers the provider under the media authority, so it must run
 * before the app queries media in each test.
 */
package flc.ast;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The system's media provider as the tests make it: the image and video rows they give, each insert
 * kept in a file of its own, and the delete request the system would confirm with the user.
 */
public class MediaProvider extends ContentProvider {
    /**
     * Each row is {_ID, DATA}, matching the two columns query builds.
     */
    public static final List<Object[]> images = new ArrayList<>();
    public static final List<Object[]> videos = new ArrayList<>();
    /**
     * Keeps insertion order, so the first value is the first file the app saved.
     */
    public static final Map<Uri, File> inserted = new LinkedHashMap<>();
    public static Uri deleteAsked;

    public static void install() {
        images.clear();
        videos.clear();
        inserted.clear();
        deleteAsked = null;
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
        // The image URI gets the image rows; any other URI, the video one included, gets the video
        // rows, and selection and sort order are ignored.
        for (Object[] row : uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? images : videos) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids count up from 1000 by the inserts so far: the first insert gets id 1000 and file
        // media0, because the size is read before the put.
        Uri item = ContentUris.withAppendedId(uri, 1000 + inserted.size());
        inserted.put(item, new File(getContext().getCacheDir(), "media" + inserted.size()));
        return item;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The app writes an inserted item through this, so its bytes land in the file mapped at
        // insert.
        return ParcelFileDescriptor.open(inserted.get(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Records the first URI of the clip the caller sends and answers with an immutable pending
        // intent under EXTRA_RESULT, which the caller starts for the user to confirm.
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
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes nothing; removal is checked only through the request that call records.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }
}
