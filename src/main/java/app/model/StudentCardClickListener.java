package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

/**
 * The student card's click listener: passes the bound fragment and the clicked view to
 * onStudentCardClick.
 */
public final class StudentCardClickListener implements View.OnClickListener {

    private final VerificationCenterFrag fragment;

    public StudentCardClickListener(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        VerificationCenterFrag.onStudentCardClick(fragment, view);
    }
}
