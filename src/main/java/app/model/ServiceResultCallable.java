/*
 * java.util.concurrent.Callable returning DataHub.access$21200's result for the captured DataHub,
 * so it can be submitted to standard executors.
 */
package app.model;

import java.util.concurrent.Callable;

public final class ServiceResultCallable implements Callable {
    private final DataHub service;

    public ServiceResultCallable(DataHub service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        return DataHub.access$21200(this.service);
    }
}
