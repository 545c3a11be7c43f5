package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click on the footer of a chain dialog: moves the chain on with ProfileEditFrag.openHometownInput.
 */
public final class ProvinceCustomClickListener implements View.OnClickListener {
    private final DialogKeyController chain;

    public ProvinceCustomClickListener(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.openHometownInput(chain, view);
    }
}
