package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

/**
 * The argument must be an EventType2; any other type throws ClassCastException.
 */
public final class MessagesObjectCallback implements OneArgCallback {

    private final MessagesAct activity;

    public MessagesObjectCallback(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object activityEvent) {
        MessagesAct.resumePlaybackIfStopped(activity, (EventType2) activityEvent);
    }
}
