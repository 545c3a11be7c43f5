/*
 * Stateless Mapper2 singleton that casts its first argument to ResultHolder and its second to
 * ArrayList, returning MatchListView.access$20100 of the two.
 */
package app.model;

import java.util.ArrayList;

final class HostPairMapper implements Mapper2 {
    public static final HostPairMapper INSTANCE = new HostPairMapper();

    public HostPairMapper() {
    }

    @Override public final Object call(Object rateLimitResult, Object boostInfo) {
        return MatchListView.access$20100((ResultHolder) rateLimitResult, (ArrayList) boostInfo);
    }
}
