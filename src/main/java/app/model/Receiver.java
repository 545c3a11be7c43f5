package app.model;

/**
 * Takes the values something hands on (a state, a flag, a removed comment): an Action1 of both the
 * app's copy and RxJava.
 */
public interface Receiver<T> extends Action1<T> {

    @Override
    void call(T value);
}
