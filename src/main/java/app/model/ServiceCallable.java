/*
 * java.util.concurrent.Callable that returns DataHub.access$19700's result for the captured
 * DataHub each time it runs.
 */
package app.model;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    private final DataHub service;

    public ServiceCallable(DataHub service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        return DataHub.access$19700(this.service);
    }
}
