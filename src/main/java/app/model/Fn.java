package app.model;

/**
 * A one-argument function, usable wherever a Func1 is taken.
 */
public interface Fn<T, R> extends Func1<T, R> {
}
