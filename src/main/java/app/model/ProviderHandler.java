package app.model;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * Delivers an action item through a content provider: querying the provider's address starts
 * its process. The intent's data, or for a TargetInfo "content://" + info.key, is the address.
 */
final class ProviderHandler implements ActionHandler {

    @Override
    public final void dispatch(Context context, Intent intent, String category) {
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public final void handle(Context context, TargetInfo info) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("content://" + info.key));
        dispatch(context, intent, info.tag);
    }
}
