package app.model;

/**
 * Defers target.initialize() until whoever receives this runnable executes it.
 */
final class TargetRunnable implements Runnable {
    private final AppContext4 target;

    public TargetRunnable(AppContext4 target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.initialize();
    }
}
