/*
 * Func1 bound to one fragment that casts its input to MatchSummary and returns
 * HomeBaseFrag.canShowGuide for the fragment and summary.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToMapperD implements Func1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragToMapperD(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final Object call(Object value) {
        return HomeBaseFrag.canShowGuide(this.homeFrag, (MatchSummary) value);
    }
}
