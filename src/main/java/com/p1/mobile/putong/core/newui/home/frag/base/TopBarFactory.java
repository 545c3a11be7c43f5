package com.p1.mobile.putong.core.newui.home.frag.base;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.model.MainSwitchView;

/**
 * Builds the home layout's top bar inside its container.
 */
public final class TopBarFactory {

    private TopBarFactory() {
    }

    public static TopBar create(FrameLayout container) {
        // The main screen's two-tab switch layout, whose root is the MainSwitchView.
        MainSwitchView view = (MainSwitchView) LayoutInflater.from(container.getContext()).inflate(2131428031, container, false);
        container.addView(view);
        return new TopBar(view);
    }
}
