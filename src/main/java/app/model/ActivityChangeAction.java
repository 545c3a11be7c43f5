package app.model;

import com.p1.mobile.android.app.Act;

import rx.functions.Action1;

/**
 * Hands each change of the foreground activity to MatchStatusView.onActivityChanged for its view.
 */
final class ActivityChangeAction implements Action1<Act.ActivityRecord> {
    private final MatchStatusView view;

    public ActivityChangeAction(MatchStatusView view) {
        this.view = view;
    }

    @Override
    public final void call(Act.ActivityRecord event) {
        MatchStatusView.onActivityChanged(view, event);
    }
}
