package tv.danmaku.ijk.media.streamer;

/** Stand-in for the ijk media streamer of the app's own build (not served by a registry): receives mixed PCM audio. */
public interface PcmDateCallback {
}
