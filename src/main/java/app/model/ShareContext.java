package app.model;

/**
 * A list dialog that hands over to an input dialog and back: its last row opens the input dialog
 * (see PopupDialogs.onListItemClicked), whose confirm or cancel returns here through reopen or
 * reopenWith.
 */
public class ShareContext {

    /** The list dialog this context hosts. */
    public Dialog2 dialog;
    /** Runs each time the list dialog comes back from the input dialog. */
    public VoidCallback2 returnCallback;
    /** The input dialog the last row opens; its host is set to this context. */
    public final PopupDialogs.InputDialogBuilder input;
    /** Receives the text typed into the input dialog. */
    public final Action1<String> onText;

    public ShareContext(Dialog2 dialog, PopupDialogs.InputDialogBuilder input, Action1<String> onText) {
        this.dialog = dialog;
        this.input = input;
        this.onText = onText;
    }

    /**
     * Page 0 is the list itself; any other page hides the list and opens the input dialog with
     * text filled in (none when null).
     */
    public void open(int page, String text) {
        if (page == 0) {
            dialog.show();
            return;
        }
        dialog.hide();
        input.setHost(this);
        if (text != null) {
            input.setText(text);
        }
        input.build().show();
    }

    public void reopen() {
        dialog.show();
        if (returnCallback != null) {
            returnCallback.call();
        }
    }

    public void reopenWith(String text) {
        if (onText != null) {
            onText.call(text);
        }
        reopen();
    }
}
