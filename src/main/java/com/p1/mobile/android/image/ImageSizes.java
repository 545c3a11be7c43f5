package com.p1.mobile.android.image;

import android.graphics.Point;

/**
 * The size an image is laid out at in a feed.
 */
public final class ImageSizes {

    private ImageSizes() {
    }

    /**
     * The image's own aspect scaled to fit inside max, each side then held at least min and at
     * most max. A size without pixels takes min.
     */
    public static Point fit(Point max, Point min, Point raw) {
        if (raw.x <= 0 || raw.y <= 0) {
            return new Point(min.x, min.y);
        }
        float scale = Math.min((float) max.x / raw.x, (float) max.y / raw.y);
        int width = Math.min(max.x, Math.max(min.x, Math.round(raw.x * scale)));
        int height = Math.min(max.y, Math.max(min.y, Math.round(raw.y * scale)));
        return new Point(width, height);
    }
}
