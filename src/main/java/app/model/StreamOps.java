package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.observers.Subscribers;

/**
 * Small stream helpers for the adapters' bindings.
 */
public final class StreamOps {

    private StreamOps() {
    }

    /**
     * On each subscription takes the stream from the factory and passes its values on until
     * "until" emits anything. completeOnEnd then ends the subscriber with onCompleted; otherwise
     * the subscriber is only unsubscribed and hears nothing more.
     */
    public static final class DeferredSubscribe<T> implements Observable.OnSubscribe<T> {
        private final Callable<Observable<T>> sourceFactory;
        private final Observable<?> until;
        private final boolean completeOnEnd;

        public DeferredSubscribe(Callable sourceFactory, Observable until, boolean completeOnEnd) {
            this.sourceFactory = sourceFactory;
            this.until = until;
            this.completeOnEnd = completeOnEnd;
        }

        @Override
        public void call(final Subscriber<? super T> subscriber) {
            Observable<T> source;
            try {
                source = sourceFactory.call();
            } catch (Exception e) {
                subscriber.onError(e);
                return;
            }
            final Subscriber<T> inner = Subscribers.wrap(subscriber);
            Subscriber<Object> ender = new Subscriber<Object>() {
                @Override
                public void onNext(Object event) {
                    end();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    if (!inner.isUnsubscribed()) {
                        inner.onError(e);
                    }
                }

                private void end() {
                    unsubscribe();
                    if (!inner.isUnsubscribed()) {
                        if (completeOnEnd) {
                            inner.onCompleted();
                        }
                        inner.unsubscribe();
                    }
                }
            };
            subscriber.add(ender);
            until.unsafeSubscribe(ender);
            if (!inner.isUnsubscribed()) {
                source.unsafeSubscribe(inner);
            }
        }
    }
}
