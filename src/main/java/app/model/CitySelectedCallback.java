package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * A city picked in the hometown dialogs becomes the hometown.
 */
public final class CitySelectedCallback implements Dialog2.ListItemCallback {
    private final ProfileEditFrag frag;
    private final DialogKeyController chain;

    public CitySelectedCallback(ProfileEditFrag frag, DialogKeyController chain) {
        this.frag = frag;
        this.chain = chain;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileEditFrag.onCitySelected(frag, chain, dialog, view, which, text);
    }
}
