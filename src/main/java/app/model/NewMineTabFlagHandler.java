/*
 * Callback that casts each value to Boolean and passes it, with the captured fragment, to the
 * static NewMineTabFrag.setHeaderHidden.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class NewMineTabFlagHandler implements Action1 {

    private final NewMineTabFrag fragment;

    public NewMineTabFlagHandler(NewMineTabFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewMineTabFrag.setHeaderHidden(this.fragment, (Boolean) obj);
    }
}
