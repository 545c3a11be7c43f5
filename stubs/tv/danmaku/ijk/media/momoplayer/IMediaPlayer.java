package tv.danmaku.ijk.media.momoplayer;

/** Stand-in for the ijk media player (not served by a registry): a plain stand-in with only the members the app calls. */
public interface IMediaPlayer {
    public static class OnBufferingStartListener {
    }

    public static class OnBufferingUpdateListener {
    }

    public interface OnCompletionListener {
    }

    public interface OnErrorListener {
    }

    public interface OnInfoListener {
    }

    public interface OnPreparedListener {
    }

    public static class OnRenderListener {
    }

    public static class OnSeekCompleteListener {
    }

    public static class OnVideoSizeChangedListener {
    }

    void start();

    void setOnBufferingUpdateListener(OnBufferingUpdateListener a0);

    void setOnCompletionListener(OnCompletionListener a0);

    void setOnErrorListener(OnErrorListener a0);

    void setOnInfoListener(OnInfoListener a0);

    void setOnPreparedListener(OnPreparedListener a0);

    void setOnSeekCompleteListener(OnSeekCompleteListener a0);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener a0);
}
