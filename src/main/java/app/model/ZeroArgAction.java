package app.model;

/**
 * An action of no arguments (RxJava's Action0 under the short name the code gives it).
 */
public interface ZeroArgAction extends rx.functions.Action0 {
}
