/*
 * VoidCallback2 whose argument-free call passes the fragment captured at construction to the
 * static NewProfileOptFrag.onVerifyExplainClick.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStepCallE implements VoidCallback2 {
    private final NewProfileOptFrag fragment;

    public OptFragStepCallE(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.onVerifyExplainClick(this.fragment);
    }
}
