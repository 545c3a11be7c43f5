/*
 * Captures a layout, a key and two callbacks at construction so that run can later call
 * ConversationsRefreshLayout.loadWithCallbacks with them in that order; each run repeats the same
 * call with the same arguments.
 */
package app.model;

final class LoadTaskRunnable implements Runnable {
    private final ConversationsRefreshLayout layout;
    private final String key;
    private final VoidCallback2 firstAction;
    private final VoidCallback2 secondAction;

    public LoadTaskRunnable(ConversationsRefreshLayout conversationsRefreshLayout, String str, VoidCallback2 first, VoidCallback2 second) {
        this.layout = conversationsRefreshLayout;
        this.key = str;
        this.firstAction = first;
        this.secondAction = second;
    }

    @Override
    public final void run() {
        ConversationsRefreshLayout.loadWithCallbacks(this.layout, this.key, this.firstAction, this.secondAction);
    }
}
