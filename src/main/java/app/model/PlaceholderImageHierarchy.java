package app.model;

import android.graphics.drawable.Drawable;

/**
 * The image hierarchy as the photo pages set it up before binding a picture; ImageHierarchy is
 * the one the app's views use.
 */
public interface PlaceholderImageHierarchy extends DraweeImageHierarchy {

    /** Sets the placeholder drawn until the picture arrives; null draws none. */
    void ˎ(Drawable placeholder);
}
