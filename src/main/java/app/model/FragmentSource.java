package app.model;

import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.Frag;

import rx.Observable;
import rx.Subscriber;

/**
 * The stream that a supplier (TbhStreamSupplier) builds, bound to the fragment: built and subscribed once the
 * fragment's view is created, dropped with its view, and its values held back while it is stopped
 * (see BindingOnSubscribe).
 */
public final class FragmentSource implements Observable.OnSubscribe<Object> {

    private final BindingOnSubscribe binding;

    public FragmentSource(Frag frag, Object supplier) {
        this.binding = new BindingOnSubscribe(frag, supplier);
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        binding.call(subscriber);
    }
}
