/*
 * Stateless Runnable shared through INSTANCE; each run calls PopupDialogs.runEtaDefault with no
 * arguments.
 */
package app.model;

final class RunnableSingletonEta implements Runnable {
    public static final RunnableSingletonEta INSTANCE =
            new RunnableSingletonEta();

    public RunnableSingletonEta() {
    }

    @Override
    public final void run() {
        PopupDialogs.runEtaDefault();
    }
}
