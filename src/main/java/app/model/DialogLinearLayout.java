package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The vertical layout that holds a Dialog2's title, content and buttons.
 */
public class DialogLinearLayout extends LinearLayout {

    public DialogLinearLayout(Context context) {
        super(context);
    }

    public DialogLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
