/*
 * Stateless Func1 singleton that casts each value to NetworkInfo and returns what
 * ConversationItemView2.access$21600 gives for it.
 */
package app.model;

import android.net.NetworkInfo;
import rx.functions.Func1;

final class NetworkInfoMapper2 implements Func1 {
    public static final NetworkInfoMapper2 INSTANCE = new NetworkInfoMapper2();

    public NetworkInfoMapper2() {
    }

    @Override public final Object call(Object info) {
        return ConversationItemView2.access$21600((NetworkInfo) info);
    }
}
