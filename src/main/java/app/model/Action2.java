package app.model;

/**
 * A two-argument action interface.
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 */
public interface Action2<T1, T2> extends rx.functions.Action2<T1, T2> {
	/**
	 * Call the action with the supplied values.
	 * @param t1 the first value
	 * @param t2 the second value
	 */
	void call(T1 t1, T2 t2);
}
