package app.model;

/**
 * A function of three values; another name for Func3, under which FragmentCombiner combines a
 * row's user, limits and quote.
 */
public interface TriFunction<T1, T2, T3, R> extends Func3<T1, T2, T3, R> {
}
