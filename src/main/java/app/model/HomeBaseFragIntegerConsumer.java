/*
 * Action1 holding one fragment that casts each value to Integer and passes both to
 * HomeBaseFrag.showFirstDialog on every emission.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBaseFragIntegerConsumer implements Action1 {
    private final HomeBaseFrag homeFrag;

    public HomeBaseFragIntegerConsumer(HomeBaseFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeBaseFrag.showFirstDialog(this.homeFrag, (Integer) value);
    }
}
