package app.model;

/**
 * The app's short name for a callback taking one value; it is also an RxJava Action1, so a stream
 * can be subscribed with it.
 */
public interface fOe<T> extends rx.functions.Action1<T> {

    void ॱ(T value);

    @Override
    default void call(T value) {
        ॱ(value);
    }
}
