package app.model;

import android.support.v7.widget.RecyclerView;

/**
 * The list that a {@link ViewRecycler} takes child views from: its adapter counts the items, and
 * canScrap says whether views past the end may still be kept for reuse.
 */
abstract class RecyclerHost {
    RecyclerView.Adapter<?> itemCounter;

    abstract boolean canScrap();
}
