/*
 * Menu listener that returns FavouriteEmojiManagementAct.onMenuItemSelected for the captured
 * activity and the item, so that method decides whether the click is consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.messages.FavouriteEmojiManagementAct;

public final class EmojiMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final FavouriteEmojiManagementAct activity;

    public EmojiMenuClickListener(FavouriteEmojiManagementAct activity) {
        this.activity = activity;
    }

    @Override public final boolean onMenuItemClick(MenuItem item) {
        return FavouriteEmojiManagementAct.onMenuItemSelected(activity, item);
    }
}
