package app.model;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

/**
 * A controller for wiring up a pattern of prefetching data +-N
 * from a particular position.
 */
public final class RecyclerPrefetchHelper {

  /**
   * Throws IllegalStateException unless recyclerView.getLayoutManager() is a LinearLayoutManager, because every
   * prefetch path casts it.
   */
  public RecyclerPrefetchHelper(
      LifecycleSource lifecycle,
      RecyclerView recyclerView,
      final Action1<Integer> onPosition,
      final int distance) {
    this.lifecycle = lifecycle;
    this.recyclerView = recyclerView;
    this.onPosition = onPosition;
    this.distance = distance;

    if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalStateException();
    }
  }

  /**
   * The first call only schedules one delayed sweep. Later calls request a single position,
   * distance away, on the side nearer to currentPosition.
   */
  public final void prefetchAround(final int currentPosition) {
    if (initialPrefetch) {
      if (prefetchPending == false) {
        // Schedule the first prefetch once, delayed on the owning screen.
        prefetchPending = true;
        // Other lifecycle types schedule nothing, so initialPrefetch stays true and nothing is
        // ever requested.
        if (lifecycle instanceof Act) {
          UiHandler.postDelayedOn((Act) lifecycle, new ActivityPrefetchTask(this), 250);
        } else if (lifecycle instanceof Frag) {
          UiHandler.postDelayedForFragment((Frag) lifecycle,
              new FragmentPrefetchTask(this), 250);
        }
      }
    } else {
      final int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
      final int last = first + recyclerView.getChildCount();
      // For example, with first 10 and 6 children, last is 16; position 15 is nearer the end, so
      // with distance 4 it requests 19. A tie takes the start branch.
      if (Math.abs(last - currentPosition) < Math.abs(first - currentPosition)) {
        // The position is nearer the end of the visible range
        if (currentPosition + distance < recyclerView.getAdapter().getItemCount()) {
          onPosition.call(currentPosition + distance);
        }
      } else {
        // The position is nearer the start of the visible range
        if (currentPosition - distance >= 0) {
          onPosition.call(currentPosition - distance);
        }
      }
    }
  }

  final int distance;
  final Action1<Integer> onPosition;
  public final RecyclerView recyclerView;
  // Whether this is the first time we will be acting on this view.
  public boolean initialPrefetch = true;
  public boolean prefetchPending = false;
  private LifecycleSource lifecycle;
}
