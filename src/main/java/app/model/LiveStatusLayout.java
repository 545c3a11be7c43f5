/*
 * A LinearLayout that, once inflated, exposes its three children as header, status text and footer
 * for callers to fill.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LiveStatusLayout extends LinearLayout {

    public LinearLayout headerLayout;
    public EmoticonTextView statusView;
    public LinearLayout footerLayout;

    public LiveStatusLayout(final Context context) {
        super(context);
    }

    public LiveStatusLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveStatusLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are bound by position, so the layout must hold a LinearLayout, an
        // EmoticonTextView and a LinearLayout in that order, or these casts throw.
        this.headerLayout = (LinearLayout) this.getChildAt(0);
        this.statusView = (EmoticonTextView) this.getChildAt(1);
        this.footerLayout = (LinearLayout) this.getChildAt(2);
    }
}
