package app.model;

/**
 * Two-argument function that combines a pair of values into one: the callers' name for Func2, so
 * it can be handed to combineLatest and zip.
 */
public interface Mapper2<T1, T2, R> extends Func2<T1, T2, R> {
}
