/*
 * Dialog list-item callback holding one DialogKeyController; each selection forwards that
 * controller first, then the dialog, view, int and CharSequence unchanged, to
 * ProfileFrag.onItemPicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileItemPickerListener implements Dialog2.ListItemCallback
{
    private final DialogKeyController item;
    
    public ProfileItemPickerListener(final DialogKeyController item) {
        this.item = item;
    }
    
    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        ProfileFrag.onItemPicked(this.item, customDialog, view, n, charSequence);
    }
}
