/*
 * Consumer that ignores its argument and calls InviteState.resetCache, then
 * InviteState.showInviteNotice.
 */
package app.model;

final class CacheResetConsumer implements dWB {
    public static final CacheResetConsumer INSTANCE = new CacheResetConsumer();

    public CacheResetConsumer() {
    }

    @Override
    public final void call(Object obj) {
        InviteState.resetCache();
        InviteState.showInviteNotice();
    }
}
