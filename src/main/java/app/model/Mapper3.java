package app.model;

/**
 * Combines three values into one: an RxJava Func3, so it can go to combineLatest and zip.
 */
public interface Mapper3<A, B, C, R> extends rx.functions.Func3<A, B, C, R> {

    @Override
    R call(A first, B second, C third);
}
