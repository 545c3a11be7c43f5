/*
 * Callback that casts each value to Boolean and passes it, with the captured fragment, to the
 * static NewMineTabFrag.bindAdVisibility.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class NewMineTabBooleanHandler implements Action1 {

    private final NewMineTabFrag fragment;

    public NewMineTabBooleanHandler(NewMineTabFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewMineTabFrag.bindAdVisibility(this.fragment, (Boolean) obj);
    }
}
