package app.model;

/**
 * A function over the values of a stream, for filters and maps that keep state between values.
 */
public interface StreamFunction extends Func1<Object, Object> {
}
