/*
 * Callable given to owner.observe by fetchProperties; each call builds a new POST chain through
 * access$10500 using the JSON body string stored in keyName.
 */
package app.model;

final class PropertyFetchCallable implements ResultCallable4 {
    private final ConditionalPropertyClient owner;
    private final String keyName;

    public PropertyFetchCallable(ConditionalPropertyClient conditionalPropertyClient, String keyName) {
        this.owner = conditionalPropertyClient;
        this.keyName = keyName;
    }

    @Override
    public final Object call() {
        return ConditionalPropertyClient.access$10500(this.owner, this.keyName);
    }
}
