package app.model;

/** Writes bytes as hex for a record's text; a null array reads "null". */
final class BytesFormatter {

    private BytesFormatter() {
    }

    static String format(byte[] bytes) {
        return bytes == null ? "null" : Md5Util.toHexString(bytes);
    }
}
