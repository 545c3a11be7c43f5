package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the step for a place of one's own.
 */
public final class HometownCityCustomClickListener implements View.OnClickListener {

    private final DialogKeyController c;

    public HometownCityCustomClickListener(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onPickerClick(c, v);
    }
}
