package app.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download attempt for DownloadTask.run. Each call either finishes the file, leaves the task
 * PAUSED or CANCEL, or spends one retry; the last failed retry is reported to the task.
 */
final class DownloadRunner {

    private DownloadRunner() {
    }

    static void runTask(DownloadTask task) {
        if (task.isNeedResume()) {
            task.setPausedState(false);
        }
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            task.onStart();
            File file = new File(task.filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!task.resumable || !file.exists()) {
                task.downloadedBytes = 0;
            }
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (task.downloadedBytes > 0) {
                connection.setRequestProperty("Range", "bytes=" + task.downloadedBytes + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + task.url);
            }
            // Only a 206 answer continues the file; any other success starts it over.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && task.downloadedBytes > 0;
            if (!append) {
                task.downloadedBytes = 0;
            }
            long length = connection.getContentLength();
            task.totalBytes = length < 0 ? -1 : task.downloadedBytes + length;
            input = connection.getInputStream();
            output = new FileOutputStream(file, append);
            byte[] buffer = new byte[task.bufferSize];
            int read;
            while ((read = input.read(buffer)) != -1) {
                if (task.isCancelled()) {
                    return;
                }
                if (task.isNeedPause()) {
                    task.setPausedState(true);
                    return;
                }
                output.write(buffer, 0, read);
                task.downloadedBytes += read;
                task.updateProgress();
                task.throttle();
            }
            output.flush();
            task.maxRetries = 0;
            task.notifyComplete(file);
        } catch (InterruptedException e) {
            task.maxRetries = 0;
            task.notifyError(e);
        } catch (Exception e) {
            task.maxRetries--;
            if (task.maxRetries <= 0) {
                task.notifyError(e);
            } else {
                task.notifyMessage(e.getMessage());
            }
        } finally {
            closeQuietly(input);
            closeQuietly(output);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
