package app.model;

/**
 * Single-method source of events of type T; handlers are passed as Event2.
 */
public interface Subscribable<T> {
	/**
	 * Subscribe to the event.
	 * @param action the event to handle
	 */
	void subscribe(Event2<T> action);
}
