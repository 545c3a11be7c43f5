package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

/**
 * The avatar card's click listener: passes both the bound fragment and the clicked view to
 * onAvatarCardClick.
 */
public final class FragmentClickListener2 implements View.OnClickListener {

    private final VerificationCenterFrag fragment;

    public FragmentClickListener2(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        VerificationCenterFrag.onAvatarCardClick(fragment, view);
    }
}
