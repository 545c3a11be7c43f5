package app.model;

import java.util.Map;

import rx.Observable;

/**
 * The streams the moment pages follow.
 */
public final class PageConfigs {

    private PageConfigs() {
    }

    /** The kept moments by id, each time one of them changes (a like, a comment). */
    public static Observable<Map<String, Moment>> momentUpdates() {
        return PutongApp.data.moments.momentMapStream;
    }
}
