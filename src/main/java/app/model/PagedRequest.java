package app.model;

import com.p1.mobile.android.app.Frag;

import rx.Observable;
import rx.functions.Func0;

/**
 * A fragment's request for a page: the source is subscribed each time the request is, and the
 * fragment's binding (RequestWrapper) holds its values while the fragment is stopped.
 */
public final class PagedRequest<T> implements Func0<Observable<T>> {

    private final Observable<T> source;

    /** frag is the fragment whose binding (RequestWrapper) the request goes through. */
    public PagedRequest(Frag frag, Observable<T> source) {
        this.source = source;
    }

    @Override
    public final Observable<T> call() {
        return source;
    }
}
