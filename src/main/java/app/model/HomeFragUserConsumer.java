/*
 * Action1 that passes each emitted EventType2, with the held HomeFrag, to HomeFrag.hideGiftPanel;
 * any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;
import rx.functions.Action1;

public final class HomeFragUserConsumer implements Action1 {

    private final HomeFrag homeFrag;


    public HomeFragUserConsumer(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void call(Object value) {
        HomeFrag.hideGiftPanel(this.homeFrag, (EventType2) value);
    }
}
