/*
 * Runnable that invokes MainSwitchView.access$9000 on the stored owner when run.
 */
package app.model;

final class ResetTask3 implements Runnable {
    private final MainSwitchView owner;

    public ResetTask3(MainSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainSwitchView.access$9000(this.owner);
    }
}
