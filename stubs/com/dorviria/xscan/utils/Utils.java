package com.dorviria.xscan.utils;

import android.util.Base64;
import java.io.Closeable;
import java.io.IOException;

/** Stand-in for the face scan SDK (not served by a registry): helpers. */
public class Utils {

    public static String byte2Base64(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
