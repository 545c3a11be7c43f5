package app.model;

import rx.functions.Func3;

/**
 * Three-argument function; an RxJava Func3 whose call runs ॱ.
 */
public interface ThreeValueFunc<T1, T2, T3, R> extends Func3<T1, T2, T3, R> {

    R ॱ(T1 first, T2 second, T3 third);

    @Override
    default R call(T1 first, T2 second, T3 third) {
        return ॱ(first, second, third);
    }
}
