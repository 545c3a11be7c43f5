package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.PublishSubject;

/**
 * Adapter that wraps items in a plain holder and lets subscriptions end when their item view is
 * recycled.
 */
public abstract class ViewRecycleAdapter<T>
    extends RecyclerView.Adapter
    implements FragmentTransformer {

  final class ItemViewHolder
      extends RecyclerView.ViewHolder {

    public ItemViewHolder(final View itemView) {
      super(itemView);
    }
  }

  /**
   * Emits each item view as it is recycled; bindUntilRecycled filters it down to one view.
   */
  PublishSubject<View> recycleSubject = PublishSubject.create();
  /**
   * Holds the view bound last. bindUntilRecycled reads it, so it only targets the right item when
   * called during binding.
   */
  View currentView = null;

  @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
      final int viewType) {
    View itemView = createItemView(parent, viewType);
    return new ItemViewHolder(itemView);
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder,
      final int position) {
    // Set before bindItemView so bindings made inside it capture this view.
    currentView = holder.itemView;
    bindItemView(holder.itemView, getItem(position), getItemViewType(position), position);
    onItemBound(position);
  }

  @Override public void onViewRecycled(final RecyclerView.ViewHolder holder) {
    if (holder.itemView != null) {
      // Emitted before the superclass call, so subscriptions tied to this view end before it is
      // reused.
      recycleSubject.onNext(holder.itemView);
    }
    super.onViewRecycled(holder);
  }

  // The fragment's binding is the item binding: the stream also ends when the view is recycled.
  @Override public <V> Observable<V> bind(final com.p1.mobile.android.app.Frag frag,
      final Observable<V> source) {
    return bindUntilRecycled(frag, source);
  }

  // Emits from source until the lifecycle ends or the view bound last is recycled.
  public <V> dWe<V> bindUntilRecycled(final LifecycleSource fragment,
      final Observable<V> source) {
    // Captured now, because later binds overwrite currentView.
    final View shared = currentView;
    Observable<EventType2> lifecycleEvents = fragment.lifecycle();
    Observable lifecycleEnd = (Observable) StatusPairMapper.instance.call(lifecycleEvents);
    OnSubscribeFilter sharedRecycled =
        new OnSubscribeFilter<>(recycleSubject, new SameViewPredicate(shared));
    // The source stops on whichever comes first: the end of the lifecycle or the recycling of this
    // exact view.
    Observable until =
        lifecycleEnd.mergeWith(Observable.unsafeCreate(sharedRecycled));
    ConstantCallable2 sourceFactory = new ConstantCallable2(source);
    return dWe.of(Observable.defer(() -> (Observable<V>) sourceFactory.call()).takeUntil(until));
  }

  /**
   * @return the number of items in the Adapter
   */
  public abstract int getCount();

  @Override public int getItemCount() {
    return getCount();
  }

  public abstract T getItem(int position);

  /**
   * Inflate or create the view for this item.
   *
   * @param parent the parent ViewGroup of the item view
   * @param viewType the type of the view to be inflated
   * @return the inflated view
   */
  public abstract View createItemView(ViewGroup parent, int viewType);

  /**
   * @param view the view to bind to
   * @param value the value bound to the view
   * @param viewType the type of the view
   * @param position the adapter position
   */
  public abstract void bindItemView(View view, T value, int viewType, int position);

  /**
   * Called after an item has been bound.
   */
  public void onItemBound(int position) {
  }
}
