package app.model;

/**
 * The image hierarchy of a drawee view (the layers it draws: placeholder, image, overlays), as
 * the holder hands it out; ImageHierarchy is the one the app's views use.
 */
public interface DraweeImageHierarchy {
}
