/*
 * Stateless Runnable shared through INSTANCE; each run calls PopupDialogs.runDeltaDefault with no
 * arguments.
 */
package app.model;

final class RunnableSingletonDelta implements Runnable {
    public static final RunnableSingletonDelta INSTANCE =
            new RunnableSingletonDelta();

    public RunnableSingletonDelta() {
    }

    @Override
    public final void run() {
        PopupDialogs.runDeltaDefault();
    }
}
