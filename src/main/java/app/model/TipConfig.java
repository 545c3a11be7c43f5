package app.model;

import android.content.Context;

import rx.functions.Action1;

/**
 * How a tip bubble looks and behaves: its text, how long it stays, where it sits against its
 * anchor, its colors and paddings, and what runs when it goes.
 */
public final class TipConfig {

    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_BOTTOM = 2;
    public static final int GRAVITY_CENTER = 4;

    public final Context context;
    public CharSequence text;
    /** How long the tip stays, in milliseconds; 0 keeps it until dismissed. */
    public long duration;
    public int gravity = GRAVITY_BOTTOM;
    /** The gap between the anchor and the tip, in pixels. */
    public int offset;
    public boolean autoDismiss;
    /** Gets the tip's id when the tip goes. */
    public Action1<String> dismissListener;
    public int[] backgroundColors;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public TipConfig(Context context) {
        this.context = context;
    }
}
