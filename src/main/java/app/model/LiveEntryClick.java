package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Opens the live room of the user, or starts one's own.
 */
public final class LiveEntryClick implements View.OnClickListener {

    private final NewProfileOptFrag frag;

    public LiveEntryClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        NewProfileOptFrag.openLive(frag, v);
    }
}
