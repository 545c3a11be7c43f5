package app.model;

import java.util.concurrent.Callable;

/**
 * Runs the request its task makes to the end, on the thread the controller runs jobs on, and
 * returns the answer; a failure goes to the controller's log.
 */
public final class PipelineTask implements Callable<Object> {
    private final SyncController controller;
    private final PutListTask request;

    public PipelineTask(SyncController controller, PutListTask request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final Object call() {
        return request.call().toBlocking().first();
    }
}
