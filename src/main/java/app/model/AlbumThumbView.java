package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A thumbnail of the profile album entry.
 */
public class AlbumThumbView extends ZoomLayout {
    public AlbumThumbView(Context context) {
        super(context);
    }

    public AlbumThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
