package com.p1.mobile.putong.core.ui.home.online;

import android.view.View;

/**
 * The online page's boost button: offers the boost.
 */
public final class BoostListener implements View.OnClickListener {
    private final OnlineUi ui;

    public BoostListener(OnlineUi ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        ui.presenter().openBoost();
    }
}
