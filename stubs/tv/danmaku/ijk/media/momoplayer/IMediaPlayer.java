package tv.danmaku.ijk.media.momoplayer;

/** Stand-in for the ijk media player (not served by a registry): only what the app calls. */
public interface IMediaPlayer {

}
