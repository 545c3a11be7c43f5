/*
 * Dialog2 list-item listener with the same shape as ProfileEditItemSelectCallbackA. Each selection
 * is routed with the bound fragment, dialog, view, index and text to ProfileEditFrag.onItemPicked
 * instead.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditItemSelectCallbackB implements Dialog2.ListItemCallback {
    private final ProfileEditFrag frag;

    public ProfileEditItemSelectCallbackB(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(final Dialog2 t, final View view, final int integer, final
        CharSequence charSequence) {
        ProfileEditFrag.onItemPicked(this.frag, t, view, integer, charSequence);
    }
}
