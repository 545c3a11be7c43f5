package app.model;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Content uris for the app's own files through the FileProvider of an authority, so another app
 * (the package installer) may read them.
 */
final class FileProviderUris {
    private final Context context;
    private final String authority;

    private FileProviderUris(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    static FileProviderUris ˋ(Context context, String authority) {
        return new FileProviderUris(context, authority);
    }

    Uri ˏ(File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
