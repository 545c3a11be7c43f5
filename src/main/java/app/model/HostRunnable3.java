/*
 * Runnable holding one MatchListView; each run calls MatchListView.access$11500 with that view.
 */
package app.model;

final class HostRunnable3 implements Runnable {
    private final MatchListView host;

    public HostRunnable3(MatchListView host) {
        this.host = host;
    }

    @Override public final void run() {
        MatchListView.access$11500(this.host);
    }
}
