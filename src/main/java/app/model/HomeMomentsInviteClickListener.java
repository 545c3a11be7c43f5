package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the moments invite.
 */
public final class HomeMomentsInviteClickListener implements View.OnClickListener {

    private final NewHomeBaseFrag frag;

    public HomeMomentsInviteClickListener(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.inviteMoments(frag, view);
    }
}
