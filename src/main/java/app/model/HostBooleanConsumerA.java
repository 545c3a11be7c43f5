/*
 * Action1 bound to one MatchListView; each value is cast to Boolean and passed with that view to
 * MatchListView.access$14200.
 */
package app.model;

final class HostBooleanConsumerA implements Action1 {
    private final MatchListView host;

    public HostBooleanConsumerA(MatchListView host) {
        this.host = host;
    }

    @Override public final void call(Object enabled) {
        MatchListView.access$14200(this.host, (Boolean) enabled);
    }
}
