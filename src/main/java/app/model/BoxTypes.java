package app.model;

/**
 * The four-character codes that name MP4 boxes ("mdat", "moov" ...).
 */
public final class BoxTypes {
    private BoxTypes() {
    }

    /** The code's four bytes, one per character; a shorter code is padded with zero bytes. */
    public static byte[] fourCcToBytes(String type) {
        byte[] bytes = new byte[4];
        if (type != null) {
            for (int i = 0; i < 4 && i < type.length(); i++) {
                bytes[i] = (byte) type.charAt(i);
            }
        }
        return bytes;
    }
}
