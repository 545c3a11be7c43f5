/*
 * dWB callback that casts each value to HomeData.NoticeData and passes it, with the captured
 * fragment, to NewHomeFrag.showCardNotice.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWB;

public final class HomeFragNoticeAction
        implements dWB {
    public HomeFragNoticeAction(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final void call(Object value) {
        NewHomeFrag.showCardNotice(instance, (HomeData.NoticeData) value);
    }
}
