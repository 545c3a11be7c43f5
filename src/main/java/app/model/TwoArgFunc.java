package app.model;

/**
 * The app's short name for a function of two arguments.
 */
public interface TwoArgFunc<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {
}
