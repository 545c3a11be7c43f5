/*
 * Click handler that forwards the clicked view, together with the activity and the UserProfile7
 * captured at construction, to ProfileHeaderView2.handleUserClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class SayHiActivityClickListener implements View.OnClickListener {
    private final Act activity;
    private final UserProfile7 user;

    public SayHiActivityClickListener(final Act activity,
                                      final UserProfile7 user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onClick(final View view) {
        ProfileHeaderView2.handleUserClick(this.activity, this.user, view);
    }
}
