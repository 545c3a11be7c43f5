/*
 * Holds bitmap handling settings: four flags read through getters and defaulting to false, a
 * quality of 100, and an ARGB_8888 pixel config that callers may replace.
 */
package app.model;

import android.graphics.Bitmap;

public final class BitmapOptions {

    public final boolean getDither() {
        return dither;
    }

    public final boolean getFilter() {
        return filter;
    }

    public final boolean getPreload() {
        return preload;
    }

    public final boolean getRecycle() {
        return recycle;
    }
    private boolean preload;
    private boolean recycle;
    private boolean filter;
    private boolean dither;
    int quality = 100;
    public Bitmap.Config pixelConfig = Bitmap.Config.ARGB_8888;
}
