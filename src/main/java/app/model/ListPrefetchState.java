package app.model;

import android.widget.ListView;

/**
 * Mutable state read by ListPrefetchRunnable; distance is the number of positions requested on
 * each side.
 */
public final class ListPrefetchState {

  public final ListView listView;
  public ListPrefetchState(ListView listView, final Action1<Integer> onPosition,
      final int distance) {
    this.listView = listView;
    this.onPosition = onPosition;
    this.distance = distance;
  }

  public final int distance;
  public final Action1<Integer> onPosition;
  // Whether this is the first time we will be acting on this view.
  public boolean initialPrefetch = true;
  public boolean prefetchPending = false;
}
