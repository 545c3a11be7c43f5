/*
 * Computes the SHA-1 digest of a file's contents by streaming it in 10240-byte chunks. The 20-byte
 * digest is rendered as 40 lowercase hex characters. An unopenable file or any read or digest
 * error yields null. The hex helpers emit two characters per byte, high nibble first.
 */
package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

/**
 * <p>
 * <p>
 * 1.文件采用SHA1编码, 10240长度的缓冲区.</p>
 */
public final class FileDigest {
    /**
     * 根据file计算出对应的sha1-key
     *
     * @return file的sha1-key
     */
    public static String sha1OfFile(File file) {

        FileInputStream fis = null;
        try {
            try {
                fis = new FileInputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
                // A file that cannot be opened (missing, or a directory) returns null before any
                // digest work.
                return null;
            }
            MessageDigest md5 = MessageDigest.getInstance("SHA1");
            int bufferSize = 10240;
            byte[] buffer = new byte[bufferSize];
            int len = fis.read(buffer, 0, bufferSize);
            // read returns -1 only at end of stream.
            while (len > -1) {
                md5.update(buffer, 0, len);
                len = fis.read(buffer, 0, bufferSize);
            }
            byte[] b = md5.digest();
            return new String(toLowerHex(b));

        } catch (Exception e) {
            // Any failure falls through to the final return null, after the stream is closed in
            // finally.
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                }
            }
        }
        return null;
    }

    private static final char[] HEX_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] HEX_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static char[] toLowerHex(byte[] data) {
        return toHex(data, true);
    }

    public static char[] toHex(byte[] data, boolean toLowerCase) {
        return encodeHex(data, toLowerCase ? HEX_LOWER : HEX_UPPER);
    }

    protected static char[] encodeHex(byte[] data, char[] toDigits) {
        int l = data.length;
        // Each byte becomes exactly two characters, so the output length is twice the input
        // length.
        char[] out = new char[l << 1];
        int i = 0;
        int j = 0;
        for (; i < l; ++i) {
            // Masking before the shift avoids sign extension. For byte 0xA7 (-89), 0xF0 & -89 is
            // 0xA0, shifted right by 4 gives 10, which is 'a'. 0xF & -89 is 7, so the byte becomes
            // "a7".
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0xF & data[i]];
        }
        return out;
    }
}
