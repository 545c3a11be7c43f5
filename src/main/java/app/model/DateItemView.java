package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list row with a day's date, above that day's items.
 */
public class DateItemView extends LinearLayout {

    public TextView dateText;

    public DateItemView(Context context) {
        super(context);
    }

    public DateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The row's only child is the date.
        dateText = (TextView) getChildAt(0);
    }
}
