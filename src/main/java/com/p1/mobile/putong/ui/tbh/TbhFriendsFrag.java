/*
 * Lists the friend feed as one page of a TbhFrag. A subscription bound to the fragment takes every
 * list from PutongApp.data.tbh.observeFeed(false), stores it in friends, reports tracking, redraws
 * and hides the spinner. Pull-to-refresh asks refreshFeed(false, true) for new data, and the new
 * list arrives through that same subscription. The adapter shows the feed items and then two extra
 * rows. When there are no items it reports zero rows, so the list's empty view, with its
 * add-friend button, is shown instead.
 */
package com.p1.mobile.putong.ui.tbh;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.ActionButton;
import app.model.PutongApp;
import app.model.BaseListAdapter;
import app.model.ContentListView;
import app.model.TbhFeedItem;
import app.model.FeedList;
import app.model.TbhFeedItemView;
import app.model.Gender;
import app.model.RefreshLayout;
import app.model.ResultOperator;
import rx.functions.Func0;
import app.model.TextFormat;
import app.model.DateUtils2;
import app.model.ViewBinder;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import com.p1.mobile.android.app.BindingOnSubscribe;

public class TbhFriendsFrag extends PutongFrag implements TbhFrag.Page {
  public LinearLayout emptyView;
  public ActionButton addButton;
  public ContentListView recyclerView;
  public RefreshLayout refreshLayout;

  /**
   * Stays null until the feed first emits; getCount treats null, and a null item list, as zero
   * rows.
   */
  private FeedList<TbhFeedItem> friends;
  private FriendsAdapter adapter;

  public TbhFriendsFrag() {
    doOnCreate(bundle -> {
      refreshLayout.setColorSchemeResources(2131624205, 2131624201, 2131624202, 2131624203);
      // Hides the spinner on each result the refresh yields, whatever the result is; the list
      // itself is redrawn by the feed subscription.
      refreshLayout.setOnRefreshListener(() -> {
        Observable refreshed = PutongApp.data.tbh.refreshFeed(false, true);
        refreshed.lift(ResultOperator.Holder.INSTANCE).subscribe(b -> refreshLayout.setRefreshing(false));
      });
      recyclerView.setAdapter(adapter = new FriendsAdapter());
      recyclerView.setRecyclerListener(adapter);
      recyclerView.setEmptyView(emptyView);
      refreshLayout.setRefreshing(true);
      addButton.setOnClickListener(view -> onAddFriendClick(this, view));
    });
    // The feed observable is built through BindingOnSubscribe tied to this fragment, and each
    // emission replaces friends as a whole rather than merging into it.
    Func0 friendsFactory = TbhFriendsFrag::loadFriends;
    Observable.create(new BindingOnSubscribe(this, friendsFactory))
            .subscribe(list -> {
      friends = (FeedList<TbhFeedItem>) list;
      // Tracking runs again on every emission, so a page that is already visible still reports
      // whether it has friends once data arrives.
      trackPageShown();
      adapter.notifyDataSetChanged();
      refreshLayout.setRefreshing(false);
    });
  }

