package app.model;

/**
 * A listener an ApiClient4 keeps while it is registered (see registerListener and
 * unregisterListener); the clients of this build support neither call.
 */
public interface ClientListener {
}
