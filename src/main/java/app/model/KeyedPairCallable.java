/*
 * A ResultCallable4 that returns ContactRequestHandler.access$40800 of the stored name and key.
 * The constructor argument tag is stored as key.
 */
package app.model;

final class KeyedPairCallable implements ResultCallable4 {
    private final String name;
    private final String key;

    public KeyedPairCallable(String name, String tag) {
        this.name = name;
        this.key = tag;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$40800(name, key);
    }

}
