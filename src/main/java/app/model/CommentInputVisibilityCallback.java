package app.model;

import com.p1.mobile.android.app.Act;

final class CommentInputVisibilityCallback
    implements TwoValueCallback
{

    public CommentInputVisibilityCallback(CommentInputView commentinputview) {
        owner = commentinputview;
    }

    public final void call(Object obj, Object obj1) {
        CommentInputView commentinputview = owner;
        Boolean boolean1 = (Boolean)obj;
        // Shows only when asked and inputShown is already true; the panel appears 240 ms later.
        // Any other call clears text and hides the panel.
        if(boolean1.booleanValue() && commentinputview.inputShown) {
            ViewUtils.requestFocus(commentinputview.inputField);
            ((Act)commentinputview.getContext()).showKeyboard(commentinputview.inputField, 0);
            commentinputview.inputShown = true;
            UiHandler.postDelayedOn((Act)commentinputview.getContext(), new CommentInputShowRunnable(commentinputview), 240L);
        } else {
            commentinputview.inputField.setText(null);
            ViewUtils.setVisible(commentinputview.panel, false);
        }
    }

    private final CommentInputView owner;
}
