package app.model;

/**
 * Told of each playback track event: VideoTexturePlayer's TrackListener.
 */
interface TrackListener extends VideoTexturePlayer.TrackListener {
}
