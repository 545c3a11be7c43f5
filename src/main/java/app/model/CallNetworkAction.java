package app.model;

import android.net.NetworkInfo;

/**
 * The match list's call row: back online, the session syncs at once.
 */
final class CallNetworkAction implements Action1 {
    public static final CallNetworkAction INSTANCE = new CallNetworkAction();

    @Override
    public final void call(Object info) {
        ConversationItemView2.onNetworkConnected((NetworkInfo) info);
    }
}
