package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Gets a deleted match back from the score entry.
 */
public final class GetBackMatchClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final Match match;

    public GetBackMatchClick(ProfileFrag frag, Match match) {
        this.frag = frag;
        this.match = match;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onGetBackMatchClick(frag, match);
    }
}
