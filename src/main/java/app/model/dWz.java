package app.model;

/**
 * Callback with no argument and no result; an RxJava Action0, so it can be handed to the
 * operators that run an action on completion or unsubscription.
 */
public interface dWz extends VoidCallback2 {

    @Override
    void call();
}
