/*
 * Action with no input that, on every call, runs the static NewProfileFrag.showVerificationCenter
 * for the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action0;

public final class NewProfileRunnableFifth implements Action0 {

    private final NewProfileFrag fragment;

    public NewProfileRunnableFifth(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewProfileFrag.showVerificationCenter(this.fragment);
    }
}
