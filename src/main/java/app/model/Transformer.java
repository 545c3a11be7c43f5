package app.model;

/**
 * A function of one value, as the sequence helpers take it.
 */
public interface Transformer<T, R> {

    R invoke(T value);
}
