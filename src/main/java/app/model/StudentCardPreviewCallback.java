package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The way from the student card form to the card's preview and back: the preview fades in over
 * the form and fades out again.
 */
public final class StudentCardPreviewCallback extends Act.TransitionHelper {

    @Override
    public final void overridePendingEnter(Act act) {
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void overridePendingExit(Act act) {
        act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
