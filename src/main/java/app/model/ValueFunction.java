package app.model;

/**
 * Turns a value into another: an RxJava Func1, so it can go to map and filter.
 */
public interface ValueFunction<T, R> extends rx.functions.Func1<T, R> {

    @Override
    R call(T value);
}
