package com.jeremyfeinstein.slidingmenu.lib;

/** Stand-in for the SlidingMenu library (not served by a registry): only what the app calls. */
public class SlidingMenu extends android.widget.RelativeLayout {

    public SlidingMenu(android.content.Context context) {
        super(context);
    }

    public SlidingMenu(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
