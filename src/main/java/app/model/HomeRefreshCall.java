/*
 * Action1 bound to a NewHomeFrag that casts each value to EventType2 and hands it with the
 * fragment to NewHomeFrag.refreshLocationFor.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeRefreshCall implements Action1 {
    private final NewHomeFrag fragment;

    public HomeRefreshCall(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void call(Object obj) {
        NewHomeFrag.refreshLocationFor(this.fragment, (EventType2) obj);
    }
}
