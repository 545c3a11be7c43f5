package com.google.android.material.appbar;

/** Stand-in for the Material Components (Google Maven only) (not served by a registry): only what the app calls. */
public class AppBarLayout extends android.support.design.widget.AppBarLayout {

    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    public AppBarLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
