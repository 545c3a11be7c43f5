package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Shows the info tab.
 */
public final class InfoTabClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public InfoTabClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.onInfoTab(frag, v);
    }
}
