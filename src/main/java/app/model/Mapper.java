package app.model;

import rx.functions.Func1;

/**
 * Maps a value to another; an RxJava Func1 whose call runs map.
 */
public interface Mapper<T, R> extends Func1<T, R> {

    R map(T value);

    @Override
    default R call(T value) {
        return map(value);
    }
}
