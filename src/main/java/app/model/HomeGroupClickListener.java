/*
 * Click listener that passes the captured SearchPreferences and ViewGroup, plus the clicked view,
 * to NewHomeBaseFrag.setContactsChecked. The constructor takes the preferences first, the reverse
 * of the field order.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeGroupClickListener implements View.OnClickListener {

    private final ViewGroup container;
    private final SearchPreferences owner;

    @Override
    public final void onClick(final View v) {
        NewHomeBaseFrag.setContactsChecked(owner, container, v);
    }

    /**
     * 构造器。
     */
    public HomeGroupClickListener(final SearchPreferences owner, final ViewGroup container) {
        this.owner = owner;
        this.container = container;
    }
}
