package app.model;

/**
 * An action of one argument (RxJava's Action1 under the short name the code gives it).
 */
public interface OneArgAction<T> extends rx.functions.Action1<T> {
}
