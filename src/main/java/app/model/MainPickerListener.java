/*
 * Dialog2.ListItemCallback bound to one NewMainBaseAct; when an item is chosen it forwards the
 * captured activity plus the dialog, item view, position and text, unchanged and in that order, to
 * NewMainBaseAct.onDebugMenuClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class MainPickerListener implements Dialog2.ListItemCallback
{
    private final NewMainBaseAct ref;
    
    public MainPickerListener(final NewMainBaseAct ref) {
        this.ref = ref;
    }
    
    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int position, final CharSequence charSequence) {
        NewMainBaseAct.onDebugMenuClick(this.ref, customDialog, view, position, charSequence);
    }
}
