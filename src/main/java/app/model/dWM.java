package app.model;

import rx.functions.Func2;

/**
 * Two-argument function; an RxJava Func2 whose call runs ˊˋ.
 */
public interface dWM<T1, T2, R> extends Func2<T1, T2, R> {

    R ˊˋ(T1 first, T2 second);

    @Override
    default R call(T1 first, T2 second) {
        return ˊˋ(first, second);
    }
}
