/*
 * Action1 that casts each emitted value to DefaultHolder and passes it, with the captured
 * fragment, to NewProfileOptFrag.pauseCurrentMedia.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import rx.functions.Action1;

public final class OptFragValueCall implements Action1 {
    private final NewProfileOptFrag fragment;

    public OptFragValueCall(NewProfileOptFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call(Object holder) {
        // A value that is not a DefaultHolder throws ClassCastException at this cast.
        NewProfileOptFrag.pauseCurrentMedia(this.fragment, (DefaultHolder) holder);
    }
}
