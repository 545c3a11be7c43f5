package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The unmatch went through: PopupDialogs.onUnmatchDone runs the caller's follow-up.
 */
final class UnmatchSuccessAction implements Action1 {
    private final Act act;
    private final NoArgCallback onUnmatched;

    public UnmatchSuccessAction(final Act act, final NoArgCallback onUnmatched) {
        this.act = act;
        this.onUnmatched = onUnmatched;
    }

    @Override
    public final void call(final Object result) {
        PopupDialogs.onUnmatchDone(this.act, this.onUnmatched, DefaultHolder.INSTANCE);
    }
}
