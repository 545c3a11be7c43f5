package app.model;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * The placeholder layer of a hierarchy: set drawable, then invalidateSelf() shows it (null clears
 * it).
 */
public final class PlaceholderLayer {
    private final GenericDraweeHierarchy hierarchy;
    public Drawable drawable;

    public PlaceholderLayer(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void invalidateSelf() {
        hierarchy.setPlaceholderImage(drawable);
    }
}
