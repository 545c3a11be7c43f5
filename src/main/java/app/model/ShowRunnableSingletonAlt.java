/*
 * Stateless Runnable shared through INSTANCE; each run calls PopupDialogs.showDefaultAlt with no
 * arguments.
 */
package app.model;

final class ShowRunnableSingletonAlt implements Runnable {
    public static final ShowRunnableSingletonAlt INSTANCE =
            new ShowRunnableSingletonAlt();

    public ShowRunnableSingletonAlt() {
    }

    @Override
    public final void run() {
        PopupDialogs.showDefaultAlt();
    }
}
