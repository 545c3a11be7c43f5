/*
 * Action1 holding a MatchListView and a boolean fixed at construction; each value is cast to
 * Quadruple and handed with both to MatchListView.access$15100.
 */
package app.model;

final class HostFlagResultConsumerA implements Action1 {
    private final MatchListView host;
    private final boolean flag;

    public HostFlagResultConsumerA(MatchListView host, boolean param) {
        this.host = host;
        this.flag = param;
    }

    @Override public final void call(Object holder) {
        MatchListView.access$15100(this.host, this.flag, (Quadruple)holder);
    }
}
