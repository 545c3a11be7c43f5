package app.model;

/**
 * Supplier: returns a value each time it is called; an RxJava Func0.
 */
public interface dWE<R> extends rx.functions.Func0<R> {

    @Override
    R call();
}
