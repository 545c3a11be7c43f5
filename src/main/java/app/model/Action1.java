package app.model;

/**
 * 
 * @param <T>
 *            the argument type
 */
public interface Action1<T> extends rx.functions.Action1<T> {
	/**
	 * Call the action with the given argument.
	 * 
	 * @param t
	 *            the argument
	 */
	void call(T t);

	/** The call under the name some callers use. */
	default void apply(T t) {
		call(t);
	}
}
