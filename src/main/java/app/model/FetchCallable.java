/*
 * Callable given to owner.observe by fetchFlag; each call builds a fresh flag chain for its client
 * through access$9000.
 */
package app.model;

final class FetchCallable implements ResultCallable4 {
    private final ConditionalPropertyClient owner;

    public FetchCallable(ConditionalPropertyClient conditionalPropertyClient) {
        this.owner = conditionalPropertyClient;
    }

    @Override
    public final Object call() {
        return ConditionalPropertyClient.access$9000(this.owner);
    }
}
