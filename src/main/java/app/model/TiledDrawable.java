package app.model;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws a bitmap drawable tiled over its bounds in the given mode.
 */
public final class TiledDrawable extends DrawableWrapper {

    public TiledDrawable(Drawable drawable, Shader.TileMode mode) {
        super(drawable);
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).setTileModeXY(mode, mode);
        }
    }
}
