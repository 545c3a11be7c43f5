package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * A say-hi bubble was tapped: the user's profile opens (see ProfileHeaderView2.handleUserClick).
 */
final class SeeBubbleClickListener implements View.OnClickListener {
    private final Act activity;
    private final UserProfile7 user;

    @Override
    public final void onClick(View view) {
        ProfileHeaderView2.handleUserClick(this.activity, this.user, view);
    }

    public SeeBubbleClickListener(Act activity, UserProfile7 user) {
        this.activity = activity;
        this.user = user;
    }
}
