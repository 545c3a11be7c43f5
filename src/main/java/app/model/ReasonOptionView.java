package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One reason to pick on the sign-out reason screen.
 */
public class ReasonOptionView extends TextView {

    public ReasonOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
