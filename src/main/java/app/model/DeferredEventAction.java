/*
 * Queued callback holding a client and bundle; when run, it copies the bundle's first datingMode
 * into the stored profile via access$14200.
 */
package app.model;

final class DeferredEventAction implements VoidCallback2 {
    private final ConditionalPropertyClient owner;

    private final SyncBundle event;

    public DeferredEventAction(ConditionalPropertyClient conditionalPropertyClient, SyncBundle bundle) {
        owner = conditionalPropertyClient;
        event = bundle;
    }

    @Override
    public final void call() {
        ConditionalPropertyClient.access$14200(owner, event);
    }
}
