package app.model;

/**
 * An action of two arguments (RxJava's Action2 under the short name the code gives it).
 */
public interface TwoArgAction<T1, T2> extends rx.functions.Action2<T1, T2> {
}
