package app.model;

import rx.functions.Func1;

/**
 * Lets through only the resume event of a screen's lifecycle, whether an activity's (EventType2)
 * or a fragment's (EventType2). Stateless, so one instance serves every caller.
 */
public final class ResumeEventFilter implements Func1<Object, Boolean> {
    public static final ResumeEventFilter INSTANCE = new ResumeEventFilter();
    public static final ResumeEventFilter instance = INSTANCE;

    @Override
    public final Boolean call(Object event) {
        return event == EventType2.RESUME || event == EventType2.RESUME;
    }
}
