package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The share button of the TBH question preview. */
public class ShareButton extends TextView {

    public ShareButton(Context context) {
        super(context);
    }

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
