/*
 * Runnable that calls MainSwitchView.access$10500 for the view given at construction.
 */
package app.model;

final class MainSwitchRunnable implements Runnable {
    private final MainSwitchView owner;

    public MainSwitchRunnable(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$10500(owner);
    }
}
