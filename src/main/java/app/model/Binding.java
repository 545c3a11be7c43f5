package app.model;

import rx.Observable;
import rx.subjects.PublishSubject;

/** Ties streams to a lifetime: a stream composed with a binding ends once the binding is unbound. */
public final class Binding implements Observable.Transformer<Object, Object> {
    private final PublishSubject<Object> unbound = PublishSubject.create();

    /** Ends every stream composed with this binding. */
    public final void unbind() {
        unbound.onNext(DefaultHolder.INSTANCE);
    }

    @Override
    public final Observable<Object> call(Observable<Object> stream) {
        return stream.takeUntil(unbound);
    }
}
