/*
 * Menu listener bound to one NewPostAct that returns the result of onMenuItemClick, so that helper
 * decides whether the click counts as handled.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostMenuItemClickListener
        implements MenuItem.OnMenuItemClickListener {
    private final NewPostAct activity;

    public PostMenuItemClickListener(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        return NewPostAct.onMenuItemClick(this.activity, menuItem);
    }
}
