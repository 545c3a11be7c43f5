package app.model;

/**
 * Two-argument function: combines a value of each of two sources into one result. It is an
 * RxJava Func2 too, so it can be handed to combineLatest() and zip().
 */
public interface Combiner<A, B, R> extends rx.functions.Func2<A, B, R> {
}
