package app.model;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line, as the face scan's requests carry it.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
