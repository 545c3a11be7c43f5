/*
 * Func1 bound to one NewHomeFrag that casts each input to EventType2 and returns
 * NewHomeFrag.isMatchTab for that fragment and event.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeStateMapper implements Func1 {
    private final NewHomeFrag fragment;

    public HomeStateMapper(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.isMatchTab(this.fragment, (EventType2) obj);
    }
}
