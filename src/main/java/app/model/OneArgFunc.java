package app.model;

/**
 * The app's short name for a function of one argument; it is also an RxJava Func1, so streams and
 * the collection helpers take it as a mapper or a test.
 */
public interface OneArgFunc<T, R> extends rx.functions.Func1<T, R> {
}
