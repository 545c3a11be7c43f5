/*
 * Action with no input that, on every call, runs the static NewProfileFrag.refreshState for the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action0;

public final class NewProfileRunnableThird implements Action0 {

    private final NewProfileFrag fragment;

    public NewProfileRunnableThird(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewProfileFrag.refreshState(this.fragment);
    }
}
