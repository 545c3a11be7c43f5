package app.model;

import java.util.concurrent.Callable;

/**
 * Loads the favourite musics into the hub's "fav" list; true when the list goes on past what
 * came. DataHub.request runs it on io, so it waits for the answer.
 */
public final class FavoriteMusicLoader implements Callable<Boolean> {

    private final DataHub hub;
    private final ResultCallable4<okhttp3.Request> request;

    public FavoriteMusicLoader(DataHub hub, ResultCallable4<okhttp3.Request> request) {
        this.hub = hub;
        this.request = request;
    }

    @Override
    public final Boolean call() {
        SyncBundle bundle = DataHub.load(request).toBlocking().first();
        return hub.takeList(DataHub.FAVORITE, bundle);
    }
}
