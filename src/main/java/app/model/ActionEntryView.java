package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An action entry of the profile page.
 */
public class ActionEntryView extends AlbumThumbView {
    public ActionEntryView(Context context) {
        super(context);
    }

    public ActionEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
