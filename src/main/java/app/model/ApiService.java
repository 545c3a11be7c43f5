package app.model;

import java.util.function.Function;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The API's helpers for typed requests: a request goes out as an HTTP call and its body comes back
 * read by the request's parser.
 */
public final class ApiService {

    private ApiService() {
    }

    // Stands for the app's string decoder (not written here): hands back an empty string.
    public static String decode(Object key, byte[] data, Object table, int mask) {
        return "";
    }

    /** Turns a typed request into the stream of its parsed response, fetched on the io scheduler. */
    public static Function<TypedRequest<?>, Observable<?>> responseTransformer() {
        return request -> request.toObservable().subscribeOn(Schedulers.io());
    }

    /**
     * Sends a room info's changed title and cover; the room info as the server now has it comes
     * back (the sent one when the answer holds none).
     */
    public static Observable<Collection2> updateRoom(final String roomId, final Collection2 changes) {
        final DataSource owner = DataSource.current();
        return DataSource.load(DataSource.COLLECTIONS + "/" + roomId, changes.toJson()).map(bundle -> {
            owner.take(bundle);
            Collection2 info = owner.collections.get(roomId);
            return info != null ? info : changes;
        });
    }
}
