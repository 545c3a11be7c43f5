/*
 * Builds the messages screen as a frame that stacks the conversation list, a hidden search-results
 * list and a translucent overlay, and adds a status-bar strip and a quick-chat entry when device
 * flags allow. The toolbar SearchView drives search: opening it calls setSearchMode(false) to show
 * the overlay, typing runs searches into searchResultsView, and closing calls setSearchMode(true)
 * to restore the normal toolbar. The quick-chat entry uses a QuickChatManager held in a static
 * field, so the fragment that created it installs its callback and clears both on destroy. The
 * static helpers take the fragment as an argument and reach its fields and private methods.
 */
package com.p1.mobile.putong.core.newui.messages;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.newui.main.NewMainAct;
import com.p1.mobile.putong.core.newui.main.NewMainContextFrag;

import app.model.CollectionUtils;
import app.model.PutongApp;
import l.AttrIds;
import l.CoN;
import app.model.ColorUtil;
import l.ConversationsHeader;
import l.ConversationsInitAction;
import l.ConversationsView;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import l.EntryConfig;
import app.model.ErrorTrace;
import l.ExposureTracker;
import l.HQ;
import l.HeaderFlags;
import app.model.LiveTracker;
import app.model.LoadCallback;
import l.Membership;
import l.MembershipType;
import l.MembershipUtil;
import l.OverlayTouchListener;
import l.PageEventTrackAction;
import app.model.EventType2;
import l.PopupHandle;
import l.QuickChatFlags;
import l.QuickChatManager;
import l.QuickChatOpenAction;
import l.QuickChatReadyAction;
import l.QuickChatReadyFilter;
import l.QuickChatStateCombiner;
import l.QuickChatView;
import com.p1.mobile.putong.R;
import app.model.SearchClickListener;
import app.model.SearchCloseListener;
import l.SearchEndCallback;
import l.SearchExitRunnable;
import l.SearchMenuHolder;
import l.SearchResultCallback;
import l.SearchResultsRunnable;
import app.model.TrackParams;
import app.model.UiHandler;
import app.model.Pair3;
import app.model.ViewUtils;
import l.VisitorRefreshAction;
import app.model.fNL;
import app.model.fOJ;
import app.model.fRd;
import app.model.ResultSubscriber;
/**
 * Child views are added to container in z-order: conversations at the bottom, then search results,
 * then the overlay, then the status-bar strip when one is used.
 */
public class ConversationsFrag extends NewMainContextFrag {
	public ConversationsView conversationsView;
	ConversationsView searchResultsView;
	/**
	 * Makes addQuickChatStub add only one stub, although it is called from createView and from
	 * setupQuickChatView.
	 */
	private boolean stubAdded;
	public SearchView searchView;
	View overlayView;
	public View cancelView;
	public View menuItemView;
	/**
	 * Holds the latest SearchView text; showSearchResults reads it to decide whether results may
	 * be shown.
	 */
	String searchQuery = "";
	private FrameLayout container;
	/**
	 * An open popup; dismissDialog closes it and clears the field, and clickQuickChatButton does
	 * nothing while it is set.
	 */
	PopupHandle pendingCallback;
	private QuickChatManager quickChatManager;
	private QuickChatView quickChatView;
	/**
	 * Installed on the shared manager by addQuickChatStub; onViewCreated saves the created view so
	 * trackQuickChatEvent can tell whether it is searching.
	 */
	private QuickChatManager.Callback quickChatCallback = new QuickChatManager.Callback() {
		@Override
		public View createTipView(String caption, LoadCallback listener, int delayTime, boolean reload) {
			return ViewUtils.buildTipView(container, quickChatView, ((NewMainAct)getActivity())
					.getResources().getDrawable(R.drawable.quickchat_tip_bg), caption, -1, 14, 16, delayTime, 0, 0,
					0, 0, DisplayUtils.dp(156.0F), 53, -DisplayUtils.dp(25.0F), 0, false, listener);
		}

		@Override
		public void onViewCreated(QuickChatView item) {
			quickChatView = item;

			if (QuickChatFlags.isEnabled()) {
				item.setBackgroundResource(R.drawable.quickchat_entry_bg);
				item.setShowAnimViewCount(2);
			}

		}
	};
	private Fragment parentFragment;

	public ConversationsFrag() {
		this.addCreateAction(new ConversationsInitAction(this));
	}

