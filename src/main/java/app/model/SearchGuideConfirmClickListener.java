package app.model;

import android.view.View;

/**
 * Closes the conversation search guide when its confirm button is clicked.
 */
public final class SearchGuideConfirmClickListener implements View.OnClickListener {
    private final MomentsBanner2 conversations;

    public SearchGuideConfirmClickListener(MomentsBanner2 conversations) {
        this.conversations = conversations;
    }

    @Override
    public final void onClick(View v) {
        if (conversations.showcase != null) {
            conversations.showcase.dismiss();
        }
    }
}
