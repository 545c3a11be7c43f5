/*
 * Records a tracking event when the red unread label is tapped, and nothing else; updateReadState
 * attaches the shared INSTANCE.
 */
package app.model;

import android.view.View;

final class MessageUnreadClickListener implements View.OnClickListener {
    public static final MessageUnreadClickListener INSTANCE = new MessageUnreadClickListener();

    public MessageUnreadClickListener() {
    }

    @Override
    public final void onClick(View it) {
        PutongApp.eventTracker.trackEvent(true, "conversation.message_unread.click", false, new Object[0]);
    }
}
