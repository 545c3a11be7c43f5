package app.model;

/**
 * Stands for the video SDK's media process, which this build does not carry. The picker uses only
 * the listener types a transcode reports through: its progress and end, and its errors.
 */
public final class MediaProcess {

    private MediaProcess() {
    }

    public interface ProgressListener {
        void onProgress(float progress);

        void onFinished();
    }

    public interface ErrorListener {
        void onError(int what, int extra, String message);
    }
}
