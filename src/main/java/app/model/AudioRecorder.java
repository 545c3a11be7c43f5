/*
 * Records audio to an MP3 file through one Mp3Recorder shared by all instances, and turns the
 * messages its thread posts into listener calls. start() makes the recorder and its handler when
 * none exists, then starts a recording thread. Message 0 marks the start of recording. Message 1
 * marks the end: the handler reads the file's length and picks either the finish listener or the
 * progress listener. abort() asks the thread to stop and makes the end message skip the file.
 */
package app.model;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioRecorder {

    private static final String TAG = "ve";
    /**
     * Every recording of this object goes to this one file in the cache directory, so a new
     * recording replaces the previous one.
     */
    public String outputPath = PutongApp.context.getCacheDir() + "/0000000.mp3";
    /**
     * The recorder is static and shared across instances; it is null again after message 1, and
     * getMaxAmplitude reads it.
     */
    public static Mp3Recorder recorder;
    public ProgressListener progressListener;
    public FinishListener finishListener;
    public StartListener startListener;
    public Handler handler;
    CancelListener cancelListener;
    /**
     * This flag belongs to this object and is separate from the recorder's own recording flag,
     * which guards thread start.
     */
    boolean recording = false;
    boolean aborted = false;
    public long recordedDuration = 0;
    /**
     * Holds the uptime at which message 0 arrived, not a length; the fallback length is measured
     * from it.
     */
    long duration = 0;
    private boolean keepFile;
    /**
     * The shortest length in milliseconds that counts as a finished recording.
     */
    long minDuration = 300;


    /**
     * The bufferSize goes to the recording thread; the handler is only built when no recorder
     * exists yet.
     */
    public final void start(int bufferSize) {
        // Removing the old file makes the recorder start an empty one instead of adding to stale
        // audio.
        if (!keepFile) {
            File file = new File(outputPath);
            if (file.exists())
                file.delete();
        }

        if (recorder == null) {
            recorder = new Mp3Recorder(outputPath, keepFile);
            recorder.handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    // msg.what 0 means recording began, 1 means it ended, and any other value is
                    // passed to progressListener with arg1.
                    switch (msg.what) {
                        case 0:
                            // If this object stopped recording before the start message arrived,
                            // the thread is told to stop and the start listener is not called.
                            if (!recording) {
                                abort();
                            } else {
                                if (startListener != null)
                                    startListener.onStart();
                                // The start time is kept so a length can still be worked out when
                                // the file's metadata can't be read.
                                duration = SystemClock.uptimeMillis();
                            }
                            break;
                        case 1:
                            // Clearing the shared recorder makes the next start() build a new
                            // recorder with a new handler.
                            recorder = null;
                            recording = false;

                            // An aborted recording skips reading the file and calls no listener.
                            if (aborted) {
                                CancelListener listener = cancelListener;
                            } else {
                                FileInputStream inputStream = null;
                                MediaMetadataRetriever retriever = null;
                                boolean finished = false;
                                try {
                                    retriever = new MediaMetadataRetriever();

                                    // The length comes from the file's metadata in milliseconds,
                                    // read through its file descriptor.
                                    inputStream = new FileInputStream(outputPath);
                                    retriever.setDataSource(inputStream.getFD());
                                    String s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    if (s != null)
                                        recordedDuration = Long.valueOf(s);

                                    // With minDuration 300, a length of 1520 calls the finish
                                    // listener, while 200 goes to progressListener with status 1.
                                    if (recordedDuration < minDuration) {
                                        if (progressListener != null)
                                            progressListener.onProgress(msg.what, msg.arg1);
                                    } else {
                                        finished = true;
                                    }
                                } catch (IOException e) {
                                    // Fallback length: the time elapsed since message 0 arrived.
                                    recordedDuration = SystemClock.uptimeMillis() - duration;

                                    if (progressListener != null)
                                        progressListener.onProgress(msg.what, msg.arg1);
                                } catch (RuntimeException e) {
                                    recordedDuration = SystemClock.uptimeMillis() - duration;

                                    if (progressListener != null)
                                        progressListener.onProgress(msg.what, msg.arg1);
                                } finally {
                                    // Each release error is swallowed on its own, so a failure in
                                    // one still lets the other resource close.
                                    if (retriever != null) {
                                        try {
                                            retriever.release();
                                        } catch (Exception e) {
                                        }
                                    }
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException e) {
                                        }
                                    }
                                }
                                // the finish callback runs after the file is closed and outside the error handling
                                if (finished && finishListener != null)
                                    finishListener.onFinished(outputPath);
                            }
                            break;
                        default:
                            recording = false;
                            if (progressListener != null)
                                progressListener.onProgress(msg.what, msg.arg1);
                            break;
                    }
                }

            };
        }

        // A new thread starts only if the recorder is idle; stopRequested is cleared so an earlier
        // abort doesn't stop it at once.
        Mp3Recorder activeRecorder = recorder;
        if (!activeRecorder.recording) {
            activeRecorder.stopRequested = false;
            activeRecorder.recording = true;
            activeRecorder.new RecordingThread(bufferSize).start();
        }

        // recordedDuration stays 0 until message 1 fills it in.
        aborted = false;
        recording = true;
        recordedDuration = 0;
    }

    /**
     * The aborted flag makes message 1 skip the file, and stopRequested asks the thread to stop;
     * this clears the handler field of this object, not the recorder's handler.
     */
    public final void abort() {
        aborted = true;
        if (recorder != null)
            recorder.stopRequested = true;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    public final boolean isRecording() {
        return recording;
    }

    /**
     * Returns -1 while no recorder exists.
     */
    public static int getMaxAmplitude() {
        return recorder == null ? -1 : recorder.volume;
    }

    public interface ProgressListener {
        /**
         * recordingStatus receives msg.what and amplitude receives msg.arg1.
         */
        void onProgress(int recordingStatus, int amplitude);
    }

    public interface CancelListener {
    }

    public interface FinishListener {
        void onFinished(String outputPath);
    }

    public interface StartListener {
        void onStart();
    }
}
