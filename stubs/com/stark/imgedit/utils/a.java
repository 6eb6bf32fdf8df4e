/*
 * Stand-in for the app maker's image editing SDK (com.stark.imgedit), which is not served, under
 * the shrunk name its callers use: a copy of a picture with brightness, saturation and contrast
 * applied (see ColorTuneRange for their neutral values).
 */
package com.stark.imgedit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class a {

    public static Bitmap a(Bitmap bitmap, float brightness, float saturation, float contrast) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1);
        matrix.postConcat(scale);
        float c = contrast + 1;
        float t = 128 * (1 - c);
        matrix.postConcat(new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
