package app.model;

/**
 * The reject button of the online match intro popup: closes the popup.
 */
final class IntroDismissAction implements VoidCallback2 {

    private final Dialog2 dialog;


    public IntroDismissAction(Dialog2 dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void call() {
        OnlineMatchHelper.onIntroReject(this.dialog);
    }
}
