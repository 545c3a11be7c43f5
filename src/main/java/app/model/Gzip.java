/*
 * Compresses a string's UTF-8 bytes with gzip into a byte array held in memory.
 */
package app.model;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

public final class Gzip {
    private static final Charset UTF_8 =Charset.forName("UTF-8");

    /**
     * @param data raw string
     * @return compressed byte array, or a one-byte array if compression fails
     */
    public static byte[] compress(String data) {
        // Callers get this one-byte array if compression throws, because buffer is replaced only
        // after the stream has been closed successfully.
        byte[] buffer =new byte[1];
        // Initial capacity is the length of the input
        final ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream(data.length());
        try {
            final GZIPOutputStream gzipOutputStream =new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(data.getBytes(UTF_8));
            try {
                // Closing the gzip stream finishes the deflater and writes the gzip trailer.
                // Reading the bytes before this would give an incomplete stream.
                gzipOutputStream.close();
            } catch (IOException ignore) {
            }
            buffer = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            String message = e.toString();
            if (StatisticsManager2.isDebugLog()) {
                Log.d("FoxException", message);
            }
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect; the bytes were already copied out
                // by toByteArray.
                byteArrayOutputStream.close();
            } catch (IOException ignore) {
            }
        }
        return buffer;
    }
}
