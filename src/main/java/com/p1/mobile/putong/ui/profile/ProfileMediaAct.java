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

    /** The media view's "to front" action: turns to the page of that slot, animated as asked. */
    public void moveToFront(int index, boolean animated) {
        this.gotoPage(index, animated);
    }
}
