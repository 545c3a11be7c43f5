/*
 * Dialog2 list-item callback that, on each selection, calls HomeBaseFrag.handleOptionSelected with
 * the captured fragment, RateLimit and UserProfile7 first, followed unchanged by the dialog, view,
 * position and text it received. The captured values are fixed per instance, so every selection on
 * one listener reports against the same RateLimit and UserProfile7.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragDialogListener59 implements Dialog2.ListItemCallback {
    private final HomeBaseFrag fragment;
    private final RateLimit dialogInfo;
    private final UserProfile7 menuItems;

    public HomeFragDialogListener59(HomeBaseFrag fragment, RateLimit dialogInfo, UserProfile7 menuItems) {
        this.fragment = fragment;
        this.dialogInfo = dialogInfo;
        this.menuItems = menuItems;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        HomeBaseFrag.handleOptionSelected(this.fragment, this.dialogInfo, this.menuItems, dialog, view, position, text);
    }
}
