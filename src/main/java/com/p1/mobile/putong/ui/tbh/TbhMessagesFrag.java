/*
 * Lists the message feed as one page of a TbhFrag. A subscription bound to the fragment takes
 * every list from PutongApp.data.tbh.observeFeed(true), stores it in messages, redraws and hides
 * the spinner. Pull-to-refresh calls refreshFeed(true, true) and keeps only its first result. The
 * adapter shows the messages and then one add-friend footer row. Read and unread messages are
 * styled differently, and a message whose id is "-1" shows a fixed text.
 */
package com.p1.mobile.putong.ui.tbh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.BaseListAdapter;
import app.model.CompleteOperator;
import app.model.ContentListView;
import app.model.PutongApp;
import app.model.TbhFeedItem;
import app.model.FeedList;
import app.model.Gender;
import app.model.MessageItemView;
import app.model.RefreshLayout;
import app.model.ResultOperator;
import rx.functions.Func0;
import app.model.TextFormat;
import app.model.DateUtils2;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import com.p1.mobile.android.app.BindingOnSubscribe;
import rx.internal.operators.OperatorTake;

public class TbhMessagesFrag extends PutongFrag implements TbhFrag.Page {
  public ContentListView recyclerView;
  public RefreshLayout refreshLayout;

  /**
   * Null until the feed first emits; getCount treats null, and a null item list, as an empty list.
   */
  private FeedList<TbhFeedItem> messages;
  private MessagesAdapter adapter;

  public TbhMessagesFrag() {
    doOnCreate(bundle -> {
      refreshLayout.setColorSchemeResources(2131624205, 2131624201, 2131624202, 2131624203);
      refreshLayout.setOnRefreshListener(() -> {
        Observable refreshed = PutongApp.data.tbh.refreshFeed(true, true);
        Observable results = refreshed.lift(ResultOperator.Holder.INSTANCE);
        // Only the first result is taken, and the spinner is hidden in the subscriber once the
        // chain has gone through CompleteOperator.
        Observable limited = results.lift(new OperatorTake<>(1));
        limited.lift(CompleteOperator.Holder.INSTANCE).subscribe(b -> refreshLayout.setRefreshing(false));
      });
      recyclerView.setAdapter(adapter = new MessagesAdapter());
      recyclerView.setRecyclerListener(adapter);
      refreshLayout.setRefreshing(true);
    });
    Func0 messagesFactory = TbhMessagesFrag::loadMessages;
    Observable.create(new BindingOnSubscribe(this, messagesFactory)).subscribe(list -> {
      messages = (FeedList<TbhFeedItem>) list;
      adapter.notifyDataSetChanged();
      refreshLayout.setRefreshing(false);
    });
  }

  @Override
  protected final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2130968889, viewGroup, false);
    // The inflated root is the refresh layout itself, and the list is found inside it.
    refreshLayout = (RefreshLayout) inflate;
    recyclerView = (ContentListView) inflate.findViewById(2131755290);
    return inflate;
  }

  @Override
  public final void onPageShown() {
    PutongApp.tracker.track("tbh_notification_shown", true);
  }

  public static Observable loadMessages() {
    return PutongApp.data.tbh.observeFeed(true);
  }

  public final class MessagesAdapter extends BaseListAdapter {
    @Override
    public final View newView(ViewGroup viewGroup, int i) {
      // Type 1 is the footer with the add-friend button; every other type uses the message row
      // layout.
      if (i == 1) {
        View inflate = LayoutInflater.from(getAct()).inflate(2130968878, viewGroup, false);
        inflate.findViewById(2131755749).setOnClickListener(v -> onAddFriendClick(this, v));
        return inflate;
      }
      return LayoutInflater.from(getAct()).inflate(2130968888, viewGroup, false);
    }

    @Override
    public final void bindView(View view, Object obj, int i, int i2) {
      if (i == 0) {
        MessageItemView itemView = (MessageItemView) view;
        TbhFeedItem item = (TbhFeedItem) obj;
        // Skips rebinding when the view already holds this same item object.
        if (itemView.item != item) {
          itemView.item = item;
          // A read message is shown deactivated, with the same icon whatever the sender's gender
          // and a different text colour. An unread one is activated, with a gender-specific icon.
          if (item.message.read) {
            itemView.setActivated(false);
            itemView.genderIcon.setImageResource(2130837827);
            itemView.descText.setTextColor(-8092540);
            itemView.timeText.setTextColor(-8092540);
          } else {
            itemView.setActivated(true);
            switch (item.sender.gender) {
              case female:
                itemView.genderIcon.setImageResource(2130837829);
                break;
              default:
                itemView.genderIcon.setImageResource(2130837826);
                break;
            }
            itemView.descText.setTextColor(-13158601);
            itemView.timeText.setTextColor(-13158601);
          }
          String format = TextFormat.toString(item.sender.education.school.title);
          // A message with id "-1" gets a fixed string instead of the gender-and-school
          // description.
          if ("-1".equals(item.message.id)) {
            itemView.descText.setText(2131297472);
          } else {
            itemView.descText.setText(itemView.getContext().getResources().getString(2131297460, itemView.getContext().getResources().getString(item.sender.gender == Gender.female ? 2131297432 : 2131297420), format));
          }
          itemView.timeText.setText(DateUtils2.format(item.message.createdTime));
        }
      }
    }

    @Override
    public final void onPositionShown(int i) {
      // Loads more only when the last message is shown, not the footer. It loads unless paging
      // exists and its next cursor is null.
      if (i == TbhMessagesFrag.this.messages.items.size() - 1 && messages != null) {
        if (((messages.paging != null
                && messages.paging.meta.next == null) ? 0 : 1) != 0) {
          PutongApp.data.tbh.loadMoreFeed(true);
        }
      }
    }

    // The messages are followed by the add-friend footer (type 1).
    @Override
    public final int getCount() {
      int size = TbhMessagesFrag.this.messages == null ? 0 : TbhMessagesFrag.this.messages.items == null ? 0 : TbhMessagesFrag.this.messages.items.size();
      // With 4 messages, 5 rows are reported, and position 4 is the footer.
      return size > 0 ? size + 1 : 0;
    }

    @Override
    public final Object getItem(int i) {
      if (i < TbhMessagesFrag.this.messages.items.size()) {
        return TbhMessagesFrag.this.messages.items.get(i);
      }
      // Any position past the messages is the footer, whose view type is 1.
      return 1;
    }

    @Override
    public final int getItemViewType(int i) {
      Object item = getItem(i);
      if (item instanceof TbhFeedItem) {
        return 0;
      }
      return (Integer) item;
    }

    @Override
    public final int getViewTypeCount() {
      return 2;
    }

    @Override
    public final long getItemId(int i) {
      return i;
    }

    @Override
    public final boolean isEnabled(int i) {
      return false;
    }

    /**
     * Unlike the friends page, the activity starts before the event is tracked, and the event uses
     * a notification-specific name.
     */
    public static void onAddFriendClick(MessagesAdapter messagesAdapter, View view) {
      messagesAdapter.getOuter().startActivity(TbhAddFriendsAct.createIntent(messagesAdapter.getOuter().getAct()));
      PutongApp.tracker.track("tbh__notification_add_friend_button_click", true);
    }

    private TbhMessagesFrag getOuter() {
      return TbhMessagesFrag.this;
    }

    MessagesAdapter() {
    }
  }
}
