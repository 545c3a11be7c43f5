/*
 * A comment bar holding a panel with a text field and a send button. After inflation it finds both
 * by child position, keeps the button enabled only for non-blank text, and hides the keyboard on
 * touch. setCommentListener wires sending, which trims the text, may ask for confirmation, then
 * calls postComment. visibilityCallback decides whether the panel shows, and it depends on
 * inputShown.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class CommentInputView extends FrameLayout {

    public LinearLayout panel;
    public EmoticonTextView sendButton;
    public StyledEditText inputField;
    /**
     * The visibility callback shows the panel only when this is already true; it is cleared by a
     * touch while the panel is visible and before a post.
     */
    public boolean inputShown;
    public TwoValueCallback<Boolean, Integer> visibilityCallback;

    public CommentInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputShown = false;
        visibilityCallback = new CommentInputVisibilityCallback(this);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputShown = false;
        visibilityCallback = new CommentInputVisibilityCallback(this);
    }

    public CommentInputView(Context context) {
        super(context);
        inputShown = false;
        visibilityCallback = new CommentInputVisibilityCallback(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup parent = (ViewGroup) this;
        panel = (LinearLayout) parent.getChildAt(0);
        // The layout must put the panel at child 0, with a container at its child 1 holding the
        // field at index 0 and the button at index 1; any other structure breaks these casts.
        inputField = (StyledEditText) ((ViewGroup) ((ViewGroup) parent.getChildAt(0)).getChildAt(1)).getChildAt(0);
        sendButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) parent.getChildAt(0)).getChildAt(1)).getChildAt(1);
        // Every text change runs CommentInputTextWatcherAction, which re-reads the field and
        // toggles the send button.
        dWe.ˎ(new EditTextChangeOnSubscribe(inputField, true)).ॱˋ(new CommentInputTextWatcherAction(this));
        setOnTouchListener(new CommentInputTouchListener(this));
    }

    final boolean onTouchHide(View view, MotionEvent event) {
        // Hides the keyboard only while the panel is visible, and always returns false so the
        // touch still reaches other handlers.
        if (panel.getVisibility() == View.VISIBLE) {
            inputShown = false;
            ((Act) getContext()).hideKeyboard(inputField);
        }
        return false;
    }

    public void setCommentListener(String owner, String moment) {
        setCommentListener(owner, moment, null);
    }

    public void setCommentListener(String owner, String moment, VoidCallback2 callback) {
        // This must run after onFinishInflate, since sendButton is null until then; a later call
        // replaces the earlier listener.
        sendButton.setOnClickListener(new CommentInputSendClickListener(this, owner, moment, callback));
    }

    final void postComment(String owner, String moment, String text, VoidCallback2 callback) {
        ChatMessage message;
        // If the owner is blocked, nothing is posted; the field is emptied and the keyboard hidden
        // instead.
        if (PutongApp.userSession.blockRepository.isBlocked(owner)) {
            inputField.setText("");
            ((Act) getContext()).hideKeyboard(inputField);
        } else if (!text.isEmpty()) {
            inputShown = false;
            ((Act) getContext()).hideKeyboard(inputField);
            message = new ChatMessage();
            message.value = text;
            message.moment = moment;
            // The result goes to CommentInputSuccessHandler on success and to the shared
            // CommentInputErrorHandler on failure.
            PutongApp.userSession.comments.post(owner, message).ˊ(new CommentInputSuccessHandler(this, callback), CommentInputErrorHandler.INSTANCE);
        }
    }

}
