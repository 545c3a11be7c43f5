/*
 * Action with no input that, on every call, runs the static NewProfileFrag.releaseOtherPhotos for
 * the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import rx.functions.Action0;

public final class NewProfileRunnableFirst implements Action0 {

    private final NewProfileFrag fragment;

    public NewProfileRunnableFirst(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        NewProfileFrag.releaseOtherPhotos(this.fragment);
    }
}
