/*
 * Wraps one ServiceBinder and rejects null in the constructor with a NullPointerException.
 */
package app.model;

public final class ServiceHolder2 {
	public final ServiceBinder service;

	ServiceHolder2(ServiceBinder service) {
		if (service == null) {
			throw new NullPointerException("null reference");
		}
		this.service = service;
	}
}
