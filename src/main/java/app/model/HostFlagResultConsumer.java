/*
 * Action1 holding a MatchListView and a boolean fixed at construction; each value is cast to Pair3
 * and handed with both to MatchListView.access$18700.
 */
package app.model;

final class HostFlagResultConsumer implements Action1 {
    private final MatchListView host;
    private final boolean flag;

    public HostFlagResultConsumer(MatchListView host, boolean param) {
        this.host = host;
        this.flag = param;
    }

    @Override public final void call(Object holder) {
        MatchListView.access$18700(this.host, this.flag, (Pair3)holder);
    }
}
