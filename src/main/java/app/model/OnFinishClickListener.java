package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.settings.SignOutFeedbackAct;

/**
 * The send item of the sign-out feedback page: closes the page with its result.
 */
public final class OnFinishClickListener implements MenuItem.OnMenuItemClickListener {
    private final SignOutFeedbackAct act;

    private OnFinishClickListener(SignOutFeedbackAct act) {
        this.act = act;
    }

    public static OnFinishClickListener create(SignOutFeedbackAct act) {
        return new OnFinishClickListener(act);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return SignOutFeedbackAct.finishWithResult(act, item);
    }
}
