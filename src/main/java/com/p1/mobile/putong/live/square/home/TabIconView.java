package com.p1.mobile.putong.live.square.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live tab's icon at the top of the home page; a tap opens the live square.
 */
public class TabIconView extends FrameLayout {
    public TabIconView(Context context) {
        super(context);
    }

    public TabIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
