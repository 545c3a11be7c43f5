package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Follows the user, or stops following, from the toolbar.
 */
public final class ToolbarActionClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public ToolbarActionClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.onBackTab(frag, v);
    }
}
