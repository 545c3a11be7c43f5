/*
 * Creates a MessengerServiceConnection from fixed numeric arguments and the caller's intent
 * filter.
 */
package app.model;

import android.content.Context;

public final class VersionedClient extends MessengerServiceConnection {

    public VersionedClient(Context context, String intentFilter) {
        super(context, 65536, 65537, 20121101, intentFilter);
    }

}
