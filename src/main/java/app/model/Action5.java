package app.model;

/**
 * Action5 function interface.
 * 
 */
public interface Action5<T1, T2, T3, T4, T5> {

    /**
     * Invokes the action with the given arguments.
     */
    void call2(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
}
