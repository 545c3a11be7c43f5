package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the general invite.
 */
public final class HomeInviteClickListener implements View.OnClickListener {

    private final NewHomeBaseFrag frag;

    public HomeInviteClickListener(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewHomeBaseFrag.inviteFriends(frag, view);
    }
}
