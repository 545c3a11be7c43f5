package app.model;

import android.content.Context;
import android.view.View;

/**
 * Shows the match toast for the captured user, passing along the clicked view.
 */
public final class ShareClickListener implements View.OnClickListener {
    private final Context context;
    private final UserProfile7 user;

    public ShareClickListener(Context context, UserProfile7 user) {
        this.context = context;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        MatchToast.showMatchToast(this.context, this.user, view);
    }
}
