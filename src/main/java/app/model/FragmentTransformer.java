package app.model;

import com.p1.mobile.android.app.Frag;

import rx.Observable;

/**
 * Ties a stream to a fragment's life: bind returns the stream as the fragment should subscribe to
 * it (ended when the fragment's view or room goes away). transform and bindFrag are other names
 * for bind.
 */
public interface FragmentTransformer {

    <V> Observable<V> bind(Frag frag, Observable<V> source);

    default <V> Observable<V> transform(Frag frag, Observable<V> source) {
        return bind(frag, source);
    }

    default <V> Observable<V> bindFrag(Frag frag, Observable<V> source) {
        return bind(frag, source);
    }
}
