package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video SDK's transcoder, which this build does not carry. Nothing is re-encoded:
 * export copies the first source's file to the output path on a worker thread, reporting progress
 * by the bytes copied, then calls onFinished; a failure goes to the error listener instead.
 */
public final class VideoTranscoder {

    private final List<MediaSource> sources = new ArrayList<>();
    private boolean reencode;
    private MediaProcess.ProgressListener progressListener;
    private MediaProcess.ErrorListener errorListener;

    /** Whether the SDK would re-encode; the stand-in copies either way. */
    public void setReencode(boolean reencode) {
        this.reencode = reencode;
    }

    public void addSource(MediaSource source) {
        sources.add(source);
    }

    public void setProgressListener(MediaProcess.ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setErrorListener(MediaProcess.ErrorListener listener) {
        this.errorListener = listener;
    }

    public void export(final String outPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyTo(outPath);
            }
        }, "VideoTranscoder").start();
    }

    private void copyTo(String outPath) {
        if (sources.isEmpty() || sources.get(0).path == null) {
            fail("no source to export");
            return;
        }
        File source = new File(sources.get(0).path);
        long total = source.length();
        long copied = 0;
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(outPath)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
                copied += read;
                if (progressListener != null && total > 0) {
                    progressListener.onProgress((float) copied / total);
                }
            }
        } catch (IOException e) {
            fail(e.getMessage());
            return;
        }
        if (progressListener != null) {
            progressListener.onFinished();
        }
    }

    private void fail(String message) {
        if (errorListener != null) {
            errorListener.onError(-1, 0, message);
        }
    }
}
