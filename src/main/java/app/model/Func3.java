package app.model;

/**
 * Function3 interface.
 */
public interface Func3<T1, T2, T3, R> extends rx.functions.Func3<T1, T2, T3, R> {

    /**
     * Invokes the function with the given arguments.
     */
    R call(T1 t1, T2 t2, T3 t3);
}
