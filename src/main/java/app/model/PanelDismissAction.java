/*
 * Dismisses the EndCardController's popup when it is showing, whatever value is emitted; otherwise
 * it does nothing.
 */
package app.model;

final class PanelDismissAction implements Action1 {
    private final EndCardController controller;

    public PanelDismissAction(EndCardController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(Object o) {
        EndCardController controller = this.controller;
        if (controller.isShowing()) {
            controller.popup.dismiss();
        }
    }
}
