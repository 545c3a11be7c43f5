/*
 * Action1 bound to a NewHomeFrag that casts each value to Pair3 and passes the fragment and the
 * pair to NewHomeFrag.bindCardPair.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class FeedUpdateCall implements Action1 {
    private final NewHomeFrag fragment;

    public FeedUpdateCall(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void call(Object obj) {
        NewHomeFrag.bindCardPair(this.fragment, (Pair3) obj);
    }
}
