package app.model;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Content uris for the app's own files through the FileProvider of an authority, so another app
 * (the package installer) may read them.
 */
final class u4ba {
    private final Context context;
    private final String authority;

    private u4ba(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    static u4ba ˋ(Context context, String authority) {
        return new u4ba(context, authority);
    }

    Uri ˏ(File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
