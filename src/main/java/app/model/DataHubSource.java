package app.model;

import java.util.concurrent.Callable;

/**
 * The data hub as the start of a chain of its requests: it emits the hub, and the next step
 * (such as TopicMomentsLoader) makes the request.
 */
final class DataHubSource implements Callable<DataHub> {
    private final DataHub dataHub;

    public DataHubSource(DataHub dataHub) {
        this.dataHub = dataHub;
    }

    @Override
    public final DataHub call() {
        return this.dataHub;
    }
}
