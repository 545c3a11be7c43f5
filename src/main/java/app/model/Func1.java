package app.model;

/**
 * Function1 interface.
 */
public interface Func1<T, R> extends rx.functions.Func1<T, R> {

    /**
     * Invokes the function with the given argument.
     */
    R call(T t);
}
