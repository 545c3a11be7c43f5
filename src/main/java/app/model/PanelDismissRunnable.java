/*
 * Advances the EndCardController. If items are queued and the controller is not busy, it shows the
 * next one; otherwise it dismisses the popup if that is showing.
 */
package app.model;

final class PanelDismissRunnable implements Runnable {
    private final EndCardController controller;

    public PanelDismissRunnable(EndCardController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        EndCardController controller = this.controller;
        if (controller.queue.size() > 0 && !controller.isBusy()) {
            controller.showNext();
        } else if (controller.isShowing()) {
            controller.popup.dismiss();
        }
    }
}
