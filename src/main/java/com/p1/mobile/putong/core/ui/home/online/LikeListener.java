package com.p1.mobile.putong.core.ui.home.online;

import android.view.View;

/**
 * The online page's like button: likes the first user listed.
 */
public final class LikeListener implements View.OnClickListener {
    private final OnlineUi ui;

    public LikeListener(OnlineUi ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        ui.presenter().like();
    }
}
