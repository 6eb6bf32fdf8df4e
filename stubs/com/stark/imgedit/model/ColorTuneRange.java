/*
 * Stand-in for the app maker's image editing SDK (com.stark.imgedit), which is not served: the
 * range of each tone value. Brightness and saturation scale the colours (1 leaves them), contrast
 * spreads them from the middle grey (0 leaves them).
 */
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
