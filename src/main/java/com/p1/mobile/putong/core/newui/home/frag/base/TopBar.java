package com.p1.mobile.putong.core.newui.home.frag.base;

import app.model.LoadCallback;
import app.model.MainSwitchView;

/**
 * The home layout's top bar: the main screen's two-tab switch, HOME on the left and quick chat on
 * the right.
 */
public final class TopBar {
    public final MainSwitchView view;

    public TopBar(MainSwitchView view) {
        this.view = view;
    }

    public final void setOnLeftClickListener(LoadCallback listener) {
        this.view.setOnLeftClickListener(listener::call);
    }

    public final void setOnRightClickListener(LoadCallback listener) {
        this.view.setOnRightClickListener(listener::call);
    }

    /** Selects the left tab when HOME shows, the right one otherwise. */
    public final void setHomeSelected(boolean homeSelected) {
        this.view.setLocked(homeSelected);
    }

    /** The tips on the right tab were tapped: their dot goes. */
    public final void handleTipsClick() {
        this.view.setDotViewVisible(false);
    }
}
