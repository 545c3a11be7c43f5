/*
 * VoidCallback2 holding one MatchListView; each call runs MatchListView.access$22300 on that view.
 */
package app.model;

final class HostActionRunnable implements VoidCallback2 {
    private final MatchListView host;

    public HostActionRunnable(MatchListView host) {
        this.host = host;
    }

    @Override public final void call() {
        MatchListView.access$22300(this.host);
    }
}
