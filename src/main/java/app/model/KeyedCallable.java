/*
 * Holds one string and, on each call, returns DataHub.access$14700 applied to it.
 */
package app.model;

final class KeyedCallable implements ResultCallable4 {
    private final String name;

    public KeyedCallable(String str) {
        this.name = str;
    }

    @Override
    public final Object call() {
        return DataHub.access$14700(this.name);
    }
}
