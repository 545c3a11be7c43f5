/*
 * Callback that always marks and syncs the conversation for the stored event first. It then runs
 * the wrapped callback only if the shared handled flag is still false.
 */
package app.model;

final class DismissAndGatedCall implements VoidCallback2 {
    private final TrackingEvent event;
    /**
     * One-element array, so a flag set through another reference to the same array is seen here.
     */
    private final boolean[] handled;
    private final VoidCallback2 callback;

    public DismissAndGatedCall(TrackingEvent event, boolean[] handled, VoidCallback2 callback) {
        this.event = event;
        this.handled = handled;
        this.callback = callback;
    }

    @Override
    public void call() {
        TrackingEvent event = this.event;
        boolean[] handled = this.handled;
        VoidCallback2 callback = this.callback;
        // Runs whether or not handled[0] is set.
        PopupDialogs.markAndSyncConversation(event);
        if (!handled[0]) {
            callback.call();
        }
    }
}