  @Override
  protected final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2130968884, viewGroup, false);
    ViewBinder.bind(this, inflate);
    ViewBinder.bind(this, inflate);
    return inflate;
  }

  /** Binds the views by position: the refresh layout with the list, then the empty view with its add button. */
  @Override
  public void bindViews(View view) {
    refreshLayout = (RefreshLayout) ((ViewGroup) view).getChildAt(0);
    recyclerView = ViewBinder.find(refreshLayout, ContentListView.class);
    emptyView = (LinearLayout) ((ViewGroup) view).getChildAt(1);
    addButton = (ActionButton) emptyView.getChildAt(0);
  }

  @Override
  public final void onPageShown() {
    PutongApp.tracker.track("tbh_friendship_shown", true);
    trackPageShown();
  }

  private void trackPageShown() {
    Fragment parentFragment = getParentFragment();
    // Reports only when the parent is a TbhFrag whose current page is this fragment and friends
    // has loaded; an empty item list sends the no-friend event and any other list sends the
    // have-friend event.
    if ((parentFragment instanceof TbhFrag && ((TbhFrag) parentFragment).getCurrentPage() == this ? 1 : 0) != 0 && friends != null) {
      if (friends.items.size() == 0) {
        PutongApp.tracker.track("tbh_friendship_no_friend_page_shown", true);
      } else {
        PutongApp.tracker.track("tbh_friendship_have_friend_page_shown", true);
      }
    }
  }

  public static Observable loadFriends() {
    // The false flag picks this feed; TbhMessagesFrag passes true for its own feed.
    return PutongApp.data.tbh.observeFeed(false);
  }

  public static void onAddFriendClick(TbhFriendsFrag tbhFriendsFrag, View view) {
    PutongApp.tracker.track("tbh__friendship_add_friend_button_click", true);
    tbhFriendsFrag.startActivity(TbhAddFriendsAct.createIntent(tbhFriendsFrag.getAct()));
  }

  public final class FriendsAdapter extends BaseListAdapter {
    @Override
    public final View newView(ViewGroup viewGroup, int i) {
      // View types: 0 is a feed item (the default layout), 1 is the row that follows the items,
      // and 2 is the footer holding the add-friend button.
      switch (i) {
        case 1:
          return LayoutInflater.from(getAct()).inflate(2130968906, viewGroup, false);
        case 2:
          View inflate = LayoutInflater.from(getAct()).inflate(2130968878, viewGroup, false);
          // The footer button goes through the adapter's own onAddFriendClick, which sends the
          // same tracking event as the empty-view button.
          inflate.findViewById(2131755749).setOnClickListener(v -> onAddFriendClick(this, v));
          return inflate;
        default:
          return LayoutInflater.from(getAct()).inflate(2130968910, viewGroup, false);
      }
    }

    @Override
    public final void bindView(View view, Object obj, int i, int i2) {
      if (i == 0) {
        TbhFeedItemView itemView = (TbhFeedItemView) view;
        TbhFeedItem item = (TbhFeedItem) obj;
        // Skips rebinding when the recycled view already holds this same item object, so images
        // and text are not reloaded needlessly.
        if (itemView.item != item) {
          itemView.item = item;
          // The avatar uses the first picture, sized to 42 dp in pixels; at a density of 2.0 that
          // is 84.
          PutongApp.images.load(itemView.avatar, item.user.pictures
                          .get(0)
                          .image()
                          .urlForSize((int) (PutongApp.app.getResources().getDisplayMetrics().density * 42.0f)),
                  true);
          itemView.nameText.setText(item.user.displayName);
          itemView.timeText.setText(DateUtils2.format(item.message.createdTime));
          itemView.gemText.setText(PutongApp.data.tbh.findGem(item.message.gem.id).text);
          String format = TextFormat.toString(item.sender.education.school.title);
          // The description is built from one format string, filled with a gender-specific string
          // and the sender's school title passed through TextFormat.toString.
          itemView.descText.setText(itemView.getContext().getResources().getString(2131297460, itemView.getContext().getResources().getString(item.sender.gender == Gender.female ? 2131297432 : 2131297420), format));
          itemView.genderIcon.setImageResource(item.sender.gender == Gender.female ? 2130837828 : 2130837825);
        }
      }
    }

    @Override
    public final void onPositionShown(int i) {
      // Loads more only when the last feed item is shown, not either extra row: with 10 items that
      // is position 9. The next check loads unless paging exists and its next cursor is null, so a
      // null paging still loads.
      if (i == TbhFriendsFrag.this.friends.items.size() - 1 && friends != null) {
        if (((friends.paging != null
                && friends.paging.meta.next == null) ? 0 : 1) != 0) {
          PutongApp.data.tbh.loadMoreFeed(false);
        }
      }
    }

    // The friends are followed by a type 1 row and the add-friend footer (type 2).
    @Override
    public final int getCount() {
      // With 3 items, 5 rows are reported: positions 0 to 2 are items, 3 is the type 1 row and 4
      // is the footer.
      int size = TbhFriendsFrag.this.friends == null ? 0 : TbhFriendsFrag.this.friends.items == null ? 0 : TbhFriendsFrag.this.friends.items.size();
      if (size > 0) {
        return size + 2;
      }
      return 0;
    }

    @Override
    public final Object getItem(int i) {
      if (i < TbhFriendsFrag.this.friends.items.size()) {
        return TbhFriendsFrag.this.friends.items.get(i);
      }
      // Past the items, only the last position is the footer, and any position before it is the
      // type 1 row.
      if (i == getCount() - 1) {
        return 2;
      }
      return 1;
    }

    @Override
    public final int getItemViewType(int i) {
      Object item = getItem(i);
      if (item instanceof TbhFeedItem) {
        return 0;
      }
      // The boxed Integer from getItem is the view type itself, so it must stay below the 3
      // declared in getViewTypeCount.
      return (Integer) item;
    }

    @Override
    public final int getViewTypeCount() {
      return 3;
    }

    @Override
    public final long getItemId(int i) {
      return i;
    }

    @Override
    public final boolean isEnabled(int i) {
      return false;
    }

    public static void onAddFriendClick(FriendsAdapter friendsAdapter, View view) {
      PutongApp.tracker.track("tbh__friendship_add_friend_button_click", true);
      friendsAdapter.getOuter().startActivity(TbhAddFriendsAct.createIntent(friendsAdapter.getOuter().getAct()));
    }

    private TbhFriendsFrag getOuter() {
      return TbhFriendsFrag.this;
    }

    FriendsAdapter() {
    }
  }
}
