package com.p1.mobile.putong.core.ui.home.online;

import android.view.View;

/**
 * The online page's filter button: opens the search settings.
 */
public final class FilterListener implements View.OnClickListener {
    private final OnlineUi ui;

    public FilterListener(OnlineUi ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        ui.presenter().openFilter();
    }
}
