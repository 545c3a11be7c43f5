package app.model;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the moments made with one music and hands them to the hub's watchers as (music id,
 * moments); true when more follow. DataHub.request runs it on io, so it waits for the answer.
 */
public final class MusicMomentsLoader implements Callable<Boolean> {

    private final DataHub hub;
    private final ResultCallable4<okhttp3.Request> request;
    private final String musicId;

    public MusicMomentsLoader(DataHub hub, ResultCallable4<okhttp3.Request> request, String musicId) {
        this.hub = hub;
        this.request = request;
        this.musicId = musicId;
    }

    @Override
    public final Boolean call() {
        SyncBundle bundle = DataHub.load(request).toBlocking().first();
        Model data = DataHub.data(bundle);
        List<Moment> moments = DataHub.orEmpty(data == null ? null : data.moments);
        hub.contentPairSubject.onNext(Pair.create(musicId, moments));
        return bundle != null && bundle.pagination != null && !moments.isEmpty();
    }
}
