package com.p1.mobile.putong.core.ui.home.online;

import android.view.View;

/**
 * The online page's bar: fetches the users online anew.
 */
public final class AppBarListener implements View.OnClickListener {
    private final OnlineUi ui;

    public AppBarListener(OnlineUi ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        ui.refresh();
    }
}
