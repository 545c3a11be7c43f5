/*
 * Func1 bound to one NewHomeFrag that casts each input to ResponseTypes.CountSnapshot and returns
 * NewHomeFrag.isCardTabShown for that fragment and snapshot.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeListMapper implements Func1 {
    private final NewHomeFrag fragment;

    public HomeListMapper(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.isCardTabShown(this.fragment, (ResponseTypes.CountSnapshot) obj);
    }
}
