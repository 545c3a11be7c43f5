/*
 * Action1 that passes each emitted String, with the held HomeFrag, to
 * HomeFrag.openLiveVerification; a non-String value fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;
import rx.functions.Action1;

public final class HomeFragTitleConsumer implements Action1 {

    private final HomeFrag homeFrag;


    public HomeFragTitleConsumer(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void call(Object value) {
        HomeFrag.openLiveVerification(this.homeFrag, (String) value);
    }
}
