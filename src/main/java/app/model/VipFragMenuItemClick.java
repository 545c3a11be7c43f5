/*
 * Menu-item listener that returns VipFrag.onPurchaseMenu's result for the captured fragment and
 * item; Android reads that boolean as whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragMenuItemClick implements MenuItem.OnMenuItemClickListener {
    private final VipFrag frag;

    public VipFragMenuItemClick(VipFrag vipFrag) {
        this.frag = vipFrag;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return VipFrag.onPurchaseMenu(this.frag, menuItem);
    }
}
