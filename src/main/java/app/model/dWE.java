package app.model;

/**
 * Supplier: returns a value each time it is called; an RxJava Func0, and a ResultCallable4 where
 * the loaders take the request it makes.
 */
public interface dWE<R> extends rx.functions.Func0<R>, ResultCallable4<R> {

    @Override
    R call();
}
