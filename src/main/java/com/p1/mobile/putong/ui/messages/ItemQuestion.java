/*
 * Shows a question message with its answer options as tappable text rows. setup must run first: it
 * stores the parent row and inflates the requested number of option views. bind looks up the
 * question by id and fills the text and one option per answer. For received messages bind shifts
 * the parent row's avatar up after layout, or resets it when there are no options. Tapping an
 * option sends its text as the answer, with the message's reply key.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.Comment;
import app.model.Question2;
import app.model.SurveyAnswer;

import java.util.List;

import app.model.DisplayUtils;
import app.model.ViewUtils;
public class ItemQuestion extends LinearLayout implements
        View.OnClickListener, MessageRow {


    private Comment message;
    private ItemText questionText;
    private LinearLayout optionsContainer;
    /**
     * Set by setup. bind casts it to ItemLeft for received messages, so a received question needs
     * an ItemLeft parent.
     */
    private MessageCallback parentRow;

    public ItemQuestion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemQuestion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemQuestion(Context context) {
        super(context);
    }

    public MessagesAct getMessagesAct() {
        return (MessagesAct) getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        questionText = ((ItemText) findViewById(R.id.text));
        optionsContainer = ((LinearLayout) findViewById(R.id.options));
    }

    @Override
    public void bind(Comment comment) {
        this.message = comment;
        final String questionId = comment.questionId;
        final Question2 q = PutongApp.dataCenter.questionModel.getQuestion(questionId);
        // An unknown question id shows empty text and hides the options.
        this.questionText.setTextValue(q == null ? "" : q.text);

        if (q == null || q.answers == null || q.answers.size() <= 0) {
            optionsContainer.setVisibility(GONE);
            // reset the avatar offset
            if (comment.isReceived()) {
                ((ItemLeft) parentRow).avatarView.setTranslationY(0);
            }
            return;
        }

        optionsContainer.setVisibility(VISIBLE);
        // Expects setup to have inflated at least one option view per answer.
        for (int i = 0; i < q.answers.size(); i++) {
            ((TextView) optionsContainer.getChildAt(i)).setText((q.answers
                    .get(i)).value);
        }
        if (comment.isReceived()) {
            // Waits for layout so the options' position is known before the avatar is offset.
            ViewUtils.afterLayout(optionsContainer,
                            this::adjustAvatarOffset);
        }
    }

    /**
     * Moves the avatar up by offset[1] plus 8 dp, e.g. 120 px at density 2 gives -136.
     */
    final void adjustAvatarOffset(int[] offset) {
        ((ItemLeft) parentRow).avatarView
                .setTranslationY(-(offset[1] + DisplayUtils.dp(8.0f)));
    }

    @Override
    public void setup(int actionButtons, boolean dummy, MessageCallback callback) {
        parentRow = callback;
        for (int i = 0; i < actionButtons; i++) {
            // Inflated without attaching and then added, so each option gets the container's
            // layout params.
            final View input = LayoutInflater.from(getContext()).inflate(2130903147, optionsContainer, false);
            optionsContainer.addView(input);
            optionsContainer.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public List getMenuItems() {
        return null;
    }

    /**
     * Only option views carry this listener, so the clicked view is a TextView.
     */
    @Override
    public void onClick(View vv) {
        getMessagesAct().sendAnswer(
                ((TextView) vv).getText().toString(),
                message.replyKey);
    }
}
