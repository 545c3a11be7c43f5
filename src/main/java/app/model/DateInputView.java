package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sign-up forms' birthday field: a form field that shows the chosen date; the page opens its
 * date picker when the field is clicked or gets focus.
 */
public class DateInputView extends InputField {

    public DateInputView(Context context) {
        super(context);
    }

    public DateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
