package app.model;

/**
 * One-argument function: maps a value to a result. It is an RxJava Func1 too, whose call() runs
 * ˋᶥ, so it can be handed to map(), filter() and the like.
 */
public interface dWL<T, R> extends rx.functions.Func1<T, R> {

    R ˋᶥ(T t);

    @Override
    default R call(T t) {
        return ˋᶥ(t);
    }

    /** The same function under the name some implementations give it. */
    default R apply(T t) {
        return ˋᶥ(t);
    }
}
