package app.model;

import android.graphics.drawable.Drawable;

/**
 * Draws drawables over a view without adding them to its layout.
 */
interface ViewHelperBase {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}
