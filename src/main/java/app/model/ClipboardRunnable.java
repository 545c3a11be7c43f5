/*
 * Menu action that copies the contact cell's shown value text to the clipboard.
 */
package app.model;

final class ClipboardRunnable
    implements Runnable {

    private final ContactCardView owner;

    public ClipboardRunnable(ContactCardView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Reads the text at run time, so it copies whatever valueView shows when the menu item is
        // chosen.
        UiHandler.copyToClipboard(owner.valueView.getText().toString());
    }
}
