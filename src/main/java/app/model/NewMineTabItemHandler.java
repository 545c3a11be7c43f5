/*
 * Callback that casts each value to Moment and passes it, with the captured fragment, to the
 * static NewMineTabFrag.prependFeedItem.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class NewMineTabItemHandler implements Action1 {

    private final NewMineTabFrag fragment;

    public NewMineTabItemHandler(NewMineTabFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewMineTabFrag.prependFeedItem(this.fragment, (Moment) obj);
    }
}
