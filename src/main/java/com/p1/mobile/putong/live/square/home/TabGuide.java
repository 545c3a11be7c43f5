package com.p1.mobile.putong.live.square.home;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

/**
 * The guide on the live tab's icon or title: a tap on it opens the live square.
 */
public final class TabGuide {
    public View anchor;

    public TabGuide(View anchor) {
        this.anchor = anchor;
    }

    public final void open() {
        if (this.anchor != null) {
            this.anchor.getContext().startActivity(LiveSquareAct.intent(this.anchor.getContext(), "live_tab"));
        }
    }
}
