package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view.
 */
public class AppListView extends ListView {

  public AppListView(Context context) {
    super(context);
  }

  public AppListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Shows the items of a recycler adapter (an ItemAdapter) as this list's rows. */
  public void setAdapter(final ItemAdapter adapter) {
    final android.widget.BaseAdapter rows = new android.widget.BaseAdapter() {
      @Override
      public int getCount() {
        return adapter.getCount();
      }

      @Override
      public Object getItem(int position) {
        return adapter.getItem(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public int getItemViewType(int position) {
        return 0;
      }

      @Override
      public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        android.view.View view = convertView != null ? convertView : adapter.createItemView(parent, 0);
        adapter.bindItemView(view, adapter.getItem(position), 0, position);
        adapter.onItemBound(position);
        return view;
      }
    };
    adapter.registerAdapterDataObserver(new android.support.v7.widget.RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        rows.notifyDataSetChanged();
      }

      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        rows.notifyDataSetChanged();
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        rows.notifyDataSetChanged();
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        rows.notifyDataSetChanged();
      }
    });
    setAdapter(rows);
  }
}
