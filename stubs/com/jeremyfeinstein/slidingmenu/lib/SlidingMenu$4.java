package com.jeremyfeinstein.slidingmenu.lib;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the SlidingMenu library of the app's own build: the window-insets listener under
 * the name another build of the library gives it; it pads the menu as SlidingMenu$2 does.
 */
public final class SlidingMenu$4 implements View.OnApplyWindowInsetsListener {

    private final SlidingMenu$2 listener;

    public SlidingMenu$4(SlidingMenu menu) {
        this.listener = new SlidingMenu$2(menu);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return listener.onApplyWindowInsets(view, insets);
    }
}
