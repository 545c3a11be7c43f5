/*
 * Adapter for a paged list that always shows one row more than its data. That extra row is the
 * footer when items exist; with no items, the only row is a blank view. setPageData replaces the
 * items and paging info together and then notifies. When the footer is bound, it shows the
 * end-of-list marker if there are items and the paging info has a non-empty title, and the
 * no-feeds container otherwise. Subclasses supply bindItem for the item rows.
 */
package app.model;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedListAdapter<T> extends ViewRecycleAdapter<T> {
  protected final int viewTypeEmpty = 0;
  protected final int viewTypeFooter = 1;
  protected final int viewTypeItem = 2;

  protected Act activity;
  protected List<T> items = new ArrayList();
  protected PagingInfo topicInfo;

  /**
   * Inflated once and reused for every footer request; bindItemView writes into this field
   * directly, so createItemView must create the footer before it is bound.
   */
  protected View footerView;

  public PagedListAdapter(Act activity) {
    this.activity = activity;
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType) {
    View view = null;
    switch (viewType) {
      case viewTypeFooter:
        if (footerView == null) {
          footerView = LayoutInflater.from(activity).inflate(R.layout.activity_topic_feed_list_footer, parent, false);
        }
        view = footerView;
        break;
      case viewTypeItem:
        view = new TopicTagView(activity);
        break;
      default:
        // Empty-state row: a plain View that bindItemView leaves untouched.
        view = new View(activity);
        break;
    }

    return view;
  }

  @Override
  public int getItemViewType(int position) {
    // With no items, every position, including 0, is the empty type; getCount is 1 then, so a
    // single blank row shows.
    if (items.size() == 0) {
      return viewTypeEmpty;
    }

    // The position one past the last item is the footer: with 3 items, positions 0 to 2 are items
    // and 3 is the footer.
    if (position == items.size()) {
      return viewTypeFooter;
    }

    return viewTypeItem;
  }

  @Override
  public void bindItemView(View view, T item, int viewType, int position) {
    switch (viewType) {
      case viewTypeFooter:
        if (items.size() > 0 && hasTopicTitle()) {
          footerView.findViewById(R.id.topic_tag_list_end).setVisibility(View.VISIBLE);
          footerView.findViewById(R.id.no_feeds_container).setVisibility(View.GONE);
        } else {
          footerView.findViewById(R.id.topic_tag_list_end).setVisibility(View.GONE);
          footerView.findViewById(R.id.no_feeds_container).setVisibility(View.VISIBLE);
        }
        break;
      case viewTypeItem:
        bindItem(view, item);
        break;
      default:
        break;
    }
  }

  public final void setPageData(Pair3<PagingInfo, List<T>> pageData) {
    // Copies the incoming list, so later changes to the caller's list do not reach the adapter.
    items = new ArrayList(pageData.second);
    topicInfo = pageData.first;
    notifyDataSetChanged();
  }

  protected final boolean hasTopicTitle() {
    return topicInfo != null && !TextUtils.isEmpty(topicInfo.title);
  }

  protected abstract void bindItem(View view, T item);

  @Override
  public final T getItem(int position) {
    // Footer and empty positions lie past the data and get null as their item.
    if (position < items.size()) {
      return items.get(position);
    }

    return null;
  }

  @Override
  public final int getCount() {
    // Data size plus one footer row: 3 items give 4 rows, and an empty list gives 1.
    return items == null ? 1 : 1 + items.size();
  }
}
