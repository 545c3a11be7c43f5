/*
 * Adapter that adds and removes drawables on a view's overlay. The overlay is fetched once, when
 * the adapter is built.
 */
package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayAdapter implements ViewHelperBase {
    private final ViewOverlay overlay;

    ViewOverlayAdapter(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
