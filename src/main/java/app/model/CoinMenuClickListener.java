/*
 * Forwards menu clicks to CoinFrag.onMenuItemSelected and returns its boolean, which tells the
 * menu whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final CoinFrag fragment;

    public CoinMenuClickListener(CoinFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return CoinFrag.onMenuItemSelected(fragment, item);
    }
}
