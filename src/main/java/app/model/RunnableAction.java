/*
 * Runs ResponseTypes.access$9000 on the captured owner each time call() is invoked, returning
 * nothing.
 */
package app.model;

public final class RunnableAction
implements VoidCallback2 {
    private final ResponseTypes owner;

    public RunnableAction(ResponseTypes notificationReply) {
        this.owner = notificationReply;
    }

    @Override
    public final void call() {
        ResponseTypes.access$9000(this.owner);
    }
}
