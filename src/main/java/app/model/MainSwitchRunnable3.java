/*
 * Runnable that calls MainSwitchView.access$11500 for the view given at construction.
 */
package app.model;

final class MainSwitchRunnable3 implements Runnable {
    private final MainSwitchView owner;

    public MainSwitchRunnable3(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$11500(owner);
    }
}
