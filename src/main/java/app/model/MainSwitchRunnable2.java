/*
 * Runnable that calls MainSwitchView.access$12900 for the view given at construction.
 */
package app.model;

final class MainSwitchRunnable2 implements Runnable {
    private final MainSwitchView owner;

    public MainSwitchRunnable2(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$12900(owner);
    }
}
