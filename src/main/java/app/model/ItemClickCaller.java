package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * List item callback that forwards each selection's dialog, view, position and text, after a
 * captured action, Pair3 and activity, to PopupDialogs.onItemClickCursor.
 */
final class ItemClickCaller implements Dialog2.ListItemCallback {
    /**
     * action is a raw Action1, so its element type is not checked here.
     */
    private final Action1 action;
    private final Pair3 cursor;
    private final Act activity;

    public ItemClickCaller(final Action1 action, final Pair3 cursor, final Act activity) {
        this.action = action;
        this.cursor = cursor;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final Dialog2 customDialog, final View view, final int n, final CharSequence charSequence) {
        PopupDialogs.onItemClickCursor(this.action, this.cursor, this.activity, customDialog, view, n, charSequence);
    }
}
