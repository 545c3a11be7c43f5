package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A panel that groups editable fields of the profile editor.
 */
public class FieldPanel extends LinearLayout {
    public FieldPanel(Context context) {
        super(context);
    }

    public FieldPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
