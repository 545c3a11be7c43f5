/*
 * Stateless Dialog2 list-item callback whose shared INSTANCE forwards the dialog, view, position
 * and text unchanged to HomeBaseFrag.handleItemSelected, with no fragment involved.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragDialogListenerStatic65 implements Dialog2.ListItemCallback {
    public static final HomeFragDialogListenerStatic65 INSTANCE = new HomeFragDialogListenerStatic65();

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        HomeBaseFrag.handleItemSelected(dialog, view, position, text);
    }
}
