/*
 * Click listener that passes the clicked view, with the activity captured at construction, to the
 * static FavouriteEmojiManagementAct.onAddEmojiClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiClickListener implements View.OnClickListener {
    private final FavouriteEmojiManagementAct activity;

    public EmojiClickListener(FavouriteEmojiManagementAct activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        FavouriteEmojiManagementAct.onAddEmojiClick(activity, v);
    }
}
