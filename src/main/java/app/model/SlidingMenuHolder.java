/*
 * Pairs an Activity with its SlidingMenu; PageSwitchTask reads slidingMenu from here, and
 * swipeEnabled starts as true.
 */
package app.model;

import android.app.Activity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public final class SlidingMenuHolder {
    public Activity activity;
    public SlidingMenu slidingMenu;
    private boolean menuLocked = false;
    public boolean swipeEnabled = true;

    public SlidingMenuHolder(Activity activity) {
        this.activity = activity;
    }
}
