package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The pre-like screen's grid of profiles. */
public class PreLikeRecyclerView extends RecyclerView {

    public PreLikeRecyclerView(Context context) {
        super(context);
    }

    public PreLikeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
