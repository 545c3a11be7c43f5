package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Opens the user's moments from the feed banner.
 */
public final class BannerViewClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public BannerViewClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.openFeed(frag, v);
    }
}
