package app.model;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MessagesMapFunction implements OneArgFunction {

    /**
     * Holds no state, so one shared instance serves all callers; ActivityLifecycleEvent input
     * only.
     */
    public static final MessagesMapFunction INSTANCE = new MessagesMapFunction();

    @Override
    public final Object call(Object activityEvent) {
        return MessagesAct.mapActivityEvent((ActivityLifecycleEvent) activityEvent);
    }
}
