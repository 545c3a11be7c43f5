package app.model;

import com.p1.mobile.android.app.Act;

final class CommentInputVisibilityCallback
    implements dWA
{

    public CommentInputVisibilityCallback(CommentInputView commentinputview) {
        owner = commentinputview;
    }

    public final void call(Object obj, Object obj1) {
        CommentInputView commentinputview = owner;
        Boolean boolean1 = (Boolean)obj;
        // Shows only when asked and keyboardShown is already true; the panel appears 240 ms later.
        // Any other call clears text and hides the panel.
        if(boolean1.booleanValue() && commentinputview.keyboardShown) {
            ViewUtils.requestFocus(commentinputview.input);
            ((Act)commentinputview.getContext()).showKeyboard(commentinputview.input, 0);
            commentinputview.keyboardShown = true;
            UiHandler.postDelayedOn((Act)commentinputview.getContext(), new CommentInputShowRunnable(commentinputview), 240L);
        } else {
            commentinputview.input.setText(null);
            ViewUtils.setVisible(commentinputview.panel, false);
        }
    }

    private final CommentInputView owner;
}
