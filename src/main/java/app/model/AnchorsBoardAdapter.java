package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchors board's rows: a TitleItemModel, a HeaderItemModel, then one AnchorItemModel per
 * anchor, showing its rank, name and follow button. A shown anchor row runs its onShow.
 */
public final class AnchorsBoardAdapter extends RecyclerView.Adapter<AnchorsBoardAdapter.RowHolder> {
  private static final int TYPE_TITLE = 0;
  private static final int TYPE_HEADER = 1;
  private static final int TYPE_ANCHOR = 2;

  private List<Object> items = new ArrayList<>();

  public final void setItems(List items) {
    this.items = items;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    Object item = items.get(position);
    if (item instanceof TitleItemModel) {
      return TYPE_TITLE;
    }
    return item instanceof HeaderItemModel ? TYPE_HEADER : TYPE_ANCHOR;
  }

  @Override
  public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LinearLayout row = new LinearLayout(parent.getContext());
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView text = new TextView(parent.getContext());
    row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    TextView follow = new TextView(parent.getContext());
    if (viewType == TYPE_ANCHOR) {
      row.addView(follow);
    }
    return new RowHolder(row, text, follow);
  }

  @Override
  public final void onBindViewHolder(RowHolder holder, int position) {
    Object item = items.get(position);
    if (item instanceof TitleItemModel) {
      holder.text.setText(((TitleItemModel) item).title);
    } else if (item instanceof AnchorItemModel) {
      AnchorItemModel anchor = (AnchorItemModel) item;
      String name = anchor.currentUser.name != null ? anchor.currentUser.name : "";
      holder.text.setText(anchor.rank + "  " + name);
      holder.follow.setText(anchor.currentUser.isFollowed() ? "✓" : "+");
      holder.itemView.setOnClickListener(anchor.onClick);
      holder.follow.setOnClickListener(anchor.onFollowClick);
      if (anchor.onShow != null) {
        anchor.onShow.run();
      }
    }
  }

  public static final class RowHolder extends RecyclerView.ViewHolder {
    public final TextView text;
    public final TextView follow;

    RowHolder(LinearLayout row, TextView text, TextView follow) {
      super(row);
      this.text = text;
      this.follow = follow;
    }
  }
}
