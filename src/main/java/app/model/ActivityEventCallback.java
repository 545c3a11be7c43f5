package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

/**
 * The argument must be an EventType2; any other type throws ClassCastException.
 */
public final class ActivityEventCallback implements OneArgCallback {

    private final MessagesAct activity;

    public ActivityEventCallback(MessagesAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object activityEvent) {
        MessagesAct.onActivityEvent(activity, (EventType2) activityEvent);
    }
}
