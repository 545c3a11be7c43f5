/*
 * Callback that closes the photo dialog through dismissDialog, which also posts the card's
 * dismissTask again.
 */
package app.model;

final class DismissDialogAction implements dWz {
    private final RedPacketRadioView radioView;

    public DismissDialogAction(RedPacketRadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void call() {
        this.radioView.dismissDialog();
    }
}
