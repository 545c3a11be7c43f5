package tv.danmaku.ijk.media.streamer;

/** Stand-in for the ijk media streamer of the app's own build (not served by a registry): receives played-back PCM audio. */
public interface PlaybackDateCallback {
}
