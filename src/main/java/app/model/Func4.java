package app.model;

/**
 * Function4 interface.
 */
public interface Func4<T1, T2, T3, T4, R> extends rx.functions.Func4<T1, T2, T3, T4, R> {

    /**
     * Invokes the function with the given arguments.
     */
    R call(T1 t1, T2 t2, T3 t3, T4 t4);
}
