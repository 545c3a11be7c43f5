/*
 * Shows a paged list of users who special-super-liked the current user, each paired with its
 * conversation state. On start the total count is observed. setTotalCount stores that count, sets
 * the title and requests the first page, and onPageLoaded appends each page to the adapter and
 * advances offset. A scroll listener installed by initView requests further pages near the list's
 * end while offset is below totalCount and no load is running. Swipe results from a card screen
 * come back through onActivityResult and act on the adapter's selected user, view and position,
 * while consumeSuperLike and moveToFront edit the adapter's list in place.
 */
package com.p1.mobile.putong.ui.vip.specialsuperlike;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.ChatState;
import app.model.ConversationState;
import app.model.DataCallable;
import app.model.DrawableLoader;
import app.model.ErrorLogCallback5;
import app.model.ErrorLogger2;
import app.model.MatchTag;
import app.model.DividerDecoration;
import app.model.OrderedRecyclerView;
import app.model.PageCallable;
import app.model.PageLoader2;
import app.model.PageRequest;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SuperLikeBundleCallback;
import app.model.SuperLikeCollectionClick;
import app.model.SuperLikeCountCallback;
import app.model.SuperLikeEntry;
import app.model.SuperLikeErrorCallback2;
import app.model.SuperLikeIndexClick;
import app.model.SuperLikeListCallback;
import app.model.SuperLikeLoadErrorCallback;
import app.model.SuperLikeMessagesClick;
import app.model.SuperLikeProfileClick;
import app.model.SuperLikeResultCallback;
import app.model.SuperLikeStateSetter;
import app.model.SuperLikeView;
import app.model.SwipeCardView2;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.functions.Action1;

public class WhoSuperLikeMeAct extends SuperLikeAct {
	public OrderedRecyclerView recyclerView;
	WhoSuperLikeAdapter adapter;
	/**
	 * Total number of entries; it sets the title and stops paging once offset reaches it.
	 */
	int totalCount;
	/**
	 * Start of the next page to request; it advances by 100 for each loaded page.
	 */
	int offset;
	boolean isLoading;
	private int pageSize = 100;

	@Override
	public final void onCreate() {
		super.onCreate();
		registerCallback(new SuperLikeBundleCallback(this),
				Act.ON_CREATE);
	}

	@Override
	public final void onActStart() {
		super.onActStart();
		PageLoader2 loader = PutongApp.of.pageLoader;
		// Observes the total count of special super likes, with errors going to the shared
		// load-error callback.
		bind(
				new DataCallable(loader.observeCount()),
				true).subscribe(new SuperLikeCountCallback(this),
						SuperLikeLoadErrorCallback.INSTANCE);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
		View mainView = inflater.inflate(2131428195, group, false);
		// The list is taken as the first child of the inflated root, so the layout must keep it in
		// that place.
		recyclerView = (OrderedRecyclerView) ((ViewGroup) mainView).getChildAt(0);
		return mainView;
	}

