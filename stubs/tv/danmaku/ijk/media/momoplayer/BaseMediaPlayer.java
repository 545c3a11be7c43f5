package tv.danmaku.ijk.media.momoplayer;

/** Stand-in for the ijk media player of the app's own build (not served by a registry): the base of its players. */
public abstract class BaseMediaPlayer {

}