	/**
	 * Returns the frame built here; searchResultsView uses the same layout as conversationsView
	 * but starts GONE, and only conversationsView gets init().
	 */
	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		// 最外层的容器
		this.container = new FrameLayout((NewMainAct) this.getActivity());
		// 对话列表view
		conversationsView = (ConversationsView) LayoutInflater.from((NewMainAct) this.getActivity())
				.inflate(R.layout.conversations_view, this.container, false);
		// 搜索列表view
		searchResultsView = (ConversationsView) LayoutInflater.from((NewMainAct) this.getActivity())
				.inflate(R.layout.conversations_view, this.container, false);
		this.container.addView(conversationsView);
		this.container.addView(searchResultsView);
		// 隐藏搜索列表
		searchResultsView.setVisibility(View.GONE);
		overlayView = new View((NewMainAct) this.getActivity());
		overlayView.setBackgroundColor(ColorUtil.parseColor("#7fffffff"));
		this.container.addView(overlayView);
		overlayView.setVisibility(View.GONE);
		conversationsView.init();
		// On SDK 21 and above with transparent bars, a strip as tall as the status bar is added,
		// and the three content views get a top margin of the same height so the strip does not
		// cover them.
		if (DeviceCheck.useTransparentBars()) {
			if (Build.VERSION.SDK_INT >= 21) {
				final FrameLayout statusBarHolder = new FrameLayout((NewMainAct) this.getActivity());
				statusBarHolder.setBackgroundResource(R.drawable.status_bar_bg);
				ViewUtils.prepareLayoutParams(new View[] { statusBarHolder });
				ViewUtils.setHeight(((NewMainAct) this.getActivity()).getStatusBarHeight(), new View[] { statusBarHolder });
				ViewUtils.setWidth(-1, new View[] { statusBarHolder });
				this.container.addView((View) statusBarHolder);
				ViewUtils.prepareMarginParams(new View[] { conversationsView, searchResultsView, overlayView });
				ViewUtils.setTopMargin(((NewMainAct) this.getActivity()).getStatusBarHeight(), new View[] { conversationsView,
						searchResultsView, overlayView });
			}
		}
		// Adds the stub at once when quick chat is enabled; otherwise onViewsReady may add it
		// later through setupQuickChatView.
		if (QuickChatFlags.isEnabled()) {
			this.addQuickChatStub(this.container);

		}
		return (View) this.container;
	}

	@Override
	public final void onViewsReady() {
		super.onViewsReady();
		if (QuickChatFlags.isEntryEnabled()) {
			// Combines membership updates with this page's lifecycle events and keeps only states
			// that pass QuickChatReadyFilter; firstReady then gets a subscriber that runs
			// QuickChatReadyAction. Each ResultSubscriber in this class gets a stack-trace string
			// captured when it is subscribed.
			fNL states = this.bindToView(fNL.ˊ(HQ.app.membershipService.observe(MembershipType.quickchatMembership),
					this.pageEvents(), QuickChatStateCombiner.INSTANCE));
			fOJ readyStates = new fOJ<>(states, QuickChatReadyFilter.INSTANCE);
			fNL firstReady = new fNL<>(fRd.ॱ(readyStates)).ॱ(1);
			String trace = ErrorTrace.capture(new Exception());
			firstReady.ॱ(new ResultSubscriber(trace, new QuickChatReadyAction(this)));
		}

	}

	/**
	 * Places a ViewStub with 20 dp bottom margin, creates the shared manager on first use, points
	 * its callback at this fragment, and subscribes to page events for tracking and to quick-chat
	 * open requests. The field is set before any work, so a second call does nothing.
	 */
	private void addQuickChatStub(FrameLayout viewContainer) {
		if (!this.stubAdded) {
			this.stubAdded = true;
			ViewStub container = new ViewStub((NewMainAct) this.getActivity());
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
			params.gravity = 85;
			params.bottomMargin = DisplayUtils.dp(20.0F);
			viewContainer.addView((View) container, (android.view.ViewGroup.LayoutParams) params);
			// 共享的快聊管理器，首次使用时创建
			if (QuickChatManager.instance == null) {
				QuickChatManager.instance = new QuickChatManager();
			}
			quickChatManager = QuickChatManager.instance;
			// Replaces any callback left by another fragment that uses the same shared manager.
			quickChatManager.callback = quickChatCallback;
			quickChatManager.attach(container, viewContainer);
			fNL events = this.pageEvents();
			String trace = ErrorTrace.capture(new Exception());
			events.ॱ(new ResultSubscriber(trace, new PageEventTrackAction(this)));
			fNL openRequests = this.bindToView(HQ.app.userService.quickChatOpenRequests);
			String openTrace = ErrorTrace.capture(new Exception());
			openRequests.ॱ(new ResultSubscriber(openTrace, new QuickChatOpenAction(this)));
		}

	}

	@Override
	public final void onAfterCreate(Bundle savedInstanceState) {
		super.onAfterCreate(savedInstanceState);
		// Turns on the options menu so onCreateOptionsMenu can build the search view.
		setHasOptionsMenu(true);
		((NewMainAct) this.getActivity()).getSupportActionBar().ˏ(false);
		((NewMainAct) this.getActivity()).getSupportActionBar().ˋ(false);
		if (DeviceCheck.useTransparentBars()) {
			Toolbar toolbar = ((Toolbar) ((NewMainAct) this.getActivity())
					.findViewById(AttrIds.id.toolbar));
			toolbar.setBackgroundResource(R.drawable.toolbar_bg);
			// With transparent bars the title is centred, but only when tabs are not combined;
			// otherwise the plain activity title is used.
			if (!DeviceCheck.isCombinedTabs()) {
				((NewMainAct) this.getActivity()).setCenterTitle((String) this.getResources().getString(
						R.string.messages_title), true);
			}
		} else {
			((NewMainAct) this.getActivity()).setTitle(R.string.messages_title);
		}

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		SearchMenuHolder result = ((NewMainAct) this.getActivity()).inflateSearchMenu(menu, inflater);
		searchView = (SearchView) result.searchView;
		cancelView = (View) result.clearButton;
		menuItemView = (View) result.actionItem;
		searchView.setOnSearchClickListener(new SearchClickListener(this));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean ॱ(String newText) {
				searchQuery = newText;
				// A non-empty query searches into searchResultsView; an empty one hides the
				// results and shows the overlay again only while the search view is expanded.
				if (newText != null && !newText.equals("")) {
					searchResultsView.search(newText, new SearchResultCallback(ConversationsFrag.this),
							new SearchEndCallback(ConversationsFrag.this));
				} else {
					if (!searchView.isIconified()) {
						setOverlayVisible(true);
					}

					searchResultsView.setVisibility(View.GONE);
				}

				ViewUtils.setVisible(cancelView, newText != null && !newText.isEmpty());
				return true;
			}

			@Override
			public boolean ˊ(String query) {
				return false;
			}
		});
		searchView.setOnCloseListener(new SearchCloseListener(this));
	}

	/**
	 * Back first collapses an expanded search after clearing its query; only then does it close a
	 * pending popup, and it returns false when neither applies.
	 */
	public boolean handleBackPress() {
		if (searchView != null && !searchView.isIconified()) {
			searchView.setQuery("", true);
			searchView.setIconified(true);
			return true;
		} else {
			return this.dismissDialog();
		}
	}

	/**
	 * The flag reads in reverse: true means search is ending (from the close listener) and false
	 * means search is starting (from onSearchOpened). The parent fragment is looked up once, and
	 * only when tabs are combined.
	 */
	final void setSearchMode(boolean searched) {
		if (DeviceCheck.isCombinedTabs() && parentFragment == null) {
			parentFragment = getParentFragment();
		}
		// Leaving search shows the parent's tabs again, hides overlay and results, disables the
		// menu item, and runs SearchExitRunnable after 300 ms.
		if (searched) {
			if (parentFragment instanceof ConversationsAndFriendsFrag
					&& ((ConversationsAndFriendsFrag) parentFragment).tabView != null) {
				((ConversationsAndFriendsFrag) parentFragment).tabView.setVisibility(View.VISIBLE);
			}
			((NewMainAct) this.getActivity()).getSupportActionBar().ˏ(false);
			((NewMainAct) this.getActivity()).getSupportActionBar().ˋ(false);
			setOverlayVisible(false);
			searchResultsView.setVisibility(View.GONE);
			UiHandler.postDelayed(this, new SearchExitRunnable(this), 300L);
			menuItemView.setEnabled(false);
		} else {
			// Entering search hides the parent's tabs, marks search status false, turns on the
			// action bar home flags and icon, and focuses the search view under the overlay.
			if (parentFragment instanceof ConversationsAndFriendsFrag
					&& ((ConversationsAndFriendsFrag) parentFragment).tabView != null) {
				((ConversationsAndFriendsFrag) parentFragment).tabView.setVisibility(View.INVISIBLE);
			}
			menuItemView.setEnabled(true);
			searchStatus().ˋ(Boolean.valueOf(false));
			((NewMainAct) this.getActivity()).getSupportActionBar().ˏ(true);
			((NewMainAct) this.getActivity()).getSupportActionBar().ˋ(true);
			if (DeviceCheck.useTransparentBars()) {
				((NewMainAct) this.getActivity()).getSupportActionBar().ˏ(R.drawable.ic_back);
			} else {
				CoN leftIcon = new CoN((NewMainAct) this.getActivity());
				// 修改返回键的颜色和箭头进度
				int color = this.getResources().getColor(R.color.back_arrow);
				// Invalidates the drawable only when the colour or the ˋ value really changes.
				if (color != leftIcon.ˏ.getColor()) {
					leftIcon.ˏ.setColor(color);
					leftIcon.invalidateSelf();
				}
				if (leftIcon.ˋ != 1.0F) {
					leftIcon.ˋ = 1.0F;
					leftIcon.invalidateSelf();
				}
				((NewMainAct) this.getActivity()).getSupportActionBar().ˋ(leftIcon);
			}

			searchView.requestFocus();
			setOverlayVisible(true);
			cancelView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		ConversationsView view = conversationsView;
		// The header entry is shown only when both the device check and EntryConfig allow it; each
		// resume checks this again.
		if (view.hasHeader()) {
			ConversationsHeader header = view.header;
			if (DeviceCheck.showHeaderEntry() && EntryConfig.isAvailable()) {
				header.entryView.setVisibility(View.VISIBLE);
			} else {
				header.entryView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Showing the overlay also scrolls the conversation list back to the top and installs a touch
	 * listener; hiding it uses INVISIBLE rather than GONE and removes the listener.
	 */
	public final void setOverlayVisible(boolean enabled) {
		if (enabled) {
			overlayView.setVisibility(View.VISIBLE);
			conversationsView.listView.setSelectionFromTop(0, 0);
			overlayView.setOnTouchListener(new OverlayTouchListener(this));
		} else {
			overlayView.setVisibility(View.INVISIBLE);
			overlayView.setOnTouchListener(null);
		}

	}

	/**
	 * Returns false so the SearchView's own close handling still runs after search mode ends.
	 */
	private boolean onSearchCloseRequested() {
		this.setSearchMode(true);
		return false;
	}

	/**
	 * Only action value 0 collapses the search view and consumes the event; other actions pass
	 * through.
	 */
	private boolean onOverlayTouch(View view, MotionEvent event) {
		if (event.getAction() == 0) {
			if (this.searchView != null) {
				this.searchView.setIconified(true);
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		if (DeviceCheck.refreshVisitorsOnShow()) {
			HQ.app.visitorService.refreshSince(0L);
		}
		// Unboxes lastSyncTime, so it must hold a non-null Long.
		HQ.app.conversationService.syncSince(((Long) HQ.app.conversationService.lastSyncTime.get()).longValue());
		HQ.app.messageService.refreshConversations();
		if (DeviceCheck.isCombinedTabs()) {
			HQ.app.friendReminderService.refresh();
		}
		if (DeviceCheck.refreshGroupsOnShow()) {
			HQ.app.messageService.refreshGroups();
		}
		if (DeviceCheck.prefetchFeed() && !DeviceCheck.isFeedDisabled()) {
			PutongApp.api.feed.prefetch("");
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// One reveal can skip the refresh by setting skipNextRefresh; the flag is cleared
			// here, so the next reveal refreshes.
			if (this.skipNextRefresh) {
				this.skipNextRefresh = false;
			} else {
				this.refresh();
			}

			// Resets exposure tracking and then tracks the header's exposure items again each time
			// the page is shown.
			if (HeaderFlags.isExposureEnabled() && conversationsView != null && conversationsView.header != null) {
				ConversationsHeader header = conversationsView.header;
				if (HeaderFlags.isExposureEnabled()) {
					ExposureTracker.reset();
					ExposureTracker.track(header.exposureItems);
				}
			}
			if (HeaderFlags.isExposureEnabled() && conversationsView != null && conversationsView.header != null) {
				ConversationsHeader header = conversationsView.header;
				if (HeaderFlags.isExposureEnabled()) {
					ExposureTracker.reset();
					ExposureTracker.track(header.exposureItems);
				}
			}
		} else {
			// When hidden, search is cleared and collapsed and any popup is dismissed, so the page
			// comes back in its normal state.
			if (searchView != null) {
				searchView.setQuery("", true);
				searchView.setIconified(true);
			}

			if (pendingCallback != null) {
				pendingCallback.dismiss();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared manager only when it is still the instance this fragment used.
		if (quickChatManager != null && QuickChatManager.instance == quickChatManager) {
			quickChatManager.callback = null;
			QuickChatManager.instance = null;
		}
	}

	/**
	 * Returns true only when a popup was dismissed, which tells handleBackPress the press was
	 * consumed.
	 */
	public final boolean dismissDialog() {
		if (pendingCallback != null) {
			pendingCallback.dismiss();
			pendingCallback = null;
			return true;
		}

		return false;
	}

	@Override
	public final Act getAct() {
		return (NewMainAct) this.getActivity();
	}

	@Override
	public final String getPageName() {
		// Also used as the page name in the quick-chat click events below.
		return "p_messages_view";
	}

	/**
	 * Subscribes a visitor refresh to page events when the device requires it; the initial message
	 * load runs only without transparent bars.
	 */
	public static void initMessageData(ConversationsFrag r, Bundle b) {
		if (DeviceCheck.refreshVisitorsOnShow()) {
			fNL events = r.pageEvents();
			String trace = ErrorTrace.capture(new Exception());
			events.ॱ(new ResultSubscriber(trace, VisitorRefreshAction.INSTANCE));
		}

		if (!DeviceCheck.useTransparentBars()) {
			HQ.app.messageService.loadInitial();
		}

	}

	public static Pair3 buildQuickChatState(Membership state, EventType2 action) {
		return CollectionUtils.pair(state, action);
	}

	/**
	 * Accepts a pair only when its event is RESUMED and the membership passes
	 * MembershipUtil.isValid.
	 */
	public static Boolean isQuickChatReady(Pair3 s) {
		return s.second == EventType2.RESUMED && MembershipUtil.isValid((Membership) s.first);
	}

	public static void setupQuickChatView(ConversationsFrag f, Pair3 newQuickChatReady) {
		f.addQuickChatStub(f.container);
	}

	public static void trackQuickChatEvent(ConversationsFrag f, EventType2 pageState) {
		// Tracks only while visible, on RESUMED, and once the quick-chat view exists; the event
		// name depends on whether that view is searching.
		if (!f.isHidden() && pageState == EventType2.RESUMED && f.quickChatView != null) {
			if (f.quickChatView.isSearching()) {
				LiveTracker.trackClick("e_quickchat_searching", "p_messages_view",
						TrackParams.current());
			} else {
				LiveTracker.trackClick("e_quickchat_button", "p_messages_view",
						TrackParams.current());
			}
		}

	}

	public static void clickQuickChatButton(ConversationsFrag f, Boolean unused) {
		// Needs quickChatManager to be set, which only addQuickChatStub does.
		if (f.pendingCallback == null && f.quickChatManager.entryButton != null) {
			f.quickChatManager.entryButton.performClick();
		}

	}

	public static void setSearchActive(ConversationsFrag f) {
		f.searchStatus().ˋ(Boolean.valueOf(true));
	}

	public static void showSearchResults(ConversationsFrag f) {
		// Results appear only while the search view is expanded and the last query is non-empty;
		// the overlay is hidden at the same time.
		if (!f.searchView.isIconified() && !TextUtils.isEmpty(f.searchQuery)) {
			f.searchResultsView.setVisibility(0);
			f.setOverlayVisible(false);
		}

	}

	public static void postDelayedRefresh(ConversationsFrag f) {
		// Uses the same 300 ms delay as the search-exit step in setSearchMode.
		UiHandler.postDelayed(f, new SearchResultsRunnable(f), 300);
	}

	public static void onSearchOpened(ConversationsFrag f, View unused) {
		f.setSearchMode(false);
	}

	public static void refreshOnQuickChatReady(EventType2 s) {
		if (s == EventType2.RESUMED) {
			HQ.app.visitorService.refreshSince(0L);
		}

	}

	public static void collapseSearch(ConversationsFrag f) {
		if (f.searchView != null) {
			f.searchView.setIconified(true);
		}

	}

	/**
	 * Gives outside listeners access to the private overlay and close handlers.
	 */
	public static boolean handleOverlayTouch(ConversationsFrag f, View view, MotionEvent event) {
		return f.onOverlayTouch(view, event);
	}

	public static boolean handleSearchClose(ConversationsFrag f) {
		return f.onSearchCloseRequested();
	}
}
