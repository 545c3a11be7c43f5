/*
 * Shows a prompt card for a conversation, with either two buttons or an icon and hint depending on
 * the conversation's score. updateConversation subscribes through the activity to that
 * conversation and reapplies the state on each update. Because rows are reused, updates are
 * ignored once another comment has been bound. The left button deletes the prompt and the right
 * one opens a menu for the comment's user.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.model.PutongApp;
import app.model.Comment;
import app.model.Conversation;
import com.p1.mobile.putong.ui.MomentMenu;

import v.VText;
import app.model.ViewUtils;
public class ItemPrompt extends FrameLayout {
    public VText promptText;
    public ImageView promptIcon;
    public FrameLayout leftButton;
    public FrameLayout rightButton;
    public VText hintText;
    /**
     * Last comment passed to updateConversation, compared by reference inside the subscription.
     */
    private Comment boundComment;

    /**
     * Finds children by fixed positions rather than ids, so any change to the layout's nesting or
     * child order must be mirrored here. Text and icon sit at root/0/0/1; the buttons and hint sit
     * at root/0/1.
     */
    private void bindViews(View root) {
        promptText = (VText) (((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0));
        promptIcon = (ImageView) (((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1));
        leftButton = (FrameLayout) (((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(0));
        rightButton = (FrameLayout) (((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(1));
        hintText = (VText) (((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(2));
    }

    public ItemPrompt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemPrompt(Context context) {
        super(context);
    }

    public MessagesAct getMessagesAct() {
        return (MessagesAct) getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews(this);
    }

    public void updateConversation(Comment comment, Conversation conversation) {
        boundComment = comment;
        getMessagesAct()
                .bind(PutongApp.dataCenter.messageModel.observeConversation(comment.conversationId))
                .subscribe(latest -> {
                    // The identity check drops updates for a comment this view no longer shows.
                    if (boundComment == comment) {
                        updateState(latest, conversation);
                    }
                });
        leftButton.setOnClickListener(v -> onDeleteClick(comment, v));
        rightButton.setOnClickListener(v -> showMenu(comment, v));
    }

    final void updateState(Conversation conversation, Conversation previous) {
        // A negative score hides the prompt text and both buttons and shows the icon and hint.
        // Zero or above does the reverse.
        final boolean greyscaleDisplay = conversation.score < 0.0d;
        ViewUtils.setVisible(promptText, !greyscaleDisplay);
        ViewUtils.setVisible(leftButton, !greyscaleDisplay);
        ViewUtils.setVisible(rightButton, !greyscaleDisplay);
        ViewUtils.setVisible(promptIcon, greyscaleDisplay);
        ViewUtils.setVisible(hintText, greyscaleDisplay);
    }

    static void onDeleteClick(Comment comment, View v) {
        PutongApp.dataCenter.messageModel.deletePrompt(comment);
    }

    private void showMenu(Comment comment, View btn) {
        MomentMenu.show(getMessagesAct(),
                PutongApp.dataCenter.userModel.findUser(comment.userId));
    }
}
