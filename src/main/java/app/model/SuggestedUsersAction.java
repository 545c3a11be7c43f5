/*
 * Two-argument callback: the first value must be a Boolean and the second a List. Both go, with
 * the fragment, to onSuggestedUsers in that order.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import java.util.List;

public final class SuggestedUsersAction implements Action2 {
    private final NewHomeBaseFrag fragment;

    public SuggestedUsersAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        NewHomeBaseFrag.onSuggestedUsers(this.fragment, (Boolean) obj, (List) obj2);
    }
}
