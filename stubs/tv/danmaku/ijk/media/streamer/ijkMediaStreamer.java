package tv.danmaku.ijk.media.streamer;

/** Stand-in for the ijk media streamer of the app's own build (not served by a registry). */
public class ijkMediaStreamer {
    /** Hears the background music's state. */
    public interface OnSurroundMusicStatusListener {
    }
}
