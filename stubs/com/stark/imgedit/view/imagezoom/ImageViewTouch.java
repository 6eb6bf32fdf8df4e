/*
 * Stand-in for the app maker's image editing SDK (com.stark.imgedit), which is not served: the
 * image view the user zooms with two fingers. Every screen here turns zooming off, and this one
 * never zooms.
 */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) {
    }
}
