package app.model;

/**
 * A test of one value. It is an RxJava Func1 too, whose call() runs apply, so it can be handed to
 * filter() and the list helpers.
 */
public interface Predicate<T> extends rx.functions.Func1<T, Boolean> {

    boolean apply(T value);

    @Override
    default Boolean call(T value) {
        return apply(value);
    }
}
