/*
 * Forwards menu clicks to WithdrawFrag.onMenuItemClick and returns its boolean, which tells the
 * menu whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawMenuListener implements MenuItem.OnMenuItemClickListener {
    private final WithdrawFrag fragment;

    public WithdrawMenuListener(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return WithdrawFrag.onMenuItemClick(fragment, menuItem);
    }
}
