package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The collapsing header of the mine tab; its scrim covers the status bar once collapsed.
 */
public class CollapsingHeaderLayout extends FrameLayout {
    private int statusBarScrimColor;

    public void setStatusBarScrimColor(int color) {
        statusBarScrimColor = color;
        invalidate();
    }

    public int getStatusBarScrimColor() {
        return statusBarScrimColor;
    }

    public CollapsingHeaderLayout(Context context) {
        super(context);
    }

    public CollapsingHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
