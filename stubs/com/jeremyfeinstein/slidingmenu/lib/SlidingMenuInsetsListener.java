package com.jeremyfeinstein.slidingmenu.lib;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the SlidingMenu library of the app's own build: keeps the sliding menu clear of
 * the system bars by padding it with the window insets.
 */
public final class SlidingMenuInsetsListener implements View.OnApplyWindowInsetsListener {

    private final SlidingMenu menu;

    public SlidingMenuInsetsListener(SlidingMenu menu) {
        this.menu = menu;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (!menu.cED) {
            menu.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return insets.consumeSystemWindowInsets();
    }
}
