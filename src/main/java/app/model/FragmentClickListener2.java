package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

/**
 * Passes both the bound fragment and the clicked view to onStudentCardClick, so one listener can
 * serve several views.
 */
public final class FragmentClickListener2 implements View.OnClickListener {

    private final VerificationCenterFrag fragment;

    public FragmentClickListener2(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        VerificationCenterFrag.onStudentCardClick(fragment, view);
    }
}
