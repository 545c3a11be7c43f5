/*
 * Action1 bound to a NewHomeFrag that casts each value to Pair3 and passes it with the fragment to
 * NewHomeFrag.onFilterPair.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeRetryCall implements Action1 {
    private final NewHomeFrag fragment;

    public HomeRetryCall(NewHomeFrag newHomeFrag) {
        this.fragment = newHomeFrag;
    }

    @Override
    public final void call(Object obj) {
        NewHomeFrag.onFilterPair(this.fragment, (Pair3) obj);
    }
}
