package app.model;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the music center's categories; DataHub.request runs it on io, so it waits for the answer.
 */
public final class MusicCenterLoader implements Callable<List<MediaItem2>> {

    private final ResultCallable4<okhttp3.Request> request;

    public MusicCenterLoader(ResultCallable4<okhttp3.Request> request) {
        this.request = request;
    }

    @Override
    public final List<MediaItem2> call() {
        SyncBundle bundle = DataHub.load(request).toBlocking().first();
        return (List<MediaItem2>) DataHub.access$33600(bundle);
    }
}
