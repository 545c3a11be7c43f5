package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the feed from the extra entry.
 */
public final class ExtraEntryClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public ExtraEntryClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.openFeed(frag);
    }
}
