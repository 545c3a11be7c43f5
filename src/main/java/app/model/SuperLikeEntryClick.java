package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Super-likes the user from the banner.
 */
public final class SuperLikeEntryClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public SuperLikeEntryClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.superLike(frag, v);
    }
}
