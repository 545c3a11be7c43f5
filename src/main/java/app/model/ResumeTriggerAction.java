package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Passes each emitted EventType2 with the captured fragment to onResumeTrigger.
 */
public final class ResumeTriggerAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public ResumeTriggerAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onResumeTrigger(this.fragment, (EventType2) obj);
    }
}
