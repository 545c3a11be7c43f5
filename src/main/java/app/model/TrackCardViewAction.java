/*
 * Rx callback that casts each emission to ProfileCardView and passes it, with the captured
 * fragment, to trackCardView.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class TrackCardViewAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public TrackCardViewAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.trackCardView(this.fragment, (ProfileCardView) obj);
    }
}
