package tv.danmaku.ijk.media.player;

/** Stand-in for the ijk media player of the app's own build (not served by a registry): the player type that the log helper watches. */
public interface IMediaPlayer {

    /** The address of the server the stream comes from, or null. */
    String getServerIpAddr();
}
