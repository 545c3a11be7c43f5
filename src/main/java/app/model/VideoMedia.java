package app.model;

/**
 * A media item that is a video (VideoInfo2), as the media screens tell videos from pictures.
 */
public interface VideoMedia {
}
