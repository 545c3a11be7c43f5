/*
 * Action1 bound to one fragment; each value is cast to PredicateUtils and passed with the fragment
 * to HomeBaseFrag.onStateChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragToConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragToConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.onStateChanged(this.homeFrag, (PredicateUtils) value);
    }
}
