package app.model;

import com.p1.mobile.putong.newui.messages.NewConversationsFrag;

/**
 * Runs the conversations page's resume handling. Only resume events reach it (ResumeEventFilter),
 * whether the fragment's or an activity's kind, so each is handed on as EventType2.RESUME.
 */
public final class ResumeEventAction implements rx.functions.Action1<Object> {
    private final NewConversationsFrag frag;

    public ResumeEventAction(NewConversationsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object event) {
        NewConversationsFrag.onResumeEvent(this.frag, EventType2.RESUME);
    }
}
