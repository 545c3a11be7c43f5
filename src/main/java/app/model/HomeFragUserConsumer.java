package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * Keeps the fragment referenced until this action is released.
 */
public final class HomeFragUserConsumer implements ValueAction {

    private final HomeFrag homeFrag;


    public HomeFragUserConsumer(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void call(Object value) {
        // The value must be an EventType2, or the cast throws ClassCastException.
        HomeFrag.hideGiftPanel(this.homeFrag, (EventType2) value);
    }
}
