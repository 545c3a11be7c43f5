package app.model;

import android.view.View;

/** A tap on a row of the visitor page opens the visitor's profile. */
public final class VisitorClickListener implements View.OnClickListener {
    private final ProfileOpener opener;

    public VisitorClickListener(ProfileOpener opener) {
        this.opener = opener;
    }

    @Override
    public final void onClick(View v) {
        opener.run();
    }
}
