package app.model;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

/**
 * Records the microphone into one file on a thread of its own and reports to handler: what 0 once
 * recording runs, what 1 when it has finished and the file is closed, what 2 (arg1 0) when the
 * microphone could not be opened. The MP3 encoder library is not part of this build, so the
 * platform MediaRecorder writes the file (AAC); its readers take the format from the content.
 */
public final class Mp3Recorder {

    private static final long POLL_MILLIS = 100L;

    public Handler handler;
    public volatile boolean recording = false;
    public volatile boolean stopRequested = false;
    // Last sampled amplitude, 0..32767.
    public volatile int volume = 0;
    private final String outputPath;
    private final boolean keepFile;

    public Mp3Recorder(String outputPath, boolean keepFile) {
        this.outputPath = outputPath;
        this.keepFile = keepFile;
    }

    final void post(int what, int arg1) {
        Handler target = this.handler;
        if (target != null) {
            target.sendMessage(target.obtainMessage(what, arg1, 0));
        }
    }

    /**
     * One recording: runs until stopRequested is set.
     */
    public final class RecordingThread extends Thread {

        /**
         * bufferSize is the sample buffer the caller asks for; MediaRecorder sizes its own buffers,
         * so it is not needed here.
         */
        public RecordingThread(int bufferSize) {
        }

        @Override
        public final void run() {
            MediaRecorder mediaRecorder = new MediaRecorder();
            try {
                if (!keepFile) {
                    new File(outputPath).delete();
                }
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(outputPath);
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (Exception e) {
                mediaRecorder.release();
                recording = false;
                post(2, 0);
                return;
            }
            post(0, 0);
            try {
                while (!stopRequested) {
                    volume = mediaRecorder.getMaxAmplitude();
                    Thread.sleep(POLL_MILLIS);
                }
            } catch (InterruptedException e) {
                // Interrupted: stop like a requested stop.
            }
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // Stopped before any sample was written; the file stays too short and is reported
                // as such by the reader.
            }
            mediaRecorder.release();
            volume = 0;
            recording = false;
            post(1, 0);
        }
    }
}
