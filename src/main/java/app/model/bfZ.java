package app.model;

import rx.functions.Func1;

/** A function of one value (RxJava's Func1). */
public interface bfZ<T, R> extends Func1<T, R> {
}
