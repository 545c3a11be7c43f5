package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

/**
 * Forwards each letter touched on the LetterSideBarView to postScrollTo on the activity.
 */
public final class SchoolStringListener implements LetterSideBarView.LetterChangeListener {
    private final SelectSchoolAct activity;

    public SchoolStringListener(final SelectSchoolAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTouchingLetterChanged(final String s) {
        SelectSchoolAct.postScrollTo(this.activity, s);
    }
}
