package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a moment's comments under the moment's header on its detail screen.
 */
public class CommentListView extends ListView {

    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
