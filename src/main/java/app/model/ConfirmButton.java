package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The sign-out reason screen's button that signs out.
 */
public class ConfirmButton extends TextView {

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
