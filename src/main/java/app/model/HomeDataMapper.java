/*
 * Func1 bound to one NewHomeFrag that casts each value to ResponseTypes.CountSnapshot and returns
 * NewHomeFrag.hasNewCards for that fragment and snapshot.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeDataMapper implements Func1 {
    private final NewHomeFrag fragment;

    public HomeDataMapper(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.hasNewCards(this.fragment, (ResponseTypes.CountSnapshot) obj);
    }
}
