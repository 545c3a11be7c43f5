package com.p1.mobile.putong.ui.profile;

import com.p1.mobile.putong.app.PutongAct;

public class ProfileMediaAct extends PutongAct {
    /**
     * Shows the page at index without animation. The visible effect is whatever gotoPage does in
     * the running class.
     */
    public void showPhoto(int index) {
        this.gotoPage(index, false);
    }

    public void gotoPage(int index, boolean animated) {
    }

    /** Turns to the slot after count items, the first empty one, for the user to fill. */
    public void setItemCount(int count) {
        this.gotoPage(count, false);
    }

    /** The media view's "to front" action: turns to the page of that slot, animated as asked. */
    public void moveToFront(int index, boolean animated) {
        this.gotoPage(index, animated);
    }
}
