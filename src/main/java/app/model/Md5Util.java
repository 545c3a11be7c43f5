/*
 * Produces MD5 digests as hex text. getFileMD5 and md5Hex give uppercase digits, while md5 gives
 * lowercase. On failure, getFileMD5 returns null, md5Hex returns its input unchanged, and
 * md5(byte[]) returns an empty string when MD5 is unavailable.
 */
package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    public static final String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(2 * bytes.length);

        for (byte val : bytes) {
            // Masking before the shift removes sign extension. The byte 0xAB (-85) gives (0xA0)>>4
            // = 10 and then 11, so the output is "AB".
            builder.append(HEX_CHARS[(val & 0xF0) >> 4]);
            builder.append(HEX_CHARS[val & 0x0F]);
        }

        return builder.toString();
    }

    private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'};

    public static String getFileMD5(File file) {
        // Directories and missing paths return null before any digest is created.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Hashes the file in 1024-byte chunks, so the whole file is never held in memory.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (digest == null) {
            return null;
        }
        return toHexString(digest.digest());
    }


    public static String md5Hex(String message) {
        try {
            MessageDigest md =
                    MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            md.update(message.getBytes());
            byte[] digest = md.digest();
            char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'A', 'B', 'C', 'D', 'E', 'F'};
            char[] result = new char[digest.length * 2];
            int k = 0;
            for (byte b : digest) {
                // b is sign-extended to an int, but masking after the shift keeps only the high
                // nibble: -85 >>> 4 & 0xf = 10.
                result[k++] = hexDigits[b >>> 4 & 0xf];
                result[k++] = hexDigits[b & 0xf];
            }
            return new String(result);
        } catch (NoSuchAlgorithmException e) {
        }
        // Reached only when MD5 is unavailable, and then the caller gets the input string back
        // unchanged.
        return message;
    }


    public static String md5(String s) {
        if (s == null) return null;
        return md5(s.getBytes());
    }

    public static String md5(byte[] bytes) {
        MessageDigest algorithm;
        try {

            algorithm = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            algorithm = null;
        }
        if (algorithm == null) return "";

        algorithm.reset();
        algorithm.update(bytes);
        byte digest[] = algorithm.digest();
        StringBuffer hexString = new StringBuffer("");
        String stmp;

        for (int i = 0; i < digest.length; i++) {
            // Maps the signed byte to 0..255, and a single hex digit gets a leading zero: 5
            // becomes "05", and -85 becomes 171, written "ab".
            int iii = digest[i] < 0 ? digest[i] + 256 : digest[i];
            stmp = Integer.toHexString(iii);
            if (stmp.length() == 1) {
                hexString.append("0");
            }
            hexString.append(stmp);
        }
        return hexString.toString();
    }

}
