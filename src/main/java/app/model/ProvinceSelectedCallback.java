package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * A province picked in the hometown dialogs moves the chain on to its cities.
 */
public final class ProvinceSelectedCallback implements Dialog2.ListItemCallback {
    private final DialogKeyController chain;

    public ProvinceSelectedCallback(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileEditFrag.onProvinceSelected(chain, dialog, view, which, text);
    }
}
