package com.google.android.material.tabs;

/** Stand-in for the Material Components (Google Maven only) (not served by a registry): only what the app calls. */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(android.content.Context context) {
        super(context);
    }

    public TabLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
