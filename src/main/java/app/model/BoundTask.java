package app.model;

import rx.functions.Func0;

/**
 * Supplies a task that is already built, for binding to a screen.
 */
public final class BoundTask implements Func0<dWe> {
    private final dWe task;

    public BoundTask(dWe task) {
        this.task = task;
    }

    @Override
    public final dWe call() {
        return task;
    }
}
