package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The say-hi page's field, where the user writes the greeting sent with each hi.
 */
public class SayHiEditText extends EditText {

    public SayHiEditText(Context context) {
        super(context);
    }

    public SayHiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
