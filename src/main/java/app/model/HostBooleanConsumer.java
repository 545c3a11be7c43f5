/*
 * Action1 bound to one MatchListView; each value is cast to Boolean and passed with that view to
 * MatchListView.access$21600.
 */
package app.model;

final class HostBooleanConsumer implements Action1 {
    private final MatchListView host;

    public HostBooleanConsumer(MatchListView host) {
        this.host = host;
    }

    @Override public final void call(Object enabled) {
        MatchListView.access$21600(this.host, (Boolean) enabled);
    }
}
