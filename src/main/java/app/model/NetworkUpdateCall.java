/*
 * Action1 bound to a NewHomeFrag that casts each value to Pair3 and passes it with the fragment to
 * NewHomeFrag.showMatchRecord.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class NetworkUpdateCall implements Action1 {
    private final NewHomeFrag fragment;

    public NetworkUpdateCall(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void call(Object obj) {
        NewHomeFrag.showMatchRecord(this.fragment, (Pair3) obj);
    }
}
