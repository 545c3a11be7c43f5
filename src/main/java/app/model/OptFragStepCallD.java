/*
 * VoidCallback2 whose argument-free call passes the fragment captured at construction to
 * NewProfileOptFrag.openVerificationCenterDismiss.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStepCallD implements VoidCallback2 {
    private final NewProfileOptFrag fragment;

    public OptFragStepCallD(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.openVerificationCenterDismiss(this.fragment);
    }
}
