/*
 * VoidCallback2 whose argument-free call passes the fragment captured at construction to
 * NewProfileOptFrag.openVerificationCenterDirect.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragFirstCall implements VoidCallback2 {
    private final NewProfileOptFrag fragment;

    public OptFragFirstCall(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.openVerificationCenterDirect(this.fragment);
    }
}
