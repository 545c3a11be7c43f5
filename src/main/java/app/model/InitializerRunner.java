/*
 * Runnable bound to one UserFlags.ClientInitializer; run calls
 * UserFlags.ClientInitializer.access$10500 on it, so that step runs on whatever thread or executor
 * runs this task.
 */
package app.model;

final class InitializerRunner implements Runnable {
    private final UserFlags.ClientInitializer clientInitializer;

    public InitializerRunner(UserFlags.ClientInitializer clientInitializer) {
        this.clientInitializer = clientInitializer;
    }

    @Override
    public final void run() {
        UserFlags.ClientInitializer.access$10500(this.clientInitializer);
    }
}
