package app.model;

import android.support.v7.widget.RecyclerView;

/**
 * State for RecyclerPrefetchTask; the task reads layoutManager and casts it to
 * LinearLayoutManager.
 */
public final class RecyclerPrefetchState {

  public final OrderedRecyclerView recyclerView;
  public RecyclerPrefetchState(OrderedRecyclerView view, final Action1<Integer> onPosition,
      final int distance) {
    this.recyclerView = view;
    this.onPosition = onPosition;
    this.distance = distance;
  }

  public final int distance;
  public final Action1<Integer> onPosition;
  // Whether this is the first time we will be acting on this view.
  public boolean initialPrefetch = true;
  public boolean prefetchPending = false;
  /**
   * Not set by the constructor; it must be assigned before RecyclerPrefetchTask runs.
   */
  public RecyclerView.LayoutManager layoutManager;
}
