/*
 * VoidCallback2 that passes the captured fragment to
 * NewProfileOptFrag.openVerificationCenterWithDialog on each call. The fragment is fixed when the
 * callback is created.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStepCallA implements VoidCallback2 {
    private final NewProfileOptFrag fragment;

    public OptFragStepCallA(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.openVerificationCenterWithDialog(this.fragment);
    }
}
