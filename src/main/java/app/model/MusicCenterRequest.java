package app.model;

/**
 * The request for the music center's categories.
 */
public final class MusicCenterRequest implements ResultCallable4<okhttp3.Request> {

    public static final MusicCenterRequest INSTANCE = new MusicCenterRequest();

    private MusicCenterRequest() {
    }

    @Override
    public final okhttp3.Request call() {
        return DataHub.access$12900();
    }
}
