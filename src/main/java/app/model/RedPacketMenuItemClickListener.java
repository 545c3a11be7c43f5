/*
 * Menu item listener that passes each click, with the captured fragment, to
 * RedPacketFrag.onMenuItemClick. It returns that result, which tells Android whether the click was
 * handled.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final RedPacketFrag fragment;

    public RedPacketMenuItemClickListener(RedPacketFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return RedPacketFrag.onMenuItemClick(this.fragment, menuItem);
    }
}
