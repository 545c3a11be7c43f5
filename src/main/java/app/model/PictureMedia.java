package app.model;

/**
 * A media item that is a picture (ImageInfo), as the media screens tell pictures from videos.
 */
public interface PictureMedia {
}
