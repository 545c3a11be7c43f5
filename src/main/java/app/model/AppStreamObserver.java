package app.model;

import rx.Observer;

/**
 * An observer handed to dWe.ˊ: onNext for each item, then onCompleted or onError.
 */
public interface AppStreamObserver<T> extends Observer<T> {
}
