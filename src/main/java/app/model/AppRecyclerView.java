package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.List;

/**
 * The app's RecyclerView under the names its screens call: the scroll listeners they add to
 * mScrollListeners hear each scroll, ˏ adds an item decoration and ꜟॱ scrolls to a position.
 */
public class AppRecyclerView extends RecyclerView {

    /** Listeners a screen adds by hand; null until one creates the list. */
    public List<OnScrollListener> mScrollListeners;

    public AppRecyclerView(Context context) {
        super(context);
    }

    public AppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (mScrollListeners != null) {
            for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
                mScrollListeners.get(i).onScrolled(this, dx, dy);
            }
        }
    }

    public void ˏ(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void ꜟॱ(int position) {
        scrollToPosition(position);
    }
}
