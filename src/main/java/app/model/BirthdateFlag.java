package app.model;

/**
 * A yes/no outcome handed on by the sign-up screens (the birthdate picker ended with a pick, the
 * keyboard is shown); an RxJava Action1 of it, so it can be given where a listener is wanted.
 */
public interface BirthdateFlag<T> extends rx.functions.Action1<T> {

    void set(Boolean value);

    @Override
    default void call(T value) {
        set((Boolean) value);
    }
}
