/*
 * Action1 bound to one MatchListView that casts each value to Result and passes both to
 * MatchListView.access$10800.
 */
package app.model;

final class HostResultConsumerD implements Action1 {
    private final MatchListView host;

    public HostResultConsumerD(MatchListView host) {
        this.host = host;
    }

    @Override public final void call(Object result) {
        MatchListView.access$10800(this.host, (Result) result);
    }
}
