/*
 * Row for messages the user sent, with a status view. For a failed message, bindRow passes the
 * failed view to the status view at once. For a sending message, the sending view is passed only
 * if the same message is still bound 500 ms later. A failed row takes all touches, and a tap
 * offers resend or delete. setupRow must run before bindRow, since it finds the status views.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.p1.mobile.android.app.Act;
import app.model.Dialog2;
import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.Comment;
import app.model.MessageStatus;

import v.SubscriptionHost;
import v.VFrame_Anim;
import app.model.DisplayUtils;
public class ItemRight extends MessageCallback implements View.OnClickListener {

    /**
     * -10 means no pending send; otherwise it holds the localId of the sending message being
     * waited on.
     */
    private long pendingTimestamp = -10;
    private VFrame_Anim statusView;
    private View sendingView;
    private View failedView;
    public Comment message;

    public ItemRight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRight(Context context) {
        super(context);
    }

    @Override
    public void setupRow(int flags, ListView listView, int position, boolean atStart) {
        super.setupRow(flags, listView, position, atStart);
        // Pivot 6 dp in from the list's right edge, so the list must already be measured.
        setPivotX(listView.getMeasuredWidth() - DisplayUtils.dp(6.0f));
        statusView = ((VFrame_Anim) findViewById(R.id.status));
        statusView.setTranslationY(-DisplayUtils.dp(4.0f));
        sendingView = findViewById(R.id.sending);
        failedView = findViewById(R.id.failed);
    }

    @Override
    public void bindRow(SubscriptionHost tracker, Comment comment, Comment previous) {
        super.bindRow(tracker, comment, previous);
        statusView.gh(null);
        if (comment.getStatus() == MessageStatus.sending) {
            // The delayed check compares this id with the bound message, so a row rebound within
            // the 500 ms does nothing.
            pendingTimestamp = comment.localId;
            postDelayed(this::updateSending, 500);
        } else if (comment.getStatus() == MessageStatus.failed) {
            pendingTimestamp = -10;
            statusView.gh(failedView);
        } else {
            pendingTimestamp = -10;
            statusView.gh(null);
        }

        message = comment;
        if (comment.getStatus() == MessageStatus.failed) {
            // Only failed messages are clickable. The listener is cleared otherwise because rows
            // are reused.
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }
    }

    final void updateSending() {
        if (pendingTimestamp == message.localId) {
            statusView.gh(sendingView);
        }
    }

    @Override
    public void onClick(View v) {
        showResendDialog(getMessagesAct(), message);
    }

    public static void resend(Act activity, Comment msg) {
        showResendDialog(activity, msg);
    }

    public static void showResendDialog(Act activity, Comment msg) {
        activity.dialogBuilder().items(
                new String[] {
                        activity.getString(2131230764),
                        activity.getString(2131230757)
                }).itemsCallback((dialog, view, which, text) -> onDialogItemClick(msg, dialog, view, which, text))
                .show();
    }

    /**
     * which 0 resends into the conversation and 1 deletes by localId, matching the order of the
     * two dialog strings. Other indexes do nothing.
     */
    static void onDialogItemClick(Comment msg, Dialog2 dialog, View v, int which, CharSequence items) {
        if (which == 0) {
            PutongApp.dataCenter.messageModel.resendMessage(msg.conversationId, msg);
        } else if (1 == which) {
            PutongApp.dataCenter.messageModel.deleteMessage(msg.localId);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True for failed messages, so children get no touch events and the row's click listener
        // handles the tap.
        return message != null && message.getStatus() == MessageStatus.failed;
    }
}
