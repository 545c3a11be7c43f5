/*
 * Click handler for a button in the upgrade tip: it closes the tip dialog, then selects the
 * owner's first tab, and throws IllegalArgumentException if that tab has no parent TabBar.
 */
package app.model;

import android.view.View;

final class DismissAndSelectFirstTabListener implements View.OnClickListener {
    private final VipPurchaseDialog owner;
    private final Dialog2 dialog;

    public DismissAndSelectFirstTabListener(VipPurchaseDialog owner, Dialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        TabBar.Tab tab = owner.tabLayout.getTabAt(0);
        if (tab.parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.parent.selectTab(tab);
    }
}
