package app.model;

/**
 * The request for the moments made with one music.
 */
public final class MusicMomentsRequest implements ResultCallable4<okhttp3.Request> {

    private final String musicId;

    public MusicMomentsRequest(String musicId) {
        this.musicId = musicId;
    }

    @Override
    public final okhttp3.Request call() {
        return DataHub.access$22300(musicId);
    }
}
