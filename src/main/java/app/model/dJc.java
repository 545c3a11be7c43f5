package app.model;

/**
 * A function of one value (rx's Func1) under the credit score page's name.
 */
public interface dJc<T, R> extends rx.functions.Func1<T, R> {
}
