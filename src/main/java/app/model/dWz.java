package app.model;

/**
 * Callback with no argument and no result; an RxJava Action0, so it can be handed to the
 * operators that run an action on completion or unsubscription, and a Runnable where a task is
 * wanted.
 */
public interface dWz extends VoidCallback2, Runnable {

    @Override
    void call();

    @Override
    default void run() {
        call();
    }
}
