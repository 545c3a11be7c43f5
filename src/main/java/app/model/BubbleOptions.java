package app.model;

import android.content.Context;
import android.view.View;

/**
 * How BubbleManager draws one bubble: its text or own content view, colours, arrow side and
 * alignment against the anchor, how long it stays and what runs when it goes.
 */
public class BubbleOptions {
    public static final int POSITION_ABOVE = 0;
    public static final int POSITION_BELOW = 1;
    public static final int ALIGN_START = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_END = 2;

    public final Context context;
    public int arrowPosition = POSITION_BELOW;
    public int arrowOffset;
    public int alignment = ALIGN_CENTER;
    public int[] gradientColors;
    public boolean cancelable;
    public int textSize = 14;
    public int textColor = 0xffffffff;
    public boolean showShadow = true;
    /** Milliseconds on screen; 0 or less keeps it until dismissed. */
    public long duration = 5000L;
    public fOe<String> onDismiss;
    public View contentView;
    public String text;

    public BubbleOptions(Context context) {
        this.context = context;
    }

    public BubbleOptions setArrow(int position, int offset) {
        this.arrowPosition = position;
        this.arrowOffset = offset;
        return this;
    }
}
