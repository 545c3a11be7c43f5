/*
 * Stateless Runnable shared through INSTANCE; each run calls PopupDialogs.showDefault.
 */
package app.model;

final class ShowRunnableSingleton implements Runnable {
    public static final ShowRunnableSingleton INSTANCE = new ShowRunnableSingleton();

    public ShowRunnableSingleton() {
    }

    @Override
    public final void run() {
        PopupDialogs.showDefault();
    }
}
