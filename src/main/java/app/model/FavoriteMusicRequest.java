package app.model;

/**
 * The request for the user's favourite musics.
 */
public final class FavoriteMusicRequest implements ResultCallable4<okhttp3.Request> {

    public static final FavoriteMusicRequest INSTANCE = new FavoriteMusicRequest();

    private FavoriteMusicRequest() {
    }

    @Override
    public final okhttp3.Request call() {
        return DataHub.get(DataHub.FAVORITES);
    }
}
