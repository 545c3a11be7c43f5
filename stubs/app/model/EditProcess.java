package app.model;

import android.graphics.SurfaceTexture;

import java.io.File;

/**
 * Stands for the video SDK's edit player, which this build does not carry: there is no decoder or
 * renderer here. It keeps what the editor hands it, counts a source as ready when its file exists,
 * and draws and plays nothing. An export (setDataSource with the output path) encodes nothing, as
 * the transcoder's stand-in: it copies the edit's source file there on a worker thread, then tells
 * the completion listener; a failure goes to the state listener.
 */
public final class EditProcess {
    /** Guards the listeners, which the editor swaps while the process may read them. */
    public final Object mSync = new Object();

    public boolean mIsUseSoftAudioDecoder;
    public boolean iFrameOnly;
    public FilterGroup filterRoot;
    public boolean loopBack;
    public LoopState loopState;
    /** 1 while previewing, 0 otherwise. */
    public int mMode;
    /** Pauses a running preview; none here, since nothing plays. */
    public Pauser pauser;

    public CameraListeners.ProgressFractionListener progressListener;
    public CameraListeners.StopVolumeListener completionListener;
    public CameraListeners.ProgressListener stateListener;

    private SurfaceTexture surfaceTexture;
    private EditData editData;
    private String dataSource;
    private boolean ready;
    private float volume = 1.0f;
    private float playbackRate = 1.0f;
    private long position;
    private final int[] displayRect = new int[4];
    private boolean clipped;

    public interface Pauser {
        void pause();
    }

    /** Whether playback starts again at the end. */
    public static final class LoopState {
        public boolean loop;
    }

    public void setDisplayRect(int x, int y, int width, int height, boolean clipped) {
        displayRect[0] = x;
        displayRect[1] = y;
        displayRect[2] = width;
        displayRect[3] = height;
        this.clipped = clipped;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /** True when the source file exists; the process is then ready. */
    public boolean prepareSource(String path) {
        dataSource = path;
        ready = path != null && new File(path).exists();
        return ready;
    }

    public boolean isReady() {
        return ready;
    }

    public void setEditData(EditData editData) {
        this.editData = editData;
    }

    public void setDataSource(final String path) {
        final EditData source = editData;
        new Thread(new Runnable() {
            @Override
            public void run() {
                export(source, path);
            }
        }, "EditProcess").start();
    }

    private void export(EditData source, String path) {
        try {
            java.nio.file.Files.copy(new File(source.path).toPath(), new File(path).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            CameraListeners.ProgressListener failed;
            synchronized (mSync) {
                failed = stateListener;
            }
            if (failed != null) {
                failed.onProgress(-1, 0, String.valueOf(e.getMessage()));
            }
            return;
        }
        CameraListeners.StopVolumeListener done;
        synchronized (mSync) {
            done = completionListener;
        }
        if (done != null) {
            done.onStop();
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setPlaybackRate(float rate) {
        this.playbackRate = rate;
    }

    public void startPreview() {
        if (ready) {
            mMode = 1;
        }
    }

    public void resume() {
        if (ready) {
            mMode = 1;
        }
    }

    public void stopPreview() {
        mMode = 0;
    }

    public void releasePreview() {
        surfaceTexture = null;
    }

    /** Moves to timeMillis of the source at path. */
    public void seekTo(String path, long timeMillis, boolean playAudio) {
        if (path != null && !path.equals(dataSource)) {
            prepareSource(path);
        }
        position = timeMillis;
    }

    public void release() {
        synchronized (mSync) {
            progressListener = null;
            completionListener = null;
            stateListener = null;
        }
        mMode = 0;
        ready = false;
        surfaceTexture = null;
        editData = null;
        filterRoot = null;
    }
}
