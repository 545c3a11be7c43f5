package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The credit score page's ladder of boundaries: a row of cells that can bring the user's cell to
 * its middle.
 */
public class LadderListView extends CenteringRecyclerView {

    public LadderListView(Context context) {
        super(context);
    }

    public LadderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
