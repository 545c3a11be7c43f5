/*
 * Callable binding a DataHub and an inner ResultCallable4, handing both to DataHub.access$20300
 * instead of invoking the inner query directly.
 */
package app.model;

public final class ServiceCallCallable implements ResultCallable4 {
    private final ResultCallable4 query;
    private final DataHub service;

    public ServiceCallCallable(DataHub dataHub, ResultCallable4 query) {
        this.service = dataHub;
        this.query = query;
    }

    @Override
    public final Object call() {
        return DataHub.access$20300(this.service, this.query);
    }
}
