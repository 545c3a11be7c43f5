/*
 * SwipeDecider that casts the swiped item to SwipeCardView and returns whatever
 * HomeBaseFrag.handleSwipe decides for that card, direction and flag; an item of any other type
 * throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeActionFactory implements CardStackView.SwipeDecider {
    private final HomeBaseFrag frag;

    public HomeActionFactory(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final CardStackView.SwipeResult decide(final Object o, final SwipeCardView2.Direction direction, final boolean b) {
        return HomeBaseFrag.handleSwipe(this.frag, (SwipeCardView) o, direction, b);
    }
}
