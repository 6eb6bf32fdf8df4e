/*
 * Stand-in for the app maker's image editing SDK (com.stark.imgedit), which is not served: the
 * colour filters of the filter screen and the beauty screen's skin smoothing and whitening, done
 * on the picture's pixels in place.
 */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {

    // one colour matrix (rows r, g, b; columns r, g, b, offset) a filter index, 1 to 9 as in the
    // app's filters array; 5 and 6, which the filter screen doesn't offer, are left out
    private static final float[][] FILTERS = {
            null,
            {0.30f, 0.59f, 0.11f, 0, 0.30f, 0.59f, 0.11f, 0, 0.30f, 0.59f, 0.11f, 0},
            {0.80f, 0, 0, 0, 0, 0.90f, 0, 0, 0, 0, 1.10f, 30},
            {0.39f, 0.77f, 0.19f, 0, 0.35f, 0.69f, 0.17f, 0, 0.27f, 0.53f, 0.13f, 0},
            {1.10f, 0, 0, 25, 0, 1.00f, 0, 10, 0, 0, 0.80f, 0},
            null,
            null,
            {1.40f, 0, 0, -50, 0, 1.40f, 0, -50, 0, 0, 1.40f, -50},
            {0.90f, 0.10f, 0, 20, 0.10f, 0.80f, 0.10f, 10, 0, 0.10f, 0.70f, 10},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255}
    };

    public static void applyFilter(Bitmap bitmap, int index) {
        float[] m = FILTERS[index];
        int[] pixels = getPixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int r = Color.red(pixels[i]), g = Color.green(pixels[i]), b = Color.blue(pixels[i]);
            pixels[i] = Color.argb(Color.alpha(pixels[i]),
                    clamp(m[0] * r + m[1] * g + m[2] * b + m[3]),
                    clamp(m[4] * r + m[5] * g + m[6] * b + m[7]),
                    clamp(m[8] * r + m[9] * g + m[10] * b + m[11]));
        }
        setPixels(bitmap, pixels);
    }

    /**
     * smooth: 0 to 100, the radius of the blur that evens the skin; white: 0 to 100, how far the
     * log curve lifts the dark and middle tones.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smooth, int white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = getPixels(bitmap);
        int radius = (smooth + 9) / 10;
        if (radius > 0) {
            pixels = blur(blur(pixels, h, w, radius, 1, w), w, h, radius, w, 1);
        }
        if (white > 0) {
            double beta = 1 + white / 10.0;
            int[] curve = new int[256];
            for (int v = 0; v < 256; v++) {
                curve[v] = clamp((float) (255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta)));
            }
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = Color.argb(Color.alpha(p), curve[Color.red(p)], curve[Color.green(p)], curve[Color.blue(p)]);
            }
        }
        setPixels(bitmap, pixels);
    }

    // box blur along one direction: lines of `length` pixels `step` apart, lines `lineStep` apart
    private static int[] blur(int[] in, int lines, int length, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int x = 0; x < length; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, x - radius); k <= Math.min(length - 1, x + radius); k++, n++) {
                    int p = in[line * lineStep + k * step];
                    a += Color.alpha(p);
                    r += Color.red(p);
                    g += Color.green(p);
                    b += Color.blue(p);
                }
                out[line * lineStep + x * step] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        return out;
    }

    private static int[] getPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static void setPixels(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
