/*
 * Action1 bound to one HomeFrag; each value is cast to UserInfo4 and passed with it to
 * HomeFrag.playLuckyAnimation.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragConsumerB implements Action1 {
    private final HomeFrag homeFrag;

    public HomeFragConsumerB(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public final void call(Object value) {
        HomeFrag.playLuckyAnimation(this.homeFrag, (UserInfo4) value);
    }
}
