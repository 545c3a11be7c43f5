/*
 * Runnable that fixes a fragment, search preferences and main activity at construction. When run,
 * it passes all three to likeUserById in that order.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class HomeMainRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;
    private final SearchPreferences searchPreferences;
    private final NewMainBaseAct mainAct;

    /**
     * All three references are stored as given, and none is checked for null here. A null only
     * surfaces inside likeUserById.
     */
    public HomeMainRunnable(NewHomeBaseFrag fragment, SearchPreferences searchPreferences, NewMainBaseAct mainAct) {
        this.fragment = fragment;
        this.searchPreferences = searchPreferences;
        this.mainAct = mainAct;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.likeUserById(this.fragment, this.searchPreferences, this.mainAct);
    }
}
