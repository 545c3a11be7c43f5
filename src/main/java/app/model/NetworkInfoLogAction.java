/*
 * Stateless Action1 singleton that casts each value to NetworkInfo and passes it to
 * ConversationItemView2.access$21800, returning nothing.
 */
package app.model;

import android.net.NetworkInfo;

final class NetworkInfoLogAction implements Action1 {
    public static final NetworkInfoLogAction INSTANCE = new NetworkInfoLogAction();

    public NetworkInfoLogAction() {
    }

    @Override public final void call(Object info) {
        ConversationItemView2.access$21800((NetworkInfo) info);
    }
}
