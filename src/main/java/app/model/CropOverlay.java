package app.model;

/**
 * A shape the crop view draws over the image; refresh re-reads the crop config's paints after the
 * config changed.
 */
public interface CropOverlay {
    void refresh();
}
