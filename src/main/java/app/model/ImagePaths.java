package app.model;

import android.net.Uri;

/**
 * Converts between a picked image's URL and the file path the sign-up form keeps.
 */
public final class ImagePaths {

    private static final String FILE_SCHEME = "file://";

    private ImagePaths() {
    }

    /** The file path of a file: URL; any other value is taken as a path already. */
    public static String toFilePath(String url) {
        return url != null && url.startsWith(FILE_SCHEME) ? Uri.parse(url).getPath() : url;
    }

    /** The file: URL that the image loader takes for a path. */
    public static String toUri(String path) {
        return path.startsWith(FILE_SCHEME) ? path : FILE_SCHEME + path;
    }
}
