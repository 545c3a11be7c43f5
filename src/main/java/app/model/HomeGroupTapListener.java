/*
 * Click listener that passes the captured SearchPreferences, the captured ViewGroup and the
 * clicked view to NewHomeBaseFrag.setContactsUnchecked, the counterpart of
 * HomeGroupClickListener's call.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeGroupTapListener implements View.OnClickListener {

    private final ViewGroup container;
    private final SearchPreferences owner;

    @Override
    public final void onClick(final View v) {
        NewHomeBaseFrag.setContactsUnchecked(owner, container, v);
    }

    /**
     * 构造器。
     */
    public HomeGroupTapListener(final SearchPreferences owner, final ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }
}
