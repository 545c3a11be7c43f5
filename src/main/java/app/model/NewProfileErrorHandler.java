/*
 * Error callback that casts each received value to Throwable and passes it, with the captured
 * fragment, to the static NewProfileFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileErrorHandler implements Action1 {

    private final NewProfileFrag fragment;

    public NewProfileErrorHandler(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewProfileFrag.handleError(this.fragment, (Throwable) obj);
    }
}
