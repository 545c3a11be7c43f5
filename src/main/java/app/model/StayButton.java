package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The sign-out reason screen's button that keeps the user signed in.
 */
public class StayButton extends TextView {

    public StayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
