package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of the album picker's folders, a RecyclerView; ⁱ scrolls it to a position.
 */
public class FolderRecyclerView extends RecyclerView {

    public FolderRecyclerView(Context context) {
        super(context);
    }

    public FolderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void ⁱ(int position) {
        scrollToPosition(position);
    }
}
