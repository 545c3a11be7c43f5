package com.p1.mobile.putong.live.square.home;

import android.view.View;

/**
 * A tap on the live tab's icon or title opens the live square through its guide.
 */
public final class TabGuideClick implements View.OnClickListener {
    private final TabGuide guide;

    public TabGuideClick(TabGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        this.guide.open();
    }
}
