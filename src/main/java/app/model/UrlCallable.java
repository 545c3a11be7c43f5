/*
 * Callable that builds the property POST request from its stored JSON body string via
 * access$10800.
 */
package app.model;

final class UrlCallable implements ResultCallable4 {
    private final String keyName;

    public UrlCallable(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final Object call() {
        return ConditionalPropertyClient.access$10800(this.keyName);
    }
}
