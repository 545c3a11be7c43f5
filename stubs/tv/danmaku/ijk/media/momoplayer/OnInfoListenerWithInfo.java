package tv.danmaku.ijk.media.momoplayer;

/** Stand-in for the ijk media player of the app's own build: an info listener that is also told the stream url. */
public interface OnInfoListenerWithInfo extends IMediaPlayer.OnInfoListener {
    boolean onInfo(IMediaPlayer mp, int what, int extra, String url);
}
