/*
 * Copies the text of the given LinkTextView to the clipboard when run.
 */
package app.model;

final class CopyTextRunnable implements Runnable {
    private final LinkTextView textView;

    public CopyTextRunnable(LinkTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        // The text is read at run time, so the copy reflects whatever the view shows then.
        UiHandler.copyToClipboard(textView.getText().toString());
    }
}
