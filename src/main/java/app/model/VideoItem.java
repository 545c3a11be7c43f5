package app.model;

/**
 * A video of the album, with its cover image.
 */
public final class VideoItem {

    public ImageInfo cover;
    public String url;
}
