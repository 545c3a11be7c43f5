/*
 * VoidCallback2 whose argument-free call passes the fragment captured at construction to the
 * static NewProfileOptFrag.releaseOtherPhotos.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStepCallC implements VoidCallback2 {
    private final NewProfileOptFrag fragment;

    public OptFragStepCallC(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.releaseOtherPhotos(this.fragment);
    }
}
