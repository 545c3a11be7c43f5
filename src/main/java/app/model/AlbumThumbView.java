package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A thumbnail of the profile album entry.
 */
public class AlbumThumbView extends ImageView {
    public AlbumThumbView(Context context) {
        super(context);
    }

    public AlbumThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
