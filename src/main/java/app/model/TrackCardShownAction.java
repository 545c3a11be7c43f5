/*
 * Rx callback that casts each emission to UserProfile and passes it, with the captured fragment,
 * to trackCardShown.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class TrackCardShownAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public TrackCardShownAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.trackCardShown(this.fragment, (UserProfile) obj);
    }
}
