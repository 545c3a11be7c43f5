package tv.danmaku.ijk.media.momoplayer;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * Stand-in for the ijk media player of the app's own build (not served by a registry), a plain
 * stand-in for a native player: it plays nothing, and preparing answers MEDIA_ERROR_UNSUPPORTED.
 */
public class IjkVodMediaPlayer extends SimpleMediaPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Surface surface;
    private String dataSource;
    private float volumeLeft = 1f;
    private float volumeRight = 1f;

    public void setDataSource(String path) throws java.io.IOException {
        this.dataSource = path;
    }

    @Override
    public void prepareAsync() {
        handler.post(() -> notifyOnError(MEDIA_ERROR_UNSUPPORTED, 0));
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        resetListeners();
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /** Whether a source was prepared for playing. */
    public boolean isPlayable() {
        return false;
    }

    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
    }
}
