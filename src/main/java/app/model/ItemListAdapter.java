package app.model;

import android.view.View;

import java.util.List;

public abstract class ItemListAdapter<T> extends BaseItemAdapter<T> {
  private List<T> items;
  protected MessageList container;
  protected ItemListAdapter.OnItemClickListener<T> listener;

  public ItemListAdapter(List<T> list) {
    this.items = list;
  }

  public final List<T> list() {
    return this.items;
  }

  public final void setOnItemClickListener(ItemListAdapter.OnItemClickListener<T> l) {
    this.listener = l;
  }

  /**
   * Returns null only for a null or empty list; an out-of-range index still throws.
   */
  public T getItem(int index) {
    return CollectionUtils.isNullOrEmpty(this.items) ? null : this.items.get(index);
  }

  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
    this.refresh();
  }

  /**
   * Setting the container renders at once.
   */
  public final void setContainer(MessageList container) {
    this.container = container;
    this.refresh();
  }

  /**
   * Rebuilds every child view on each call. With no items or no container it returns early and
   * leaves existing views as they are.
   */
  public final void refresh() {
    if (!CollectionUtils.isNullOrEmpty(this.items) && this.container != null) {
      this.container.removeAllViews();

      for (int i = 0; i < this.items.size(); ++i) {
        int viewType = this.getItemViewType(i);
        T item = this.getItem(i);
        View view = this.createView(this.container, viewType);
        view.setOnClickListener(new ItemClickListener12(this, view, item, i));
        this.bindView(view, item, viewType, i);
        this.container.addView(view);
      }
    }

  }

  public interface OnItemClickListener<T> {
    void onItemClick(View view, T t, int position);
  }

  /** An adapter whose subclass gives the rows itself (getCount, getItem): an ItemListView's. */
  public ItemListAdapter() {
    this(null);
  }

  /** Makes an ItemListView row of the type; by default as createView does. */
  public View newView(android.view.ViewGroup parent, int viewType) {
    return createView(parent, viewType);
  }

  /** An ItemListView showed the row at position: a subclass may load the next page here. */
  public void onLoadMore(int position) {
  }

  /** The row at position changed. */
  public final void notifyItemUpdated(int position) {
    notifyDataSetChanged();
  }
}
