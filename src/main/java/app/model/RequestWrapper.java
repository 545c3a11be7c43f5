package app.model;

import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.Frag;

import rx.Observable;
import rx.Subscriber;

/**
 * A request bound to a fragment: the source (an Observable, or a Func0 or Callable giving one) is
 * subscribed through the fragment's binding, so values wait while the fragment is stopped.
 */
public final class RequestWrapper<T> implements Observable.OnSubscribe<T> {
    private final BindingOnSubscribe binding;

    public RequestWrapper(Frag frag, Object source) {
        this.binding = new BindingOnSubscribe(frag, source);
    }

    @Override
    public final void call(Subscriber<? super T> subscriber) {
        binding.call(subscriber);
    }
}
