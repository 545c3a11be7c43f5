/*
 * Shared stateless callback that ignores every value it receives.
 */
package app.model;

final class NearbyFeedNoOpAction implements Action1 {
    public static final NearbyFeedNoOpAction INSTANCE;

    static {
        INSTANCE = new NearbyFeedNoOpAction();
    }

    public final void call(final Object value) {
    }
}