	/**
	 * Sets isLoading before the request so the scroll listener cannot start a second load of the
	 * same offset. isLoading is cleared in onPageLoaded, or when the request fails.
	 */
	final void loadNextPage() {
		isLoading = true;
		PageLoader2 loader = PutongApp.of.pageLoader;
		// The page starts at the current offset and holds up to pageSize (100) entries.
		PageRequest req = new PageRequest(offset, pageSize);
		Observable page = loader.observePage(PageLoader2.decodeString(32, 94, '\0').intern(), 0,
				new PageCallable(loader, req),
				true);
		bind(new DataCallable(page), true).subscribe(new SuperLikeListCallback(this),
				new Action1<Throwable>() {
					@Override
					public void call(Throwable err) {
						// Clearing the flag here lets the scroll listener retry the same offset,
						// because offset only advances when a page arrives.
						isLoading = false;
						SuperLikeErrorCallback2.INSTANCE.call(err);
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 18 carries the swipe direction chosen on the opened card, and only UP, RIGHT and
		// LEFT are acted on.
		if (requestCode == 18) {
			if (resultCode == (SwipeCardView2.Direction.UP.value)
					|| resultCode == (SwipeCardView2.Direction.RIGHT.value)
					|| resultCode == (SwipeCardView2.Direction.LEFT.value)) {
				WhoSuperLikeAdapter adapter = this.adapter;
				if (resultCode == (SwipeCardView2.Direction.LEFT.value)) {
					// LEFT fetches the super-like state again for the selected user at its stored
					// position.
					fetchSuperLikeState(adapter.selectedUser, adapter.selectedPosition);
				} else if (resultCode == (SwipeCardView2.Direction.RIGHT.value)) {
					adapter.selectedView.likeProfile(adapter.selectedUser);
				} else {
					// UP: when checkAccess and openSuperLike both return false, the reaction is
					// sent directly with state liked and the superLiked tag, and its result goes
					// to the selected row's view.
					SuperLikeView selectedView = adapter.selectedView;
					UserProfile7 selectedUser = adapter.selectedUser;
					if (!SuperLikeEntry.getInstance().checkAccess(
							(SuperLikeAct) selectedView.getContext())) {
						if (!SuperLikeEntry.getInstance().openSuperLike(selectedUser,
								(SuperLikeAct) selectedView.getContext())) {
							ConversationState conversationState = new ConversationState();
							conversationState.state = (ChatState.liked);
							List<MatchTag> list = new ArrayList<>();
							list.add(MatchTag.superLiked);
							conversationState.status = list;
							Act context = (SuperLikeAct) selectedView.getContext();
							Observable<ConversationState> observable = PutongApp.of.pageLoader.observeReaction(
									selectedUser, conversationState);
							context.bind(new DataCallable(observable),
									true).subscribe(new SuperLikeResultCallback(selectedView), ErrorLogCallback5.INSTANCE);
						}
					}
				}
			}
		} else if (requestCode == 786 && resultCode == -1) {
			PopupDialogs.loadProfileMatches(this,
					(ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY));
		}
	}

	@Override
	public final void moveToFront(Pair<UserProfile7, ConversationState> item) {
		// Replaces the entry whose user id matches item and keeps it at the same position rather
		// than moving it. For example, with [A, B, C] and a new B', index is 1; adding at 2 gives
		// [A, B, B', C], removing 1 leaves [A, B', C], and only row 1 is redrawn.
		WhoSuperLikeAdapter a = this.adapter;
		int index = 0;
		for (Pair<UserProfile7, ConversationState> i : a.items) {
			if (TextUtils.equals(i.first.id, item.first.id)) {
				break;
			}
			index++;
		}
		a.items.add(index + 1, item);
		a.items.remove(index);
		a.notifyItemChanged(index);
	}

	@Override
	public final void loadCollection() {
	}

	@Override
	public final void consumeSuperLike(UserProfile7 u, int index) {
		// The count is decremented only when it is not zero. 100 becomes 99 and still shows 99+,
		// while 99 becomes 98 and shows the number.
		if (totalCount != 0) {
			--totalCount;
			if (totalCount >= 99) {
				setTitle("特殊超级喜欢我的人(99+)");
			} else {
				setTitle("特殊超级喜欢我的人(" + totalCount + ")");
			}
		}
		adapter.removeUser(u, index);
	}

	/**
	 * Holds the loaded (user, conversation) pairs. selectedPosition, selectedUser and selectedView
	 * are read by onActivityResult to act on the row last chosen.
	 */
	public final class WhoSuperLikeAdapter extends ViewRecycleAdapter {
		List<Pair<UserProfile7, ConversationState>> items = new ArrayList<>();
		public int selectedPosition;
		public UserProfile7 selectedUser = null;
		public SuperLikeView selectedView = null;

		@Override
		public final int getCount() {
			return items.size();
		}

		@Override
		public final Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public final View createItemView(ViewGroup parent, int viewType) {
			return LayoutInflater.from(WhoSuperLikeMeAct.this).inflate(2131428201, parent, false);
		}

		@Override
		@SuppressWarnings({ "unchecked" })
		public final void bindItemView(View itemView, Object data, int viewType, int index) {
			final Pair<UserProfile7, ConversationState> item = (Pair<UserProfile7, ConversationState>) data;
			final SuperLikeView view = (SuperLikeView) itemView;
			final SuperLikeStateSetter stateSetter = new SuperLikeStateSetter(
					WhoSuperLikeAdapter.this, item, view, index);
			// Each bind captures index in its click handlers, which is why removeUser rebinds the
			// rows that shift.
			view.pendingLike = (item);
			final UserProfile7 user = item.first;
			final ConversationState conversation = item.second;
			view.setOnClickListener(new SuperLikeCollectionClick(view, stateSetter, user));
			view.nameView.setText(user.name);
			// The photo is the first media item's image at width 640 as jpg.
			PutongApp.imageLoader.load(view.photo, user.mediaList.get(0).image().url(640, ".jpg"),
					false);
			view.dislikeView.setOnClickListener(new SuperLikeIndexClick(view, user, index));
			ViewUtils.setVisible(view.likeView, true);
			// Matched rows hide the dislike button and send the super-like button to messages.
			// Other rows show dislike and send it to the profile.
			if (conversation.state == ChatState.matched) {
				view.setTag("");
				ViewUtils.setVisible(view.dislikeView, false);
				view.ageView.setText("配对成功");
				view.ageView.setCompoundDrawables(null, null,
						DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232033),
						null);
				// Only the first status tag picks the like icon, and a null status leaves the icon
				// unchanged.
				if (conversation.status != null
						&& conversation.status.get(0) == MatchTag.superLiked) {
					view.likeView.setImageDrawable(
							DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232036));
				} else if (conversation.status != null
						&& conversation.status.get(0) == MatchTag.specialsuperliked) {
					view.likeView.setImageDrawable(
							DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232035));
				}
				view.superLikeView.setImageDrawable(
						DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232027));
				view.superLikeView.setOnClickListener(new SuperLikeMessagesClick(view, user));
			} else {
				view.setTag(view.showSuperLikeTag);
				ViewUtils.setVisible(view.dislikeView, true);
				view.ageView.setCompoundDrawables(null, null, null, null);
				view.superLikeView.setImageDrawable(
						DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232031));
				view.superLikeView.setOnClickListener(new SuperLikeProfileClick(view, user));
				if (conversation.status != null
						&& conversation.status.get(0) == MatchTag.superLiked) {
					view.likeView.setImageDrawable(
							DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232036));
					view.ageView.setText("对方超级喜欢你");
				} else if (conversation.status != null
						&& conversation.status.get(0) == MatchTag.specialsuperliked) {
					view.likeView.setImageDrawable(
							DrawableLoader.getDrawable((SuperLikeAct) view.getContext(), 2131232035));
					view.ageView.setText("对方特殊超级喜欢你");
				}
			}
		}

		/**
		 * Matches by object identity, not by id, and removes only the first match. The index
		 * passed by the caller is the one that gets notified.
		 */
		public final void removeUser(UserProfile7 u, int index) {
			Iterator<Pair<UserProfile7, ConversationState>> iter = items.iterator();
			while (iter.hasNext()) {
				Pair<UserProfile7, ConversationState> item = iter.next();
				if (item.first == u) {
					iter.remove();
					break;
				}
			}
			notifyItemRemoved(index);
			// Rows after the removed one are rebound so their captured indexes shift down by one.
			// Removing index 2 from 6 items leaves 5 and rebinds rows 2 to 4.
			notifyItemRangeChanged(index, items.size() - index);
		}
	}

	public static void initView(WhoSuperLikeMeAct act, Bundle bundle) {
		act.setTitle("特殊超级喜欢我的人");
		act.adapter = act.new WhoSuperLikeAdapter();
		act.recyclerView.setLayoutManager(new LinearLayoutManager(act));
		DividerDecoration divider = new DividerDecoration(act, 1);
		Drawable drawable = DrawableLoader.getDrawable(act, 2131233270);
		// A missing divider drawable fails setup here instead of drawing no divider.
		if (drawable == null) {
			throw new IllegalArgumentException("Drawable cannot be null.");
		}
		divider.mDivider = drawable;
		act.recyclerView.addItemDecoration(divider);
		act.recyclerView.setAdapter(act.adapter);
		RecyclerView recycler = act.recyclerView;
		// load the next page when the list is scrolled near its end
		RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
			@Override
			public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
						.findLastVisibleItemPosition();
				// Example: with 100 rows and the last visible row at 97, 97 + 3 >= 100, so a page
				// loads if offset is below totalCount and no load is running.
				if (act.adapter != null && (lastVisibleItemPosition
						+ 3 >= act.adapter.getItemCount())
						&& act.offset < act.totalCount && !act.isLoading) {
					act.loadNextPage();
				}
			}
		};
		// RecyclerView creates its listener list lazily on the first add.
		recycler.addOnScrollListener(listener);
	}

	public static void setTotalCount(WhoSuperLikeMeAct act, Integer count) {
		act.totalCount = (count);
		// Counts of 99 or more show as 99+.
		if (act.totalCount >= 99) {
			act.setTitle("特殊超级喜欢我的人(99+)");
		} else {
			act.setTitle("特殊超级喜欢我的人(" + act.totalCount + ")");
		}
		// The first page is requested only once the total is known, because the scroll listener
		// compares offset against it.
		act.loadNextPage();
	}

	public static void handleLoadError(Throwable err) {
		ErrorLogger2.log(err);
	}

	public static void onPageLoaded(WhoSuperLikeMeAct act, List<Pair<UserProfile7, ConversationState>> page) {
		act.isLoading = false;
		WhoSuperLikeAdapter a = act.adapter;
		a.items.addAll(page);
		// Equal sizes mean the list was empty before, so the whole set is refreshed. Otherwise the
		// new rows are inserted after the old ones; 100 old plus 100 new inserts 100 rows at
		// position 100.
		if (a.items.size() == page.size()) {
			a.notifyDataSetChanged();
		} else {
			a.notifyItemRangeInserted(a.items.size() - page.size(), page.size());
		}
		// Advances by the fixed amount that matches pageSize.
		act.offset += 100;
	}

	public static void handleLikeError(Throwable err) {
		ErrorLogger2.log(err);
	}
}
