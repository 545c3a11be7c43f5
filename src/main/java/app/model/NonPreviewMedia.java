package app.model;

/**
 * Marks an album entry that is no picture to preview; the album preview leaves such entries out
 * of its pages.
 */
public interface NonPreviewMedia {
}
