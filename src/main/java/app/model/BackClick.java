package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Leaves the profile from the toolbar's back button.
 */
public final class BackClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public BackClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.onBackPressed(frag, v);
    }
}
