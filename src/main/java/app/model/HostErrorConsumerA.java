/*
 * Action1 bound to one MatchListView that casts each value to Throwable and passes view and error
 * to MatchListView.access$21800.
 */
package app.model;

final class HostErrorConsumerA implements Action1 {
    private final MatchListView host;

    public HostErrorConsumerA(MatchListView host) {
        this.host = host;
    }

    @Override public final void call(Object throwable) {
        MatchListView.access$21800(this.host, (Throwable) throwable);
    }
}
