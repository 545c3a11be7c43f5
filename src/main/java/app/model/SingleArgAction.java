package app.model;

/**
 * An action on one value: an Action1 of both the app's copy and RxJava, so it can go to subscribe.
 */
public interface SingleArgAction<T> extends Action1<T> {

    @Override
    void call(T value);
}
