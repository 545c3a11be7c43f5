package app.model;

/**
 * Another name for ThreadUtils2's background pools, as the camera's image processing calls them.
 */
final class ThreadPool {

    private ThreadPool() {
    }

    static void execute(int type, Runnable runnable) {
        ThreadUtils2.execute(type, runnable);
    }
}
