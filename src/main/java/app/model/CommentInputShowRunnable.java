/*
 * Makes the comment panel visible; CommentInputVisibilityCallback posts this 240 ms after
 * requesting the keyboard.
 */
package app.model;

final class CommentInputShowRunnable
    implements Runnable
{

    public CommentInputShowRunnable(CommentInputView commentinputview) {
        owner = commentinputview;
    }

    public final void run() {
        ViewUtils.setVisible(owner.panel, true);
    }

    private final CommentInputView owner;
}
