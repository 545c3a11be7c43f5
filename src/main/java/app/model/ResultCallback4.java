/*
 * Callback that casts each value to Triple and passes it, with the held MatchListView and fixed
 * flag, to MatchListView.handleResult.
 */
package app.model;

final class ResultCallback4
        implements Action1 {
    private final MatchListView presenter;
    private final boolean flag;

    public ResultCallback4(MatchListView v, boolean flag) {
        presenter = v;
        this.flag = flag;
    }

    @Override
    public final void call(Object o1) {
        MatchListView.handleResult(presenter, flag, (Triple)o1);
    }
}
