package app.model;

/**
 * Action4 function interface.
 * 
 */
public interface Action4<T1, T2, T3, T4> {

    /**
     * Invokes the action with the given arguments.
     */
    void call3(T1 t1, T2 t2, T3 t3, T4 t4);
}
