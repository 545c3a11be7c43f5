package app.model;

import android.util.Pair;
import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

/**
 * Maps the picked index of the user menu back to its item, built from the same state as
 * PopupDialogs.showUserMenu, and hands the item's text to the toggle.
 */
final class UserMenuItemHandler implements Dialog2.ListItemCallback {
    private final UserMenuToggle toggle;

    private final Pair state;

    private final Act act;

    public UserMenuItemHandler(final UserMenuToggle toggle, final Pair state, final Act act) {
        this.toggle = toggle;
        this.state = state;
        this.act = act;
    }

    @Override
    public final void onItemSelected(final Dialog2 dialog, final View view, final int which, final CharSequence text) {
        final ArrayList<Integer> items = new ArrayList<>();
        if ((Boolean) this.state.first) {
            items.add(2131691256);
            items.add(2131691255);
        } else {
            items.add(2131691252);
        }
        if (!(Boolean) this.state.second) {
            items.add(2131691257);
        }
        items.add(2131691254);
        items.add(2131691253);
        if (which >= 0 && which < items.size()) {
            this.toggle.call(this.act.getString(items.get(which)));
        }
    }
}
