/*
 * Callable capturing a DataHub and key so that DataHub.access$17100 runs with both on each call,
 * not at construction.
 */
package app.model;

final class NamedValueCallable implements ResultCallable4 {
    private final DataHub service;
    private final String key;

    public NamedValueCallable(DataHub service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object call() {
        return DataHub.access$17100(this.service, this.key);
    }
}
