package app.model;

/**
 * Function2 interface.
 */
public interface Func2<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {

    /**
     * Invokes the function with the given arguments.
     */
    R call(T1 t1, T2 t2);

    /** call under the name the pair builders give it. */
    default R pair(T1 t1, T2 t2) {
        return call(t1, t2);
    }
}
