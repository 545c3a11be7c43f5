package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A moment's caption, emoticons drawn (the shared-moments preview's bottom bar).
 */
public class MomentTextView extends EmoticonTextView {

    public MomentTextView(Context context) {
        super(context);
    }

    public MomentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
