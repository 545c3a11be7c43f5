/*
 * Callable binding a DataHub, an inner ResultCallable4 and an event key; each call passes all
 * three to DataHub.access$22600 and returns its result.
 */
package app.model;

final class ServiceKeyCallable implements ResultCallable4 {
    private final ResultCallable4 query;
    private final DataHub service;
    private final String eventKey;

    public ServiceKeyCallable(DataHub dataHub, ResultCallable4 query, String eventKey) {
        this.service = dataHub;
        this.query = query;
        this.eventKey = eventKey;
    }

    @Override
    public final Object call() {
        return DataHub.access$22600(this.service, this.query, this.eventKey);
    }
}
