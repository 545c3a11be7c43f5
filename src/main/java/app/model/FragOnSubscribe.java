package app.model;

import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.Frag;

import rx.Observable;
import rx.Subscriber;

/**
 * Subscribes to a stream bound to the frag: one already bound (a BindingOnSubscribe) as it is, a
 * supplier of one (a Func0 or Callable) through a binding that asks for it while the frag is
 * started.
 */
public final class FragOnSubscribe<T> implements Observable.OnSubscribe<T> {

    private final Frag frag;
    private final Object source;

    public FragOnSubscribe(Frag frag, Object source) {
        this.frag = frag;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Subscriber<? super T> subscriber) {
        final Observable.OnSubscribe<T> bound = source instanceof Observable.OnSubscribe
                ? (Observable.OnSubscribe<T>) source : new BindingOnSubscribe(frag, source);
        bound.call(subscriber);
    }
}
