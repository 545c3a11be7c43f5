/*
 * A VoidCallback2 that stores a handler, a SyncBundle and a UserProfile7. On call() it passes
 * them, in that order, to ContactRequestHandler.access$38500 and returns nothing.
 */
package app.model;

final class RecordSaveTask implements VoidCallback2 {
    private final ContactRequestHandler handler;
    private final SyncBundle bundle;
    private final UserProfile7 profile;

    public RecordSaveTask(ContactRequestHandler handler, SyncBundle bundle, UserProfile7 profile) {
        this.handler = handler;
        this.bundle = bundle;
        this.profile = profile;
    }

    @Override
    public final void call() {
        ContactRequestHandler.access$38500(handler, bundle, profile);
    }

}
