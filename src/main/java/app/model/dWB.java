package app.model;

/**
 * One-argument callback: the app's name for an action that takes a value and returns nothing. It
 * is an Action1 of both the app's copy and RxJava, so it can be handed to subscribe().
 */
public interface dWB<T> extends Action1<T>, rx.functions.Action1<T> {

    @Override
    void call(T t);
}
