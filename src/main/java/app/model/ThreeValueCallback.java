package app.model;

import rx.functions.Action3;

/**
 * Three-argument callback; an RxJava Action3 whose call runs ˊ.
 */
public interface ThreeValueCallback<T1, T2, T3> extends Action3<T1, T2, T3> {

    void ˊ(T1 first, T2 second, T3 third);

    @Override
    default void call(T1 first, T2 second, T3 third) {
        ˊ(first, second, third);
    }
}
