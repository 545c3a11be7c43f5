package app.model;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file url of a shared stream: a file: uri stands as it is; a content: uri is looked up in the
 * media store for the file it names. Null when the stream names no file that can be read.
 */
public final class UriResolver {

    private UriResolver() {
    }

    public static String resolve(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.toString();
        }
        if ("content".equals(uri.getScheme())) {
            String[] columns = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = PutongApp.app.getContentResolver().query(uri, columns, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    return path == null ? null : FileUtils3.toFileUrl(path);
                }
            } catch (RuntimeException e) {
                // A provider that refuses the query or has no such column names no readable file.
                return null;
            }
        }
        return null;
    }
}
