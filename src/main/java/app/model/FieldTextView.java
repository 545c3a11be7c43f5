package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An editable field of the profile editor; it shows the value or the hint.
 */
public class FieldTextView extends TextView {
    public FieldTextView(Context context) {
        super(context);
    }

    public FieldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
