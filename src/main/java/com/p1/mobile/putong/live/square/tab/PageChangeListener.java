package com.p1.mobile.putong.live.square.tab;

import android.view.View;

import java.util.List;

import app.model.LiveRoom;
import app.model.ViewUtils;

/**
 * Shows the page the loader brought: the room list when it holds rooms, the footer when it is
 * empty.
 */
public final class PageChangeListener {
    private final LiveSquareTabFrag frag;

    public PageChangeListener(LiveSquareTabFrag frag) {
        this.frag = frag;
    }

    public final void onPageChanged(List<LiveRoom> rooms) {
        if (this.frag.liveListView == null) {
            return;
        }
        boolean hasRooms = !rooms.isEmpty();
        ViewUtils.setVisible(this.frag.liveListView, hasRooms);
        this.frag.footerLayout.setVisibility(hasRooms ? View.GONE : View.VISIBLE);
    }
}
