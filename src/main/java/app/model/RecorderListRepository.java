package app.model;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

/**
 * A list the video recorder offers (its filters or its stickers), as the app's server last gave
 * it. refresh loads it again; observe hands out the latest list and every later one. The latest
 * stands in state.subject.value as a NotificationLite entry (null before the first list), which
 * the recorder reads to see whether anything came yet.
 */
public final class RecorderListRepository<T> {

    /** Where the latest list is kept. */
    public static final class Latest {
        public final StateRelay.State subject;

        Latest(StateRelay.State subject) {
            this.subject = subject;
        }
    }

    private final StateRelay<List<T>> relay = StateRelay.create();
    public final Latest state = new Latest(relay.holder);
    private final Func0<Observable<List<T>>> loader;
    /** True while a load runs. */
    volatile boolean loading;

    public RecorderListRepository(Func0<Observable<List<T>>> loader) {
        this.loader = loader;
    }

    /** Loads the list again; its watchers get it when it comes. A failed load keeps the old one. */
    public final void refresh() {
        loading = true;
        loader.call().subscribe(list -> {
            loading = false;
            relay.onNext(list);
        }, error -> {
            loading = false;
            DataHub.access$33000(error);
        });
    }

    public final Observable<List<T>> observe() {
        return relay.asObservable();
    }
}
