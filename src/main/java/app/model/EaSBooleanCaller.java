package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Action that forwards each Boolean it receives, after a captured StyledCompoundButton and
 * activity, to PopupDialogs.applyPrefs.
 */
final class EaSBooleanCaller implements Action1<Boolean> {
    private final StyledCompoundButton prefs;
    private final Act activity;

    public EaSBooleanCaller(final StyledCompoundButton prefs, final Act activity) {
        this.prefs = prefs;
        this.activity = activity;
    }

    @Override
    public final void call(final Boolean b) {
        PopupDialogs.applyPrefs(this.prefs, this.activity, b);
    }
}
