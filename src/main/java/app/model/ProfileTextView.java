package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text row of the profile page (name, school, company, badges and the like).
 */
public class ProfileTextView extends TextView {
    public ProfileTextView(Context context) {
        super(context);
    }

    public ProfileTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
