package app.model;

/**
 * A list factory over one type, handed out by TypedProvider.createListFactory; its callers use
 * only the type.
 *
 * @param <T> The element type.
 */
public interface ListFactory<T> {
}
