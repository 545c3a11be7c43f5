/*
 * Callback that casts each value to Pair3 and passes it, with the captured fragment, to the static
 * NewMineTabFrag.handleStatusUpdate.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class NewMineTabStateHandler implements Action1 {

    private final NewMineTabFrag fragment;

    public NewMineTabStateHandler(NewMineTabFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewMineTabFrag.handleStatusUpdate(this.fragment, (Pair3) obj);
    }
}
