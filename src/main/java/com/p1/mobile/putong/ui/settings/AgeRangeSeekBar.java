/*
 * RangeSeekBar subclass that adds no behaviour; its three constructors pass straight to the
 * matching superclass constructors, so it can be named in XML layouts.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Context;
import android.util.AttributeSet;

import app.model.RangeSeekBar;

public class AgeRangeSeekBar extends RangeSeekBar {
    public AgeRangeSeekBar(Context context) {
        super(context);
    }

    public AgeRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AgeRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
