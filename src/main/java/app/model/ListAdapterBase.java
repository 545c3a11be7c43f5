package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.PublishSubject;

/**
 * The base of the app's list adapters: a row is made once for its view type and bound each time
 * it is shown, and each position shown is handed to the paging hook, so an adapter can load the
 * next page as the list nears its end. The screens' adapters override these steps under several
 * names; each name hands on to the next, so whichever one an adapter overrides is called:
 * newView, createView and createItemView make a row; bindView, bindItemView, bindItem and
 * bindAlbumView fill it; onItemRequested, onScrollPosition, loadMoreIfNeeded, onItemBound and
 * onLoadMore hear the position.
 */
public abstract class ListAdapterBase<T> extends BaseAdapter implements AbsListView.RecyclerListener {

  /** Emits each row as the list moves it to its scrap heap; bindToLifecycle watches it. */
  final PublishSubject<View> recycleSubject = PublishSubject.create();
  /** The row bound last; bindToLifecycle ties a stream to it, so it is called while binding. */
  View currentView;

  @Override
  public void onMovedToScrapHeap(View view) {
    recycleSubject.onNext(view);
  }

  /** Emits from source until the lifecycle ends or the row bound last is recycled. */
  public <V> Source<V> bindToLifecycle(final LifecycleSource lifecycle, final Observable<V> source) {
    final View row = currentView;
    Observable lifecycleEnd = (Observable) StatusPairMapper.instance.call(lifecycle.lifecycle());
    Observable until = lifecycleEnd.mergeWith(
        Observable.unsafeCreate(new OnSubscribeFilter<>(recycleSubject, new SameViewPredicate(row))));
    final Observable<V> bound = source.takeUntil(until);
    return new Source<V>(subscriber -> bound.unsafeSubscribe(subscriber));
  }

  /** Another name for bindToLifecycle. */
  public <V> Source<V> loadAsync(final LifecycleSource lifecycle, final Observable<V> source) {
    return bindToLifecycle(lifecycle, source);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int type = getItemViewType(position);
    View view = convertView != null ? convertView : newView(parent, type);
    currentView = view;
    bindView(view, getItem(position), type, position);
    onItemRequested(position);
    return view;
  }

  public View newView(ViewGroup parent, int type) {
    return createView(parent, type);
  }

  public View createView(ViewGroup parent, int type) {
    return createItemView(parent, type);
  }

  public View createItemView(ViewGroup parent, int type) {
    throw new IllegalStateException(getClass().getName() + " makes no row for view type " + type);
  }

  public void bindView(View view, Object item, int type, int position) {
    bindItemView(view, item, type, position);
  }

  public void bindItemView(View view, Object item, int type, int position) {
    bindItem(view, item, type, position);
  }

  public void bindItem(View view, Object item, int type, int position) {
    bindAlbumView(view, item, type, position);
  }

  public void bindAlbumView(View view, Object item, int type, int position) {
    throw new IllegalStateException(getClass().getName() + " binds no row");
  }

  public void onItemRequested(int position) {
    onScrollPosition(position);
  }

  public void onScrollPosition(int position) {
    loadMoreIfNeeded(position);
  }

  public void loadMoreIfNeeded(int position) {
    onItemBound(position);
  }

  public void onItemBound(int position) {
    onLoadMore(position);
  }

  /** The last of the paging hooks: an adapter that pages overrides one of them. */
  public void onLoadMore(int position) {
  }
}
