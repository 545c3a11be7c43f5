/*
 * Dialog2 list-item listener bound to one ProfileEditFrag. On each selection it passes the
 * fragment, dialog, clicked view, item index and item text straight to
 * ProfileEditFrag.onItemSelected, adding no logic of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditItemSelectCallbackA implements Dialog2.ListItemCallback {
    private final ProfileEditFrag frag;

    public ProfileEditItemSelectCallbackA(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(final Dialog2 t, final View view, final int integer, final
        CharSequence charSequence) {
        ProfileEditFrag.onItemSelected(this.frag, t, view, integer, charSequence);
    }
}
