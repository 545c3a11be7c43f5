package app.model;

/**
 * Plays a remote video while it downloads: MediaPlayer streams http urls itself, so this is the
 * default player kept apart, so local and remote videos each hold their own player.
 */
public class StreamVideoPlayer extends DefaultVideoPlayer {
}
