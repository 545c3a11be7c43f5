/*
 * An inset drawable that reports no padding: getPadding returns false and leaves rect untouched,
 * so the insets only shift where the wrapped drawable is drawn.
 */
package app.model;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoPaddingInsetDrawable extends InsetDrawable {

    public NoPaddingInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public boolean getPadding(Rect rect) {
        return false;
    }
}
