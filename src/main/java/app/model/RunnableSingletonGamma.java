/*
 * Stateless Runnable shared through INSTANCE; each run calls PopupDialogs.runGammaDefault with no
 * arguments.
 */
package app.model;

final class RunnableSingletonGamma implements Runnable {
    public static final RunnableSingletonGamma INSTANCE =
            new RunnableSingletonGamma();

    public RunnableSingletonGamma() {
    }

    @Override
    public final void run() {
        PopupDialogs.runGammaDefault();
    }
}
