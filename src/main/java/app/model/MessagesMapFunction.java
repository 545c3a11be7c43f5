package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesMapFunction implements Func1 {

    /**
     * Holds no state, so one shared instance serves all callers; EventType2 input
     * only.
     */
    public static final MessagesMapFunction INSTANCE = new MessagesMapFunction();

    @Override
    public final Object call(Object activityEvent) {
        return MessagesAct.mapActivityEvent((EventType2) activityEvent);
    }
}
