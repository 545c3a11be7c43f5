package tv.danmaku.ijk.media.momoplayer;

/** Stand-in for the ijk media player of the app's own build: an error listener that is also told the stream url. */
public interface OnErrorListenerWithInfo extends IMediaPlayer.OnErrorListener {
    boolean onError(IMediaPlayer mp, int what, int extra, String url);
}
