package app.model;

/**
 * A part of the signed-in user's data that lives on the app's servers and that the screens ask
 * to be loaded anew (the promotions, the membership, the boosts, the settings ...); the name says
 * which. Each load is a request to the servers, and what it brings is sent on to the changes.
 */
public final class RemoteData {

    private final String name;
    public final dZB<Object> changes = dZB.Ho();

    public RemoteData(String name) {
        this.name = name;
    }

    public final dWe<DefaultHolder> sync() {
        return dWe.of(SessionHolder2.sendText("GET", "me/settings/" + SessionHolder2.query(name), null).map(kept -> DefaultHolder.INSTANCE));
    }

    /** Loads what changed since the time; 0 loads all of it. */
    public final void sync(long since) {
        refresh();
    }

    public final dWe<DefaultHolder> fetchConfig() {
        return sync();
    }

    public final void refresh() {
        UserSession.start(dWe.of(SessionHolder2.sendText("GET", "me/settings/" + SessionHolder2.query(name), null)), changes::onNext);
    }

    public final void load() {
        refresh();
    }

    public final void reload() {
        refresh();
    }
}
