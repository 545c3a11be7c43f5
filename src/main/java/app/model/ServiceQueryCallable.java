/*
 * Callable binding a DataHub, an inner ResultCallable4 and an event key; each call passes all
 * three to DataHub.access$18700 and returns its result.
 */
package app.model;

public final class ServiceQueryCallable implements ResultCallable4 {
    private final ResultCallable4 query;
    private final DataHub service;
    private final String eventKey;

    public ServiceQueryCallable(DataHub dataHub, ResultCallable4 query, String eventKey) {
        this.service = dataHub;
        this.query = query;
        this.eventKey = eventKey;
    }

    @Override
    public final Object call() {
        return DataHub.access$18700(this.service, this.query, this.eventKey);
    }
}
