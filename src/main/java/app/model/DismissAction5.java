package app.model;


/**
 * Dismisses the dialog; posted so that it runs after the current frame.
 */
public final class DismissAction5 implements Runnable {
    private final Dialog2 dialog;

    public DismissAction5(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
