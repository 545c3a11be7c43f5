/*
 * Implements the comment box under a moment, together with a check-mark overlay that appears after
 * a comment has posted. Something outside this view calls the subscription action with the
 * keyboard's visibility; it shows the input panel after a delay or clears and hides it.
 * setSendListener must be called before sending works: it ties the send button to a moment and a
 * reply target. A successful post clears the input and fades the overlay in, then fades it out
 * again, while a failed post shows a toast.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.MainThread;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.ui.Toasts;
import app.model.DefaultHolder;
import app.model.PutongApp;
import app.model.Comment;

import app.model.InputEditText;
import v.VFrame_Anim;
import v.VText;
import app.model.ViewUtils;
public class CommentCheckMarkView extends FrameLayout {
    public VFrame_Anim animFrame;
    public ImageView checkIcon;
    public VText checkText;
    public InputEditText inputEdit;
    public VText sendText;
    public LinearLayout inputPanel;

    private void bindViews(View view) {
        this.animFrame = (VFrame_Anim) ((ViewGroup) view).getChildAt(0);
        this.checkIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.checkText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.inputPanel = (LinearLayout) ((ViewGroup) view).getChildAt(1);
        this.inputEdit = (InputEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.sendText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1)).getChildAt(1);
    }

    /**
     * Callers invoke this with (visible, height); each constructor sets it to forward to
     * onInputToggled.
     */
    public rx.functions.Action2 subscription;

    public CommentCheckMarkView(Context context) {
        super(context);

        this.subscription = (visible, height) -> onInputToggled((Boolean) visible, (Integer) height);
    }

    public CommentCheckMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.subscription = (visible, height) -> onInputToggled((Boolean) visible, (Integer) height);
    }

    public CommentCheckMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.subscription = (visible, height) -> onInputToggled((Boolean) visible, (Integer) height);
    }

    public Act getBaseActivity() {
        return (Act) getContext();
    }

    final void onInputToggled(Boolean inputVisible, Integer keyboardHeight) {
        if (inputVisible) {
            // The panel waits 240 ms before it slides in, which gives the soft keyboard time to
            // open first.
            MainThread.postDelayed(this::showInput, 240L);
        } else {
            // Hiding the panel also throws away any half-typed comment.
            this.inputEdit.setText(null);
            ViewUtils.setVisibleAnimated(this.inputPanel, false);
        }
    }

    final void showInput() {
        ViewUtils.setVisibleAnimated(this.inputPanel, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bindViews(this);
        // The send button is enabled whenever the text is not empty; text of only spaces still
        // enables it, but sendComment trims such text and sends nothing.
        this.inputEdit.textChanges().subscribe(this::onTextChanged);
        this.setOnTouchListener(this::onTouchOutside);
    }

    final void onTextChanged(CharSequence charSequence) {
        Editable text = this.inputEdit.getText();
        this.sendText.setEnabled(text != null && !text.toString().isEmpty());
    }

    final boolean onTouchOutside(View view, MotionEvent motionEvent) {
        if (this.inputPanel.getVisibility() == View.VISIBLE) {
            this.getBaseActivity().hideKeyboard(this.inputEdit);
        }
        // Returning false lets the touch carry on to other handlers after the keyboard has been
        // hidden.
        return false;
    }

    public void setSendListener(String momentId, String replyTo) {
        // Each call replaces the earlier listener, so the button always posts to the last moment
        // and reply target given.
        this.sendText.setOnClickListener(view -> sendComment(replyTo, momentId, view));
    }

    final void sendComment(String replyTo, String momentId, View view) {
        // The comment is trimmed before the check, so text of only spaces posts nothing and leaves
        // the keyboard open.
        String value = this.inputEdit.getText().toString().trim();
        if (!value.isEmpty()) {
            this.getBaseActivity().hideKeyboard(this.inputEdit);

            Comment comment = new Comment();
            comment.value = value;
            comment.replyToUserId = replyTo;

            // The Comment carries only the text and the reply target; the moment id is passed to
            // postComment separately.
            PutongApp.core.moments.postComment(momentId, comment).a(this::playEnterAnimation, CommentCheckMarkView::handleError);
        }
    }

    final void playEnterAnimation(DefaultHolder voidValue) {
        this.inputEdit.setText(null);
        this.animFrame.setVisibility(View.VISIBLE);
        this.animFrame.setAlpha(0.0F);
        this.animFrame.animate().alpha(1.0F).setDuration(400L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        // The fade-in takes 400 ms, then the fade-out starts 800 ms after it began, so the mark
        // stays fully visible for about 400 ms; the frame stays VISIBLE at alpha 0 afterwards.
        MainThread.postDelayed(this::playExitAnimation, 800L);
    }

    final void playExitAnimation() {
        this.animFrame.setAlpha(1.0F);
        this.animFrame.animate().alpha(0.0F).setDuration(400L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }

    static void handleError(Throwable throwable) {
        Toasts.show(2131230987);
    }

    public void showKeyboard() {
        ViewUtils.focus(this.inputEdit);
        getBaseActivity().inputMethodManager().showSoftInput(this.inputEdit, 0);
    }
}
