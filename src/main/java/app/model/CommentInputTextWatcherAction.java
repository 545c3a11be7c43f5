/*
 * On each emitted text change, enables the send button only when the field's current text is
 * non-null and not whitespace-only; the emitted value itself is not used.
 */
package app.model;

final class CommentInputTextWatcherAction
    implements dWB
{

    public CommentInputTextWatcherAction(CommentInputView commentinputview) {
        owner = commentinputview;
    }

    public final void call(Object obj) {
        CommentInputView commentinputview = owner;
        CharSequence charsequence = (CharSequence)obj;
        obj = commentinputview.inputField.getText();
        commentinputview.sendButton.setEnabled(obj != null && !obj.toString().trim().isEmpty());
    }

    private final CommentInputView owner;
}
