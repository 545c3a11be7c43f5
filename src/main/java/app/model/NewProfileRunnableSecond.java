/*
 * Action with no input that, on every call, runs the static NewProfileFrag.loadProfileData for the
 * captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action0;

public final class NewProfileRunnableSecond implements Action0 {

    private final NewProfileFrag fragment;

    public NewProfileRunnableSecond(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewProfileFrag.loadProfileData(this.fragment);
    }
}
