package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileRunnableFifth implements Action {

    private final NewProfileFrag fragment;

    public NewProfileRunnableFifth(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        // No-argument action: showVerificationCenter runs on every call, not at construction.
        NewProfileFrag.showVerificationCenter(this.fragment);
    }
}
