package app.model;

/**
 * Function5 interface.
 */
public interface Func5<T1, T2, T3, T4, T5, R> extends rx.functions.Func5<T1, T2, T3, T4, T5, R> {

    /**
     * Invokes the function with the given arguments.
     */

    R call(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
}
