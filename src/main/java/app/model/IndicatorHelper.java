package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The page indicator text of the profile pager.
 */
public class IndicatorHelper extends TextView {
    public IndicatorHelper(Context context) {
        super(context);
    }

    public IndicatorHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
