package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Runs the bound action when its button is clicked.
 */
public final class ActionClick implements View.OnClickListener {

    private final ProfileFrag frag;
    private final LoadCallback navAction;

    public ActionClick(ProfileFrag frag, LoadCallback navAction) {
        this.frag = frag;
        this.navAction = navAction;
    }

    @Override
    public final void onClick(View v) {
        navAction.call();
    }
}
