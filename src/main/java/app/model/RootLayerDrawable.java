package app.model;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * The overlay drawn over the whole of a hierarchy's image, placeholder included: set overlay, then
 * invalidateSelf() shows it (null removes it).
 */
public final class RootLayerDrawable {
    private final GenericDraweeHierarchy hierarchy;
    public Drawable overlay;

    public RootLayerDrawable(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void invalidateSelf() {
        hierarchy.setControllerOverlay(overlay);
    }
}
