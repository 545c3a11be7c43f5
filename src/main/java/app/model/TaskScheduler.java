package app.model;

/**
 * Runs tasks on a background pool or on the main thread; MainThreadExecutor is the app's one.
 */
public abstract class TaskScheduler {

    public abstract void executeBackground(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void postToMain(Runnable runnable);
}
