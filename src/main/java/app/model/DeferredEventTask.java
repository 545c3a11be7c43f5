/*
 * Queued by access$15100 on the flag path; when run, it copies the first datingMode into the
 * stored profile through access$17400.
 */
package app.model;

final class DeferredEventTask implements VoidCallback2 {
    private final ConditionalPropertyClient owner;

    private final SyncBundle event;

    public DeferredEventTask(ConditionalPropertyClient conditionalPropertyClient, SyncBundle bundle) {
        owner = conditionalPropertyClient;
        event = bundle;
    }

    @Override
    public final void call() {
        ConditionalPropertyClient.access$17400(owner, event);
    }
}
