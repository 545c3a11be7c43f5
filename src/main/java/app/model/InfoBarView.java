package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of a profile card's info block: the name row (name, subtitle, verified icon) or the
 * second row (a line of text and its icon), laid out side by side.
 */
public class InfoBarView extends LinearLayout {

    public InfoBarView(Context context) {
        super(context);
    }

    public InfoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
