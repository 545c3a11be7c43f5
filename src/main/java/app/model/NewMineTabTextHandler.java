/*
 * Callback that casts each value to String and passes it, with the captured fragment, to the
 * static NewMineTabFrag.removeFeedItem.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class NewMineTabTextHandler implements Action1 {

    private final NewMineTabFrag fragment;

    public NewMineTabTextHandler(NewMineTabFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewMineTabFrag.removeFeedItem(this.fragment, (String) obj);
    }
}
