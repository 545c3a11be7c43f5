/*
 * Compresses a byte array with a default-settings Deflater, draining output through a 1024-byte
 * buffer into a growable stream until the deflater reports it is finished, then releases the
 * deflater's native resources and returns the collected bytes.
 */
package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflateUtil {


    public static byte[] compress(byte[] info) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Deflater compresser = new Deflater();
        compresser.setInput(info);
        compresser.finish();
        byte[] buf = new byte[1024];
        while (!compresser.finished()) {
            int compressedDataLength = compresser.deflate(buf);
            bos.write(buf, 0, compressedDataLength);
        }
        byte[] output = bos.toByteArray();
        compresser.end();
        try {
            bos.close();
        } catch (IOException e) {
            HiLog.warn("StreamUtil", "closeStream(): IOException: close OutputStream error!");
        }
        return output;

    }
}
