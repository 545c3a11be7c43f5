/*
 * Callable binding a DataHub, an inner ResultCallable4 and a MediaDetail; each call passes all
 * three to DataHub.access$21800 and returns its result.
 */
package app.model;

final class ServiceMeasurementCallable implements ResultCallable4 {
    private final DataHub service;
    private final ResultCallable4 query;
    private final MediaDetail source;

    public ServiceMeasurementCallable(DataHub service, ResultCallable4 query, MediaDetail source) {
        this.service = service;
        this.query = query;
        this.source = source;
    }

    @Override
    public final Object call() {
        return DataHub.access$21800(this.service, this.query, this.source);
    }
}
