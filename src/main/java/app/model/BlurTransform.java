/*
 * Mapping step that blurs a bitmap through ErrorLogger2.blur, using the color and radius fixed at
 * construction.
 */
package app.model;

import android.graphics.Bitmap;

final class BlurTransform implements dWL {
    private final int color;
    private final int radius;

    public BlurTransform(int color, int radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return ErrorLogger2.blur((Bitmap)o, this.color, this.radius);
    }
}
