package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of the settings pages: a LinearLayout inflated from XML. Rows that show a switch are
 * SwitchRows, which turn it over when tapped.
 */
public class LinearBox extends GestureTracker {

    public LinearBox(Context context) {
        super(context);
    }

    public LinearBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
