/*
 * Stateless Func1 singleton that casts each value to NetworkInfo and returns what
 * MatchListView.access$12900 gives for it.
 */
package app.model;

import android.net.NetworkInfo;
import rx.functions.Func1;

final class NetworkInfoMapperA implements Func1 {
    public static final NetworkInfoMapperA INSTANCE = new NetworkInfoMapperA();

    public NetworkInfoMapperA() {
    }

    @Override public final Object call(Object info) {
        return MatchListView.access$12900((NetworkInfo) info);
    }
}
