/*
 * Stand-in for the app maker's media picker SDK (com.stark.picselect), which is not served: reads
 * the device's images (type 1), videos (type 2) or both (type 3) from the media store: images, then
 * videos, each newest first.
 */
package com.stark.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if ((type & 1) != 0) {
            load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, list);
        }
        if ((type & 2) != 0) {
            load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list);
        }
        return list;
    }

    private static void load(Context context, Uri uri, List<SelectMediaEntity> list) {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                list.add(new SelectMediaEntity(path, ContentUris.withAppendedId(uri, id).toString()));
            }
        }
    }
}
