package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SignOutFeedbackAct;

/**
 * Picks, among the toolbar's views, the send item's text that the sign-out feedback page disables.
 */
public final class ToolbarTextFilter implements Func1<View, Boolean> {

    public static final ToolbarTextFilter instance = new ToolbarTextFilter();

    public static ToolbarTextFilter create() {
        return instance;
    }

    @Override
    public final Boolean call(View view) {
        return SignOutFeedbackAct.isSpecialView(view);
    }
}
