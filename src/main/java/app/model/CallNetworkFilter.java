package app.model;

import android.net.NetworkInfo;

import rx.functions.Func1;

/**
 * The match list's call row: keeps the network changes after which the device is connected.
 */
final class CallNetworkFilter implements Func1 {
    public static final CallNetworkFilter INSTANCE = new CallNetworkFilter();

    @Override
    public final Object call(Object info) {
        return ConversationItemView2.isNetworkConnected((NetworkInfo) info);
    }
}
