package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click on the footer of a chain dialog: moves the chain on with ProfileEditFrag.openCityInput.
 */
public final class CityCustomClickListener implements View.OnClickListener {
    private final DialogKeyController chain;

    public CityCustomClickListener(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.openCityInput(chain, view);
    }
}
