package app.model;

import android.content.Context;
import android.view.View;

/**
 * Opens the conversation with the captured user when the match toast is tapped.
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
        MatchToast.openConversation(this.context, this.user, view);
    }
}
