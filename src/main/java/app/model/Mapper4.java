package app.model;

/**
 * Combines four values into one: an RxJava Func4, so it can go to combineLatest and zip.
 */
public interface Mapper4<A, B, C, D, R> extends rx.functions.Func4<A, B, C, D, R> {

    @Override
    R call(A first, B second, C third, D fourth);
}
