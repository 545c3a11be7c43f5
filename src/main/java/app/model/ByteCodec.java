package app.model;

import android.util.Base64;

/**
 * Bytes back from their Base64 text, as keys and signatures are sent.
 */
final class ByteCodec {
    private ByteCodec() {
    }

    static byte[] decode(byte[] text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
