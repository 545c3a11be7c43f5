package app.model;

/**
 * Action3 function interface.
 * 
 */
public interface Action3<T1, T2, T3> {

    /**
     * Invokes the action with the given arguments.
     */
    void call4(T1 t1, T2 t2, T3 t3);
}
