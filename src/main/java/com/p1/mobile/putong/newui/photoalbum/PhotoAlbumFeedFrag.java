/*
 * Shows a vertical list of moments (a user's album, a nearby feed, recommendations or the follow
 * feed) and handles comments, video playback and a follow prompt. onPreCreateView reads the
 * arguments, and createView finds the views by their child positions. onViewReady then builds the
 * adapter, an optional header, and the feed source chosen by "from", and calls init on that
 * source. The sources call back into onFeedLoaded, onFeedPageLoaded and the other update methods,
 * which change the shared moments list and pass it to renderMoments to build the adapter rows.
 * Scroll, layout and keyboard listeners drive video autoplay on Wi-Fi, video preloading, the
 * comment bar and the follow dialog, and the many static methods are the entry points that the
 * listener and callback classes call.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.model.AbLollipopGate;
import app.model.ActiveTopicFilter;
import app.model.ActiveTopicsMapper;
import app.model.ActivityFeed;
import app.model.ActivityUnreadMapper;
import app.model.ActorAvatarAction;
import app.model.ActorAvatarErrorAction;
import app.model.AllPhotosPresenter;
import android.support.v7.widget.SimpleItemAnimator;
import app.model.CollectionUtils;
import app.model.Comment;
import app.model.ChatMessage;
import app.model.CommentClearCallback;
import app.model.CommentSendClickListener;
import app.model.ConfirmedCommentClearCallback;
import app.model.ContainerView;
import app.model.CountsLoader;
import app.model.DisplayUtils;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.FeedBooleanCallback;
import app.model.FeedBundleCallback;
import app.model.FeedClickListener;
import app.model.FeedCompleteAction;
import app.model.FeedDeleteClickListener;
import app.model.FeedListHelper;
import app.model.FeedViewPager;
import app.model.FeedErrorHandler2;
import app.model.FeedItem2;
import app.model.FeedItemMapper;
import app.model.FeedItemMapper2;
import app.model.FeedItemTransformer;
import app.model.FeedLayoutChangeListener;
import app.model.FeedLongClickListener;
import app.model.FeedNewItemFilter;
import app.model.FeedMapper2;
import app.model.FeedPresenter;
import app.model.FeedRefreshAction2;
import app.model.FeedRefreshTask;
import app.model.FeedRetryClickListener;
import app.model.FeedScrollTask;
import app.model.FeedScrollToTopTask;
import app.model.FeedSubscriber;
import app.model.FeedTagClickListener;
import app.model.FeedTagLongClickListener;
import app.model.FeedTextAction;
import app.model.FeedTouchListener;
import app.model.FeedUserFilter;
import app.model.FeedUserMapper;
import app.model.FeedViewClickListener;
import app.model.FollowDialogView;
import app.model.RelationStatus;
import app.model.GestureTracker;
import app.model.HeaderFooterAdapter;
import app.model.ImageInfo;
import app.model.ImageLoader;
import app.model.ImageLoader2;
import app.model.IntPref;
import app.model.LikersClickListener2;
import app.model.LikersLoadAction;
import app.model.LikersPreviewErrorCallback;
import app.model.LikersPreviewView;
import app.model.LikersUpdateAction;
import app.model.Media;
import app.model.LongPreference;
import app.model.RelationStatus;
import app.model.Moment;
import app.model.MomentConfig;
import app.model.MomentContentView;
import app.model.MediaPickerHelper;
import app.model.MomentUnreadAction;
import app.model.MomentUnreadMapper;
import app.model.NearbyFeedPresenter;
import app.model.NearbyLikersHelper;
import app.model.NetworkUtil;
import app.model.NotificationCounts;
import app.model.Formats;
import app.model.OrderFilter;
import app.model.OrderedRecyclerView;
import app.model.PagingInfo;
import app.model.PhotoAlbumFeedAdapter;
import app.model.PhotoAlbumFeedAdapter2;
import app.model.PhotoAlbumFeedHeader;
import app.model.PhotoAlbumFeedHelper;
import app.model.PhotoAlbumFeedLoader;
import app.model.PhotoAlbumFeedPresenter;
import app.model.PhotoAlbumFeedPresenter2;
import app.model.PostBindMapper;
import app.model.PostMomentView;
import app.model.PostProgressHandler;
import app.model.PostRetryClickListener;
import app.model.ProfileSection;
import app.model.ProgressRingView;
import app.model.PutongApp;
import app.model.RefreshLayout;
import app.model.ResultHolder;
import app.model.SensitiveConfirmCallback;
import app.model.PopupDialogs;
import app.model.StatsRefreshCallback;
import app.model.StyledCompoundButton;
import app.model.StyledEditText;
import app.model.UiHandler;
import app.model.UserFlags;
import app.model.ThrowableLogAction2;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.Topic;
import app.model.TopicCardView;
import app.model.TopicListHeaderView;
import app.model.TopicListMapper;
import app.model.TopicPresentFilter;
import app.model.TopicTagAdapter;
import app.model.TopicsLoadedAction;
import app.model.TouchInterceptLayout;
import app.model.UiExperiment;
import app.model.UnreadCountCallback;
import app.model.UnreadCountFlatMapper;
import app.model.UserLoadErrorCallback;
import app.model.UserPhotosPresenter;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.UserSetCallback;
import app.model.ValueCallback;
import app.model.ValueMapper;
import app.model.Pair3;
import app.model.Triple;
import app.model.VideoCell;
import app.model.VideoInfo2;
import app.model.VideoPlayerController;
import app.model.VideoPlayerView2;
import app.model.PhotoAlbumPictureView;
import app.model.ViewUtils;
import app.model.VisibilityUtil;
import app.model.VoidCallback2;
import app.model.ZoomLayout;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.ObservableSupplier;

/**
 * The refresh layout calls onRefresh on a pull, and FeedPage reaches the feed through scrollToTop.
 */
public class PhotoAlbumFeedFrag extends PutongFrag implements RefreshLayout.OnRefreshListener,
		com.p1.mobile.putong.api.serviceprovider.api.FeedService.FeedPage {
	public static String TAG = "MomentsFeedAct";
	/**
	 * The "from" argument picks the feed source in onViewReady, takes part in the header choice,
	 * and keeps updateUsers and canLoadMore from acting for some sources.
	 */
	protected String from;
	/**
	 * The album owner. Comparing it with the current account id separates the own album (publish
	 * button, stats header) from someone else's (follow prompt, block button).
	 */
	public String userId;
	/**
	 * Defaults to "-1" and is passed to the adapter on every render. isTargetMoment compares
	 * moment ids against it.
	 */
	public String targetMomentId = "-1";
	/**
	 * Adapter row that showCommentInput wants to scroll to. onPageVisible consumes it when the
	 * keyboard opens and then resets it to 0, so 0 means no scroll is pending.
	 */
	protected int pendingScrollIndex;
	/**
	 * Position in moments of the moment to land on. renderMoments turns it into a row index,
	 * scrolls there once, and then sets it to -1 so later renders leave the scroll alone.
	 */
	public int selectedItemPosition;
	// 列表是否还能加载更多
	public PagingInfo pageCursor;

	/**
	 * UI
	 */
	public GestureTracker contentView;
	/**
	 * Hidden for every source except "original_moments", which shows it with its title listeners
	 * unless the secret crush experiment is on.
	 */
	public RelativeLayout topLayout;
	public ContainerView titleView;
	public PostMomentView featuredBanner;
	public RefreshLayout refreshLayout;
	public OrderedRecyclerView recyclerView;

	/** The profile pages' tab taps bring the feed back to its first item. */
	@Override
	public void scrollToTop() {
		recyclerView.scrollToPosition(0);
	}
	/**
	 * Null when onViewReady adds no header. Its concrete class depends on the experiment branch
	 * taken, and later code casts it to the class it expects (TopicListHeaderView in
	 * onTopicsLoaded, PhotoAlbumFeedHeader in the header and menu code).
	 */
	protected ViewGroup headerView;
	/**
	 * List height used as the scroll offset base in onPageVisible. It stays -1 until first
	 * measured and is measured again after a configuration change.
	 */
	protected int cachedHeight = -1;

	public LinearLayout commentBar;
	public StyledEditText commentInput;
	public EmoticonTextView sendButton;

	/**
	 * Holds the left (publish) and right action views. onViewReady shows it only for
	 * UserPhotosPresenter feeds, on the own album or for a blocked user.
	 */
	public TouchInterceptLayout actionButton;
	public ProgressRingView rightActionView;
	public ProgressRingView leftActionView;
	public EmoticonTextView moreButton;

	/**
	 * Built by initFeedAdapter. It receives the rows from renderMoments, and the scroll code reads
	 * items from it by adapter position.
	 */
	public PhotoAlbumFeedAdapter feedAdapter;
	/**
	 * Non-null only when a header exists. showCommentInput checks it to add one extra row of
	 * offset for the header.
	 */
	private HeaderFooterAdapter wrapperAdapter;
	/**
	 * Set once in onViewReady. It stays null before that, which is why reloadFeed checks it before
	 * refreshing.
	 */
	protected FeedPresenter feedSource;
	/**
	 * The one-shot global layout listener waits for this flag before it preloads videos.
	 */
	public boolean layoutReady;

	/**
	 * Makes the next renderMoments scroll to the top, after which renderMoments clears it.
	 */
	boolean forceScrollToTop = false;
	/**
	 * Set by every render. onRecyclerLayoutChanged clears it and runs autoplay once the new rows
	 * are laid out, so playback picks a laid-out cell.
	 */
	private boolean pendingScroll;
	/**
	 * Read from the arguments and -1 when missing. The values 0, 1, 2, 4 and 7 switch header,
	 * banner, autoplay, follow-dialog and posting behaviour throughout the class.
	 */
	protected int pageType;
	/**
	 * Set by setSelected. showCommentBar does nothing unless it is true, and a resume only
	 * autoplays for the selected tab.
	 */
	private boolean isSelectedTab = false;

	/**
	 * The list every render starts from. filterMoments and the "from_activities_moment" load
	 * replace the reference instead of changing the list in place.
	 */
	protected List<Moment> moments = new ArrayList<>();
	/**
	 * Makes sure the host title is set at most once per fragment.
	 */
	private boolean titleSet = false;
	/**
	 * When true, renderMoments leaves out footer rows, and the selection index moves two rows per
	 * moment instead of three.
	 */
	private boolean compactMode;
	// nearby feed empty view
	private EmoticonTextView emptyText;
	/**
	 * This and the neighbouring empty-state views are looked up only when isFromNearbyOrOriginal
	 * holds. onUnreadCount assumes they were found.
	 */
	private GestureTracker emptyMessageView;
	private ImageView emptyImage;
	private ZoomLayout userAvatar;
	MomentContentView pendingCard = null;
	/**
	 * The latest activity unread count. It is sent to the activities screen in the see-and-boost
	 * variant.
	 */
	private int unreadCount = 0;

	/**
	 * Created at most once. It removes itself after its first successful preload, and
	 * releaseListeners removes it as well.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener scrollOnLayoutListener;
	/**
	 * The stats subscription for the own album. Each feed load unsubscribes the previous one
	 * first, so repeated loads keep a single stats stream.
	 */
	private Subscription statsSubscription;
	/**
	 * Set on a configuration change. It makes onPageVisible measure the list height again, then
	 * gets cleared.
	 */
	private boolean configChanged;
	/**
	 * One player shared by the whole list, created only when autoplay is allowed.
	 * autoPlayVisibleVideo attaches it to the cell it picks and detaches it from the other cells.
	 */
	private VideoPlayerView2.Player videoPlayer;
	public String pendingTag;

	/**
	 * Registered in createView and removed in releaseListeners.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
	/**
	 * Given to the host's keyboard listener in createView, which reports keyboard visibility to
	 * it.
	 */
	protected ValueCallback<Boolean> pageVisibleObserver = new FeedBooleanCallback(this)::call;

	/**
	 * Each child attached to the list has its picture views un-paused recursively. Detaching does
	 * nothing.
	 */
	private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
		@Override
		public final void onChildViewAttachedToWindow(View view) {
			PhotoAlbumPictureView.setPausedRecursive(view, false);
		}

		@Override
		public final void onChildViewDetachedFromWindow(View view) {
		}
	};

	/**
	 * The list-wide scroll listener. It reports scroll progress to the pager helper and, when
	 * scrolling stops, starts autoplay, preloading and the follow-dialog check.
	 */
	private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			// Scroll progress runs from 0 at the top to 1 at the end of the list.
			if (scrollNotifier != null) {
				// The scrollable distance is the content height minus the visible height. Example:
				// range 3000 and extent 1000 give 2000, so an offset of 500 reports 0.25. When the
				// content fits (range 0 or less), 0 is reported instead of dividing by zero.
				int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
				float progress = range <= 0 ? 0f : Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) range);
				scrollNotifier.notifyScroll(progress, null);
			}
		}

		@Override
		public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			// Preloading and autoplay run only on Lollipop and later, and only once scrolling has
			// gone idle with a usable visible range.
			if (AbLollipopGate.isLollipopOrLater()) {
				Pair3 range = visibleRangeOf(PhotoAlbumFeedFrag.this);
				if (newState == RecyclerView.SCROLL_STATE_IDLE && range != null) {
					autoPlayVisibleVideo();
					preloadRange(PhotoAlbumFeedFrag.this, (Integer) range.first, (Integer) range.second);
				}
			}

			// The follow prompt appears only under the new follower UI, on pageType 2, and on
			// someone else's album. shouldShowFollowDialog comes last in the condition, so it
			// records its base row only after the cheaper checks pass.
			if (UiExperiment.isNewUiFollowerEnabled() && pageType == 2 && !TextUtils.equals(userId,
					PutongApp.accountManager.getCurrentUserId()) && shouldShowFollowDialog(newState)) {
				showFollowDialog(PhotoAlbumFeedFrag.this);
				recordFollowDialogShown(PhotoAlbumFeedFrag.this);
			}
		}
	};

	/**
	 * The last visible row at the first dialog check. The dialog needs the user to scroll two rows
	 * past it.
	 */
	private int followDialogBaseRow = 0;
	/**
	 * Makes sure followDialogBaseRow is recorded only once per fragment.
	 */
	private boolean followDialogBaseSet = false;
	/**
	 * Once true, this fragment shows no more follow dialogs. recordFollowDialogShown sets it, and
	 * so does onViewCreatedWithBundle when the header's followDialogEnabled preference is off.
	 */
	private boolean followDialogShown = false;
	/**
	 * These preferences are keyed by the current account id appended to a fixed name, so each
	 * account keeps its own counters. Timestamps default to 0 and the count to 0.
	 */
	private LongPreference lastFollowDialogShownTime = new LongPreference(
			"last_follow_dialog_shown_time" + PutongApp.accountManager.getCurrentUserId(), Long.valueOf(0L));
	private LongPreference lastFollowDialogClickedTime = new LongPreference(
			"last_follow_dialog_button_clicked_time" + PutongApp.accountManager.getCurrentUserId(), Long.valueOf(0L));
	/**
	 * Number of dialogs shown on the day of lastFollowDialogShownTime. It is reset to 1 on the
	 * first show of a new day, and shows stop at 3 per day.
	 */
	private IntPref followDialogShownTimesToday = new IntPref(
			"follow_dialog_shown_times_today" + PutongApp.accountManager.getCurrentUserId(), 0);

	/**
	 * Reports screen visibility to TimingTracker through the host built in the constructor.
	 */
	TimingTracker visibilityTracker;
	/** Set by the main screen for the own-album tab: each resume reloads the feed. */
	public boolean reloadAfterResume;

	/**
	 * Every instance wires its subscriptions at construction: one bundle subscription handled by
	 * FeedBundleCallback and FeedRefreshAction2, a filtered lifecycle stream fed to
	 * FeedSubscriber, and the visibility tracker.
	 */
	public PhotoAlbumFeedFrag() {
		subscribeBundleWithAction(new FeedBundleCallback(this), new FeedRefreshAction2(this));

		// The fragment's own event stream, filtered by FeedUserMapper before FeedSubscriber
		// receives it.
		Observable events = asObservable();
		OnSubscribeFilter resumeFilter = new OnSubscribeFilter<>(events, FeedUserMapper.INSTANCE);
		Observable.unsafeCreate(resumeFilter).subscribe(new FeedSubscriber(this));

		// The tracker host reports a url, a detached state and an event stream, all taken from
		// this fragment.
		visibilityTracker = new TimingTracker(new TimingTracker.Host() {
			@Override
			public final String getUrl() {
				// Only "original_moments" reports "follow_feed"; every other source reports an
				// empty url.
				if ("original_moments".equals(PhotoAlbumFeedFrag.this.from)) {
					return "follow_feed";
				}
				return "";
			}

			@Override
			public final boolean isDetached() {
				// A hidden fragment counts as detached for the tracker.
				return PhotoAlbumFeedFrag.this.isHidden();
			}

			@Override
			public final Observable<EventType2> getEvents() {
				// The host's lifecycle events, lifted through OrderFilter.
				Observable lifecycle = PhotoAlbumFeedFrag.this.lifecycleSubject;
				Observable lifted = lifecycle.lift(OrderFilter.instance());
				return lifted;
			}
		});
	}

	/**
	 * Made by initHelpers when the feed screen's pager hosts this page: the list as the pager sees
	 * it, and the listeners of the list's scrolling.
	 */
	public FeedListHelper listHelper;
	/**
	 * onScrolled reports progress only when this is non-null, that is, after initHelpers has run.
	 */
	public FeedListHelper.ScrollNotifier scrollNotifier;
	/** The feed screen's pager holding this page, if any. */
	public FeedViewPager feedHelper;

	/**
	 * Calling this more than once does nothing extra. It has to run before createView for
	 * listHelper to be bound to the refresh layout and list there.
	 */
	public final void initHelpers() {
		if (listHelper == null) {
			listHelper = new FeedListHelper(this);
		}
		if (scrollNotifier == null) {
			scrollNotifier = new FeedListHelper.ScrollNotifier();
		}
	}

	/** Preloads the videos in view and plays the visible one, as when scrolling stops. */
	public final void checkVisibleItems() {
		// Does the same work the idle-scroll branch does, for callers that need it without a
		// scroll.
		Pair3 range = visibleRangeOf(this);
		if (range != null) {
			autoPlayVisibleVideo();
			preloadRange(this, (Integer) range.first, (Integer) range.second);
		}
	}

	/**
	 * Selecting the tab plays the centred video; deselecting it stops the shared player so no
	 * hidden tab keeps playing.
	 */
	public final void setSelected(boolean selected) {
		isSelectedTab = selected;
		if (isSelectedTab) {
			autoPlayVisibleVideo();
		} else {
			if (videoPlayer != null) {
				videoPlayer.stop();
			}
		}
	}

	/**
	 * Views are found by child position rather than by id: child 0 is the top bar (title at its
	 * child 1), child 1 the upload banner, and child 2 a container holding the refresh layout, the
	 * comment bar and the action button. Reordering the layout's children breaks these casts.
	 */
	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		View root = inflater.inflate(2131428010, container, false);
		contentView = (GestureTracker) root.findViewById(2131298526);
		ViewGroup vg = (ViewGroup) root;
		// Comment input and send button are children 0 and 1 of the comment bar's child 1, and the
		// two progress rings and the more button are children 0 to 2 of the action button.
		topLayout = (RelativeLayout) vg.getChildAt(0);
		titleView = (ContainerView) ((ViewGroup) vg.getChildAt(0)).getChildAt(1);
		featuredBanner = (PostMomentView) vg.getChildAt(1);
		refreshLayout = (RefreshLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(0);
		recyclerView = (OrderedRecyclerView) root.findViewById(2131297860);
		// The pager helper only exists if initHelpers ran before the view was created.
		if (listHelper != null) {
			listHelper.bindViews(refreshLayout, recyclerView);
		}
		commentBar = (LinearLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(1);
		commentInput = (StyledEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(1))
				.getChildAt(1)).getChildAt(0);
		sendButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(1))
				.getChildAt(1)).getChildAt(1);
		actionButton = (TouchInterceptLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(2);
		rightActionView = (ProgressRingView) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(2)).getChildAt(0);
		leftActionView = (ProgressRingView) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(2)).getChildAt(1);
		moreButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(2)).getChildAt(2);

		// The returned listener is kept so releaseListeners can remove it.
		keyboardLayoutListener = getHostActivity().addKeyboardListener(root, pageVisibleObserver);
		root.setBackgroundColor(getResources().getColor(R.color.white));
		return root;
	}

	/**
	 * True on pageType 1 with the follow1 experiment. onViewReady checks it before
	 * isRecommendFeedEnabled, which can also hold on pageType 1, so the topic header wins when
	 * both hold.
	 */
	private boolean isFeaturedFeedEnabled() {
		boolean isTagClick = pageType == 1;
		boolean hitFollow1 = UiExperiment.isFollow1Enabled();
		return isTagClick && hitFollow1;
	}

	/**
	 * The topic card header for pageType 7 under the follow1 experiment.
	 */
	private boolean isVideoFeedEnabled() {
		boolean isFollowClick = pageType == 7;
		boolean hitFollow1 = UiExperiment.isFollow1Enabled();
		return isFollowClick && hitFollow1;
	}

	/**
	 * The likers preview header for pageType 1 under the nearby see1 experiment. It is used only
	 * when neither of the two checks above chose a header.
	 */
	private boolean isRecommendFeedEnabled() {
		boolean isNearbyTab = pageType == 1;
		boolean hitNearFollow1 = UiExperiment.isFollowNearbySee1();
		return isNearbyTab && hitNearFollow1;
	}

	/**
	 * Order matters: the adapter has to exist before the header wraps it, and the feed source has
	 * to be chosen before it becomes the adapter's load-more listener and gets init. Banner and
	 * action buttons are set up last because they depend on pageType and the chosen source.
	 */
	@Override
	public void onViewReady(Bundle state) {
		super.onViewReady(state);

		// These two listeners are the ones releaseListeners later removes.
		recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
		recyclerView.addOnScrollListener(onScrollListener);
		StyledEditText input = commentInput;
		// Each text change, converted to a String, goes to FeedTextAction.
		Observable.create(new EditTextChangeOnSubscribe(input, true)).map(String::valueOf).subscribe(new FeedTextAction(this));
		if (!shouldSkipAutoPlay()) {
			// The player and the layout listener exist only when autoplay is allowed. Otherwise
			// videoPlayer stays null, and the autoplay and pause paths skip it.
			if (videoPlayer == null) {
				videoPlayer = new VideoPlayerController();
			}
			recyclerView.addOnLayoutChangeListener(new FeedLayoutChangeListener(this));
		}

		// Must come before the header block, which wraps feedAdapter.
		initFeedAdapter();

		// A header is used when the experiment rule registered for "from" is enabled outside the
		// see-and-boost variant, when the feed is nearby/original, or when any of the three header
		// experiments holds.
		boolean isNearbyFeed = isFromNearbyOrOriginal();
		MomentConfig.ExperimentRule exp = MomentConfig.Registry.getInstance().rules.get(from);
		boolean isFeatured = isFeaturedFeedEnabled();
		boolean isVideoFeedEnabled = isVideoFeedEnabled();
		boolean recommendFeedEnabled = isRecommendFeedEnabled();

		// Without any of these the adapter is set directly and wrapperAdapter stays null.
		if ((exp != null && exp.enabled && !UiExperiment.isSeeAndBoostVariant()) || isNearbyFeed || isFeatured ||
				isVideoFeedEnabled || recommendFeedEnabled) {
			// Checked in order: topic list, topic card, likers preview, then an inflated layout
			// whose resource depends on isFromNearbyOrOriginal.
			if (isFeatured) {
				headerView = new TopicListHeaderView(getHostActivity());
			} else if (isVideoFeedEnabled) {
				headerView = new TopicCardView(getHostActivity());
				// The card has no parent to take layout params from, so it gets full width and its
				// own height.
				RecyclerView.LayoutParams layoutParam = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
				headerView.setLayoutParams(layoutParam);
			} else if (recommendFeedEnabled) {
				headerView = new LikersPreviewView(getHostActivity());
				LikersPreviewView likersView = (LikersPreviewView) headerView;
				// The like count is sent before the streams are subscribed. Likers then update the
				// preview and visitors load into it, and both are bound to the fragment so they
				// stop with it.
				NearbyLikersHelper.sendLikeCount();
				Observable<Pair3<UserProfile7, ResultHolder<UserProfile7>>> likers = NearbyLikersHelper.observeLikers();
				ObservableSupplier likersHolder = new ObservableSupplier(this, likers);
				// Liker errors go to the preview's own error callback; visitor errors are only
				// logged.
				Observable.create(new BindingOnSubscribe(this, likersHolder)).subscribe(new LikersUpdateAction(likersView),
						LikersPreviewErrorCallback.INSTANCE);
				Observable<Pair3<UserProfile7, ResultHolder<UserProfile7>>> visitors = NearbyLikersHelper.observeVisitors();
				ObservableSupplier visitorsHolder = new ObservableSupplier(this, visitors);
				Observable.create(new BindingOnSubscribe(this, visitorsHolder)).subscribe(new LikersLoadAction(likersView),
						ThrowableLogAction2.INSTANCE);
				likersView.setOnClickListener(new LikersClickListener2(likersView, this));
			} else {
				// Nearby/original feeds inflate one header layout and every other header case
				// inflates another.
				int headerRes = isNearbyFeed ? 2131427789 : 2131428018;
				headerView = (ViewGroup) LayoutInflater.from(getHostActivity()).inflate(headerRes, recyclerView, false);
			}
			// The header goes in through the wrapper, while headerCount = 1 tells feedAdapter that
			// its rows sit one position below the header.
			wrapperAdapter = new HeaderFooterAdapter(feedAdapter);
			HeaderFooterAdapter adapter = wrapperAdapter;
			adapter.headerView = headerView;
			feedAdapter.notifyDataSetChanged();
			feedAdapter.headerCount = 1;
			recyclerView.setAdapter(wrapperAdapter);
		} else {
			// No header: positions in the list equal positions in feedAdapter.
			recyclerView.setAdapter(feedAdapter);
		}
		((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

		refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
		refreshLayout.setOnRefreshListener(this);
		// The spinner shows from the start. onFeedLoaded, onError, onLoadFinished and
		// showFallsFeed turn it off.
		refreshLayout.setRefreshing(true);

		// Each "from" value maps to one presenter class. Every branch except "original_moments"
		// hides the top bar.
		if ("from_nearby_focus".equals(from)) {
			feedSource = new PhotoAlbumFeedPresenter(this);
			ViewUtils.setVisible(topLayout, false);
		} else if ("from_nearby_falls_feed".equals(from)) {
			feedSource = new NearbyFeedPresenter(this);
			ViewUtils.setVisible(topLayout, false);
		} else if ("recommend_only_video".equals(from)) {
			feedSource = new PhotoAlbumFeedLoader(this, true);
			ViewUtils.setVisible(topLayout, false);
		} else if ("recommend_multiple".equals(from)) {
			feedSource = new PhotoAlbumFeedLoader(this, false);
			ViewUtils.setVisible(topLayout, false);
		} else if ("original_moments".equals(from)) {
			feedSource = new AllPhotosPresenter(this);
			// Under the secret crush experiment the top bar keeps its layout visibility and gets
			// no title listeners.
			if (!UiExperiment.isSecretCrushGroup()) {
				ViewUtils.setVisible(topLayout, true);
				titleView.setOnClickListener(new FeedClickListener(this));
				titleView.setOnLongClickListener(new FeedLongClickListener(this));
			}
		} else {
			// Profile-type feeds. The see-and-boost variant uses UserPhotosPresenter, and compact
			// mode is on only for someone else's album that the user has not blocked; the other
			// profile feeds use initProfileFeedSource.
			if (UiExperiment.isSeeAndBoostVariant()) {
				feedSource = new UserPhotosPresenter(this);
				// shouldShowUserPhotos checks the class of feedSource, so it has to run after the
				// assignment above.
				compactMode = shouldShowUserPhotos();
				feedAdapter.compactMode = compactMode;
				((UserPhotosPresenter) feedSource).isSelf = compactMode;
			} else {
				initProfileFeedSource();
			}
			// Sets the title once the owner's profile is cached, leaving it alone under
			// NewProfileOptAct.
			updateTitle();

			// Only the album header gets this second listener. It runs next to onScrollListener,
			// preloading without autoplay and keeping the menu follow item in step with the
			// header's follow button.
			if (headerView instanceof PhotoAlbumFeedHeader) {
				recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);
						if (AbLollipopGate.isLollipopOrLater()) {
							Pair3 range = visibleRangeOf(PhotoAlbumFeedFrag.this);
							if (newState == RecyclerView.SCROLL_STATE_IDLE && range != null) {
								preloadRange(PhotoAlbumFeedFrag.this, (Integer) range.first, (Integer) range.second);
							}
						}
					}

					@Override
					public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
						// Under the follow UI group the menu item is left unchanged.
						if (!UiExperiment.isFollowUiGroup()) {
							updateMenuAttentionView();
						}
					}
				});
			}
			// Profile-type feeds also hide the top bar, whatever branch was taken above.
			ViewUtils.setVisible(topLayout, false);
		}

		// The cast requires every source chosen above to be a PhotoAlbumFeedHelper.
		feedAdapter.loadMoreListener = (PhotoAlbumFeedHelper) feedSource;
		// Starts the first load; results come back through onFeedLoaded and the related callbacks.
		feedSource.init();

		// The upload banner runs only on the page types shouldShowHeader accepts. It restores a
		// stored pending post, follows upload progress, and inserts newly published moments.
		if (shouldShowHeader()) {
			PostMomentView banner = featuredBanner;
			banner.inited = true;
			banner.retryIcon.setOnClickListener(new PostRetryClickListener(banner));
			banner.deleteIcon.setOnClickListener(new PostRetryClickListener(banner));
			// A stored pending id re-attaches the banner to an upload begun before the view was
			// rebuilt. The id only counts when the moment store still has that moment.
			if (banner.pendingMomentId.get() != null) {
				Moment pending = PutongApp.userSession.momentStore.find(banner.pendingMomentId.get());
				if (pending != null) {
					banner.post = pending;
					// The banner is shown at a fixed 48dp height.
					banner.getLayoutParams().height = DisplayUtils.dpToPx(48.0F);
					banner.requestLayout();
					ViewUtils.setVisible(banner, true);
					// No live result, or the failure state 5, leaves the stored post unsent: the banner
					// offers retry and delete.
					if (MediaPickerHelper.isVideoPending()) {
						banner.showSendState(true);
					} else {
						banner.showSendState(false);
						banner.animateProgress(0L, 0, 350, null);
					}
					// Thumbnail choice: a post with no media shows a placeholder resource, a video
					// shows its cover, and an image shows the original picture.
					if (banner.post.media.size() <= 0) {
						ImageLoader2.loadResourceImage(banner.contentView, 2131232508, true);
					} else if (banner.post.media.get(0) instanceof VideoInfo2) {
						PutongApp.imageLoader.load(banner.contentView,
								((VideoInfo2) banner.post.media.get(0)).cover.original(), true);
					} else if (banner.post.media.get(0) instanceof ImageInfo) {
						PutongApp.imageLoader.load(banner.contentView,
								((ImageInfo) banner.post.media.get(0)).original(), true);
					}
				}
			}
			// Upload progress is bound to the activity's lifecycle and filtered by PostBindMapper
			// for this banner before PostProgressHandler receives it.
			Act context = (Act) banner.getContext();
			Observable<Pair3<Integer, Moment>> progress = MediaPickerHelper.observeResults();
			Observable boundProgress = context.bindToLifecycle(progress, true);
			PostBindMapper bindFilter = new PostBindMapper(banner);
			OnSubscribeFilter progressFilter = new OnSubscribeFilter<>(boundProgress, bindFilter);
			Observable.unsafeCreate(progressFilter).subscribe(new PostProgressHandler(banner));
			// Retry and delete on the banner are routed to this fragment's listeners.
			featuredBanner.setRetryAndDeleteAction(new FeedRetryClickListener(this), new FeedDeleteClickListener(this));
			// Newly published moments are inserted into the feed through onMomentPublished, unless
			// shouldAcceptPublished rejects them.
			Observable<Moment> published = MediaPickerHelper.observeSelection();
			ObservableSupplier publishedHolder = new ObservableSupplier(this, published);
			Observable boundPublished = Observable.create(new BindingOnSubscribe(this, publishedHolder));
			OnSubscribeFilter publishedFilter = new OnSubscribeFilter<>(boundPublished,
					moment -> shouldAcceptPublished(this, (Moment) moment));
			Observable.unsafeCreate(publishedFilter).subscribe(moment -> onMomentPublished(this, (Moment) moment));
		}

		// Own album: only the left (publish) action. Someone else's album: the right action
		// appears only when the user is blocked, and otherwise the whole button is hidden.
		if (feedSource instanceof UserPhotosPresenter) {
			if (isOwnFeed()) {
				ViewUtils.setVisible(leftActionView, true);
				ViewUtils.setVisible(rightActionView, false);
				ViewUtils.setVisible(actionButton, true);
				leftActionView.setOnClickListener(v -> onLeftActionClick(this, v));
				leftActionView.setOnLongClickListener(new FeedTagLongClickListener(this));
			} else {
				ViewUtils.setVisible(leftActionView, false);
				// For a blocked user the right action is the only control shown.
				if (PutongApp.userSession.cardManager.isBlocked(userId)) {
					ViewUtils.setVisible(rightActionView, true);
					ViewUtils.setVisible(actionButton, true);
					rightActionView.setOnClickListener(new FeedTagClickListener(this));
				} else {
					ViewUtils.setVisible(actionButton, false);
				}
			}
		} else {
			ViewUtils.setVisible(actionButton, false);
		}
	}

	/**
	 * Under the follow UI group the banner belongs to pageTypes 1 and 4; otherwise to 0 and 4.
	 */
	private boolean shouldShowHeader() {
		boolean isEnabled = UiExperiment.isFollowUiGroup();
		if (isEnabled) {
			return pageType == 1 || pageType == 4;
		} else {
			return pageType == 0 || pageType == 4;
		}
	}

	/**
	 * && binds tighter than ||: true for "from_nearby_focus" under variant eight or nine, or for
	 * "original_moments" under see-and-boost.
	 */
	private boolean isFromNearbyOrOriginal() {
		return "from_nearby_focus".equals(from) && UiExperiment.isVariantEightOrNine() || "original_moments"
				.equals(from) && UiExperiment.isSeeAndBoostVariant();
	}

	/**
	 * Only pageType 1 under the live experiment gets PhotoAlbumFeedAdapter2; every other page gets
	 * PhotoAlbumFeedAdapter.
	 */
	protected void initFeedAdapter() {
		if (UiExperiment.isLiveAnyOrWatch() && pageType == 1) {
			feedAdapter = new PhotoAlbumFeedAdapter2(this, recyclerView, userId, from, pageType);
			return;
		}
		feedAdapter = new PhotoAlbumFeedAdapter(this, recyclerView, userId, from, pageType);
	}

	/**
	 * Does nothing until the source has the owner's profile cached, so an early call leaves
	 * titleSet false for a later attempt.
	 */
	protected void updateTitle() {
		if (!titleSet && feedSource.findAlbumByKey(userId) != null
				&& !(getHostActivity() instanceof NewProfileOptAct)) {
			getHostActivity().setTitle(feedSource.findAlbumByKey(userId).name);
			titleSet = true;
		}
	}

	/**
	 * The presenter's flag is true only when opened from "from_profile_opt".
	 */
	protected void initProfileFeedSource() {
		feedSource = new PhotoAlbumFeedPresenter2(this, "from_profile_opt".equals(from));
	}

	/**
	 * Autoplay is off outside the new follower UI, below Lollipop, on pageTypes other than 0, 1, 2
	 * and 7, and in the feed or add variants.
	 */
	private boolean shouldSkipAutoPlay() {
		return !UiExperiment.isNewUiFollowerEnabled() ||
				Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ||
				(pageType != 1 &&
						pageType != 0 &&
						pageType != 2 &&
						pageType != 7) ||
				UiExperiment.isFeedVariant() ||
				UiExperiment.isAddVariant();
	}

	/**
	 * Picks the attached, non-empty video cell whose centre is closest to the list's centre, gives
	 * it the shared player, and takes the player away from every other video cell. Returns true
	 * when autoplay is skipped or a video starts, and false when views are missing or no cell
	 * qualifies.
	 */
	private boolean autoPlayVisibleVideo() {
		// With autoplay skipped or no Wi-Fi, nothing is touched and true is returned.
		if (shouldSkipAutoPlay() || !NetworkUtil.isWifi()) {
			return true;
		}
		// Before the view exists, or after it is released, there is nothing to play.
		if (recyclerView == null || feedAdapter == null || videoPlayer == null) {
			return false;
		}

		// Distances are measured from the list's vertical middle. Example: height 1000 gives a
		// centre of 500, and a cell from 300 to 900 has its centre at 600, a distance of 100.
		int yCenter = recyclerView.getHeight() / 2;
		LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
		int firstItemPosition = llm.findFirstVisibleItemPosition();
		int lastItemPosition = llm.findLastVisibleItemPosition();
		float minDist = -1;
		int closestPosition = -1;
		for (int i = firstItemPosition; i <= lastItemPosition; i++) {
			View child = llm.findViewByPosition(i);
			if (!(child instanceof VideoCell)) {
				continue;
			}
			final VideoCell cell = (VideoCell) child;
			VideoPlayerView2 videoView = cell.videoView;

			if (!ViewUtils.isAttached(videoView) || videoView.getHeight() == 0) {
				continue;
			}
			int videoCenter = (child.getBottom() + child.getTop()) / 2;
			// The cell centre is in list coordinates; its absolute value is taken before
			// subtracting.
			int distance = Math.abs(Math.abs(videoCenter) - yCenter);
			// -1 marks "none yet". A tie keeps the earlier position, because only a strictly
			// smaller distance replaces it.
			if (minDist == -1 || distance < minDist) {
				minDist = distance;
				closestPosition = i;
			}
		}
		//移动视频，加入释放视频逻辑
		for (int i = 0; i < recyclerView.getChildCount(); i++) {
			// Only laid-out children are checked, so a video cell that scrolled away is not
			// visited here.
			View child = recyclerView.getChildAt(i);
			if (!(child instanceof VideoCell)) {
				continue;
			}
			VideoCell cell = (VideoCell) child;
			VideoPlayerView2 videoView = cell.videoView;
			if (!ViewUtils.isAttached(videoView) || videoView.getHeight() == 0 || llm.getPosition(child) == closestPosition) {
				continue;
			}
			videoView.setPlayer(null);
		}
		// The player is attached before play is called; reset then runs on the shared controller.
		if (closestPosition != -1) {
			View view = llm.findViewByPosition(closestPosition);
			if (view instanceof MomentContentView) {
				VideoCell cell = (VideoCell) view;
				if (ViewUtils.isAttached(cell.videoView)) {
					VideoPlayerView2 videoView = cell.videoView;
					videoView.setPlayer(videoPlayer);
					//autoplay
					videoView.play();
					videoPlayer.reset();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * DateUtils.isToday compares the stored millis with today in local time. The default 0 is
	 * never today.
	 */
	private boolean isFollowDialogClickedToday() {
		return DateUtils.isToday(lastFollowDialogClickedTime.get());
	}

	private boolean isFollowDialogShownToday() {
		return DateUtils.isToday(lastFollowDialogShownTime.get());
	}

	/**
	 * Requires today's show timestamp; the count from an earlier day does not count towards the
	 * limit.
	 */
	private boolean isFollowDialogLimitReached() {
		return isFollowDialogShownToday() && followDialogShownTimesToday.get().intValue() >= 3;
	}

	// The follow dialog shows after the user has scrolled two rows of moments past the first seen row
	private boolean shouldShowFollowDialog(int newState) {
		// One dialog per fragment.
		if (followDialogShown) {
			return false;
		}
		// Rows are three adapter positions each after skipping position 0. Example: last visible
		// position 7 gives (7 - 1) / 3 = row 2, and a count of 13 gives 4 rows.
		int lastRow = (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() - 1) / 3;
		int totalRows = (feedAdapter.getCount() - 1) / 3;
		// The base is taken on the first check whatever the scroll state, so it marks where the
		// user started.
		if (!followDialogBaseSet) {
			followDialogBaseRow = lastRow;
			followDialogBaseSet = true;
		}
		// Example: base row 1 needs the last visible row to reach 3 while more than 3 rows exist,
		// so some content is left below.
		if (newState == RecyclerView.SCROLL_STATE_IDLE && lastRow >= followDialogBaseRow + 2
				&& totalRows > followDialogBaseRow + 2) {
			if (!isFollowDialogClickedToday() && !isFollowDialogLimitReached()) {
				// Banned users and matches get no prompt.
				UserProfile7 user = PutongApp.userSession.inviteManager.getUser(userId);
				if (user.isBanned()) {
					return false;
				}
				if (user.match != null && user.match.status == RelationStatus.matched) {
					return false;
				}
				// Shown when there is no relation, or the relation is neither following nor
				// matched.
				return user.relation == null || user.relation.state != RelationStatus.following
						&& user.relation.state != RelationStatus.matched;
			}
			return false;
		}
		return false;
	}

	/**
	 * Preloads once the first real layout is done. Lollipop only, and at most one listener is
	 * created.
	 */
	public final void addGlobalLayoutScrollListener() {
		if (AbLollipopGate.isLollipopOrLater()) {
			if (recyclerView == null) {
				return;
			}
			// The listener is reused, so repeated calls before it fires do not stack listeners.
			if (scrollOnLayoutListener == null) {
				scrollOnLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public final void onGlobalLayout() {
						Pair3 range = visibleRangeOf(PhotoAlbumFeedFrag.this);
						// Waits for layoutReady, a measured height and a range whose last visible
						// position is above 0. The listener then removes itself, so the preload
						// happens once.
						if (layoutReady && recyclerView.getMeasuredHeight() > 0 && range != null
								&& ((Integer) range.second).intValue() > 0) {
							preloadRange(PhotoAlbumFeedFrag.this, (Integer) range.first, (Integer) range.second);
							recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
					}
				};
				recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(scrollOnLayoutListener);
			}
		}
	}

	/**
	 * Uses equals on the current account id, so a null userId gives false.
	 */
	private boolean isOwnFeed() {
		return PutongApp.accountManager.getCurrentUserId().equals(userId);
	}

	/**
	 * Only under PhotoAlbumFeedAct, where headerView is the album header. While the header's
	 * follow button is fully visible on screen the menu follow item hides; otherwise the item
	 * shows and its action view is handed to the header.
	 */
	public final void updateMenuAttentionView() {
		if (!(getHostActivity() instanceof PhotoAlbumFeedAct)) {
			return;
		}
		PhotoAlbumFeedHeader albumFeedHeader = (PhotoAlbumFeedHeader) headerView;
		StyledCompoundButton followBtn = albumFeedHeader.followButton;
		MenuItem attentionMenu = ((PhotoAlbumFeedAct) getHostActivity()).followMenuItem;

		if (followBtn == null || attentionMenu == null) {
			return;
		}
		// Full visibility alone is not enough: the button must also have a visible rectangle in
		// window coordinates.
		if (VisibilityUtil.isFullyVisible(followBtn)) {
			if (followBtn.getGlobalVisibleRect(new Rect())) {
				attentionMenu.setVisible(false);
				albumFeedHeader.setMenuAttentionView(null);
			} else {
				attentionMenu.setVisible(true);
				albumFeedHeader.setMenuAttentionView(attentionMenu.getActionView());
			}
		} else {
			attentionMenu.setVisible(true);
			albumFeedHeader.setMenuAttentionView(attentionMenu.getActionView());
		}
	}

	/**
	 * The bar becomes INVISIBLE rather than GONE, so the layout does not jump. The touch listener
	 * that closes the bar is removed, a FeedScrollTask runs after 500 ms, and the main tab bar
	 * comes back.
	 */
	public final void hideCommentBar(boolean hideKeyboard) {
		if (hideKeyboard) {
			getHostActivity().focusInput(commentInput);
		}
		setTouchListenerEnabled(false);
		// Hidden before the delayed task runs, so that task sees the bar as invisible.
		commentBar.setVisibility(View.INVISIBLE);
		// Bound to this fragment, so it does not run for a fragment that has gone away.
		UiHandler.postDelayedForFragment(this, new FeedScrollTask(this), 500);

		if (getHostActivity() instanceof NewMainAct) {
			((NewMainAct) getHostActivity()).tabBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Refused when the tab is not selected or the window lacks focus. In the main activity it also
	 * needs the Moment tab to be selected and hides the tab bar.
	 */
	public final void showCommentBar(boolean showKeyboard) {
		if (!isSelectedTab) {
			return;
		}
		if (!getHostActivity().hasWindowFocus()) {
			return;
		}
		// Outside the main activity there is no tab bar to hide.
		if (!(getHostActivity() instanceof NewMainAct)) {
			setTouchListenerEnabled(true);
			ViewUtils.show(commentInput);
			commentBar.setVisibility(View.VISIBLE);
			if (showKeyboard) {
				getHostActivity().scrollToView(commentInput, 0);
			}
		} else {
			// Within the main activity the bar opens only on the Moment tab, with the tab bar GONE
			// so the bar takes its place.
			NewMainAct act = (NewMainAct) getHostActivity();
			if (act.isTabSelected(NewMainBaseAct.Tab.Moment)) {
				act.tabBar.setVisibility(View.GONE);
				setTouchListenerEnabled(true);
				ViewUtils.show(commentInput);
				commentBar.setVisibility(View.VISIBLE);
				if (showKeyboard) {
					getHostActivity().scrollToView(commentInput, 0);
				}
			}
		}
	}

	/**
	 * Arguments come from the factory methods and must be present. They are read before super so
	 * that later setup sees them.
	 */
	@Override
	public void onPreCreateView(Bundle savedState) {
		Bundle args = getArguments();
		from = args.getString("from");
		userId = args.getString("user_id");
		selectedItemPosition = args.getInt("selected_item_position");
		targetMomentId = args.getString("target_moment_id");
		// -1 when missing, which matches none of the page types used elsewhere.
		pageType = args.getInt("page_type", -1);

		// Runs after the fields are filled, so anything super starts can already use them.
		super.onPreCreateView(savedState);
	}

	/**
	 * Returns false when an open guide dialog on the album header was hidden, and true otherwise,
	 * leaving the rest of the back handling to the caller.
	 */
	public final boolean handleBackPressed() {
		if (headerView instanceof PhotoAlbumFeedHeader && ((PhotoAlbumFeedHeader) headerView).guideDialog != null
				&& ((PhotoAlbumFeedHeader) headerView).guideDialog.isShowing()) {
			PhotoAlbumFeedHeader albumFeedHeader = (PhotoAlbumFeedHeader) headerView;
			if (albumFeedHeader.guideDialog != null && albumFeedHeader.guideDialog.isShowing()) {
				albumFeedHeader.guideDialog.hide();
			}
			// The header was registered as a layout listener on its follow button; removing it
			// stops guide updates after the guide closes.
			albumFeedHeader.followButton.getViewTreeObserver().removeGlobalOnLayoutListener(albumFeedHeader);
			return false;
		}
		return true;
	}

	/**
	 * Ignored while a refresh is already running. Otherwise it shows the spinner, reloads, resets
	 * the nearby likers on pageType 1 under see1, and posts a scroll to the top.
	 */
	public final void refreshFromTop() {
		if (refreshLayout != null && !refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(true);
			feedSource.setUpViews();
			if (pageType == 1 && UiExperiment.isFollowNearbySee1()) {
				NearbyLikersHelper.sendLikeCount();
				NearbyLikersHelper.clearLikers();
			}
			// Posted, so the scroll runs after the current frame.
			UiHandler.post(new FeedScrollToTopTask(this));
		}
	}

	/**
	 * Pull to refresh reloads the source and, on pageType 1 under see1, sends the like count again
	 * and clears the cached likers.
	 */
	@Override
	public final void onRefresh() {
		feedSource.setUpViews();
		if (pageType == 1 && UiExperiment.isFollowNearbySee1()) {
			NearbyLikersHelper.sendLikeCount();
			NearbyLikersHelper.clearLikers();
		}
	}

	/**
	 * While the comment bar is open any touch on the list closes it; the listener is removed again
	 * when the bar hides.
	 */
	private void setTouchListenerEnabled(boolean enable) {
		if (enable) {
			recyclerView.setOnTouchListener(new FeedTouchListener(this));
		} else {
			recyclerView.setOnTouchListener(null);
		}
	}

	// 点击视频区域或者评论，隐藏键盘
	private boolean onTouchOutside(View keyboard, MotionEvent event) {
		// Returns false so the list still handles the same touch.
		hideCommentBar(true);
		return false;
	}

	/**
	 * Shows the upload banner for a new moment, uploads it through the source, and jumps to the
	 * top. The banner part runs only once onViewReady has initialised the banner.
	 */
	public final void showFeaturedMoment(Moment moment) {
		PostMomentView banner = featuredBanner;
		if (banner.inited) {
			banner.post = moment;
			boolean isVideo = banner.post.media.size() > 0 && banner.post.media.get(0) instanceof VideoInfo2;
			if (isVideo) {
				VideoInfo2 video = (VideoInfo2) banner.post.media.get(0);
				// A video's ratio sets the animation lengths, with 10000 used when it is 0.
				// Example: ratio 0 and banner ratio 1 give 10000, 3000 and 1000.
				float duration = video.ratio == 0.0F ? 10000.0F : video.ratio;
				banner.durationLong = banner.ratio * duration;
				banner.durationMid = 0.3F * duration * banner.ratio;
				banner.durationShort = duration * 0.1F * banner.ratio;

				if (video.cover != null && !TextUtils.isEmpty(video.cover.url)) {
					PutongApp.imageLoader.load(banner.contentView, video.cover.urlForWidth(DisplayUtils.dpToPx(42.0F)),
							true);
				}
			} else {
				// Non-video posts use fixed lengths of 200, 40 and 10.
				banner.durationLong = 200.0F;
				banner.durationMid = 40.0F;
				banner.durationShort = 10.0F;
				if (banner.post.media.size() > 0 && banner.post.media.get(0) instanceof ImageInfo) {
					PutongApp.imageLoader.load(banner.contentView,
							((ImageInfo) banner.post.media.get(0)).urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
				} else {
					ImageLoader2.loadResourceImage(banner.contentView, 2131232508, true);
				}
			}
			banner.showSendState(false);
			banner.getLayoutParams().height = DisplayUtils.dpToPx(48.0F);
			banner.requestLayout();
			ViewUtils.setVisible(banner, true);
			banner.animateProgress((long) banner.durationLong, 0, 350, null);
		}
		// Upload and scroll happen even when the banner was never initialised.
		feedSource.uploadAlbum(moment);
		recyclerView.scrollToPosition(0);
	}

	/**
	 * Replaces each stored moment whose updated version differs. set() does not change the list's
	 * size, so the open iterator stays valid.
	 */
	public final void updateMoments(Map<String, Moment> updatedMoments) {
		ListIterator<Moment> iterator = moments.listIterator();
		while (iterator.hasNext()) {
			Moment moment = iterator.next();
			// A moment missing from the map, or equal to its update, stays as it is.
			if (moment != null && updatedMoments.get(moment.id) != null && !moment.equals(updatedMoments.get(moment.id))) {
				int index = moments.indexOf(moment);
				moments.set(index, updatedMoments.get(moment.id));
			}
		}
		// The badge refresh runs even when nothing was replaced.
		getHostActivity().refreshTabBadge(2);
		// An empty list is not rendered again.
		if (!moments.isEmpty()) {
			renderMoments(moments, false, null);
		}
	}

	/**
	 * The user map itself is not read: the same moments are rendered again so cards show the
	 * users' current data, except for the falls and recommend sources.
	 */
	public final void updateUsers(Map<String, UserProfile7> users) {
		if (!moments.isEmpty() && !("from_nearby_falls_feed".equals(from) || "recommend_multiple".equals(from)
				|| "recommend_only_video".equals(from))) {
			renderMoments(moments, false, null);
		}
	}

	/**
	 * Takes the paging info and photos from PhotoAlbumFallsFeedFrag's static fields instead of
	 * loading them, and replaces the list with them.
	 */
	public final void showFallsFeed() {
		refreshLayout.setRefreshing(false);
		getHostActivity().setTitle(2131691209);

		// Copies, so later edits to the moments list do not reach the static list.
		pageCursor = PhotoAlbumFallsFeedFrag.pagingInfo;
		moments.clear();
		moments.addAll(PhotoAlbumFallsFeedFrag.photos);

		renderMoments(moments, false, null);
	}

	/**
	 * A first page replaces the list. It also resets the album header, binds the user and stats,
	 * and then renders, with a privacy check for profile feeds.
	 */
	public final void onFeedLoaded(Pair3<PagingInfo, List<Moment>> result) {
		// Tells the invite manager that the falls feed has stopped loading.
		if ("from_nearby_falls_feed".equals(from)) {
			PutongApp.userSession.inviteManager.loadingState.onNext(false);
		}
		refreshLayout.setRefreshing(false);
		pageCursor = result.first;
		// For the nearby presenter an empty page keeps the moments already shown instead of
		// clearing them.
		if (feedSource instanceof NearbyFeedPresenter && CollectionUtils.isNullOrEmpty((Collection) result.second)
				&& !CollectionUtils.isNullOrEmpty(moments)) {
			return;
		}
		moments.clear();

		// The album header is configured again on every first-page load.
		if (headerView instanceof PhotoAlbumFeedHeader) {
			PhotoAlbumFeedHeader albumFeedHeader = (PhotoAlbumFeedHeader) headerView;
			String userId = this.userId;
			albumFeedHeader.userId = userId;
			albumFeedHeader.isSelf = PutongApp.accountManager.getCurrentUserId().equals(userId);
			// Own album: the stat rows respond to clicks, chat and match tip are hidden, and the
			// follow button becomes an action button with white text.
			if (albumFeedHeader.isSelf) {
				albumFeedHeader.visitorsLayout.setOnClickListener(albumFeedHeader);
				albumFeedHeader.likesLayout.setOnClickListener(albumFeedHeader);
				albumFeedHeader.followersLayout.setOnClickListener(albumFeedHeader);
				albumFeedHeader.chatButton.setVisibility(View.GONE);
				albumFeedHeader.followButton.setVisibility(View.VISIBLE);
				albumFeedHeader.matchTip.setVisibility(View.GONE);
				if (UiExperiment.isFollowUiGroup()) {
					albumFeedHeader.followButton.setBackground(albumFeedHeader.getResources().getDrawable(2131233381));
					albumFeedHeader.followButton.setSelected(false);
				} else {
					albumFeedHeader.followButton.setBackgroundDrawable(((PhotoAlbumFeedAct) albumFeedHeader.getContext())
							.getResources().getDrawable(2131233077));
				}
				albumFeedHeader.followButton.setTextColor(Color.parseColor("#ffffff"));
				albumFeedHeader.followButton.setText(2131689503);
			} else {
				albumFeedHeader.visitorsArrow.setVisibility(View.GONE);
				albumFeedHeader.likesArrow.setVisibility(View.GONE);
				albumFeedHeader.followersArrow.setVisibility(View.GONE);
			}
			// Own album with stats on: the cached user is invalidated and observed again, and the
			// cached profile is bound right away while the fresh one loads.
			if (albumFeedHeader.isSelf && !UiExperiment.isProfileStatsDisabled()) {
				PutongApp.userSession.eventBus.invalidateUser(userId, false);
				Act context = (PhotoAlbumFeedAct) albumFeedHeader.getContext();
				Observable<? extends UserProfile7> self = PutongApp.userSession.eventBus
						.observeUser(PutongApp.accountManager.getCurrentUserId());
				context.bindToLifecycle(self, true).subscribe(new UserSetCallback(albumFeedHeader),
						new UserLoadErrorCallback(albumFeedHeader, PutongApp.accountManager.getCurrentUserId()));
				albumFeedHeader.user = PutongApp.userSession.inviteManager.getUser(userId);
				albumFeedHeader.bindUser(albumFeedHeader.user);
			} else {
				Act context = (PhotoAlbumFeedAct) albumFeedHeader.getContext();
				Observable<UserProfile7> user = PutongApp.userSession.inviteManager.loadUser(userId);
				context.bindToLifecycle(user, true).subscribe(new UserSetCallback(albumFeedHeader),
						new UserLoadErrorCallback(albumFeedHeader, userId));
			}
			if (albumFeedHeader.isSelf) {
				if (!UiExperiment.isProfileStatsDisabled()) {
					UserSession session = PutongApp.userSession;
					session.countsCache.load(new CountsLoader(session)).subscribe(new UnreadCountCallback(albumFeedHeader));
				}
				// Drops the previous stats stream before subscribing again, so a reload does not
				// double the updates.
				if (statsSubscription != null) {
					statsSubscription.unsubscribe();
				}
				Act context = (Act) albumFeedHeader.getContext();
				statsSubscription = context.bindToLifecycle(PutongApp.userSession.eventBus
						.observeUser(PutongApp.accountManager.getCurrentUserId()), true)
						.subscribe(new StatsRefreshCallback(albumFeedHeader));
			}
			albumFeedHeader.followButton.setOnClickListener(albumFeedHeader);
		}

		// Another user's album with hideMoments set renders an empty list with the header flag
		// instead of the page, unless UserProfile7.isPrivate holds for that user.
		if (feedSource instanceof PhotoAlbumFeedPresenter2) {
			UserProfile7 targetUser = feedSource.findAlbumByKey(this.userId);
			if (targetUser != null && !PutongApp.accountManager.getCurrentUserId().equals(targetUser.id)
					&& targetUser.settings.privacy.hideMoments && !UserProfile7.isPrivate(targetUser)) {
				renderMoments(Collections.<Moment>emptyList(), true, null);
			} else {
				moments.addAll(result.second);
				// For "from_activities_moment" the list is replaced by the FeedMapper2-filtered
				// page, which drops the items just added.
				if ("from_activities_moment".equals(from)) {
					moments = CollectionUtils.filterToList((Collection) result.second, new FeedMapper2(this));
				}
				renderMoments(moments, false, null);
			}
		} else {
			moments.addAll(result.second);
			renderMoments(moments, false, null);
		}
	}

	/**
	 * Sets the title once from the owner's cached profile, leaving it alone under
	 * NewProfileOptAct.
	 */
	public final void setTitleFromUser() {
		if (!titleSet && !(getHostActivity() instanceof NewProfileOptAct)) {
			getHostActivity().setTitle(feedSource.findAlbumByKey(userId).name);
			titleSet = true;
		}
	}

	/**
	 * A following page: the cursor always moves on, and only the items FeedNewItemFilter keeps are
	 * appended. A null page renders nothing.
	 */
	public final void onFeedPageLoaded(Pair3<PagingInfo, List<Moment>> result) {
		pageCursor = result.first;
		if (result.second != null) {
			moments.addAll(CollectionUtils.filter((Collection) result.second, new FeedNewItemFilter(this)));
			renderMoments(moments, false, null);
		}
	}

	/**
	 * The spinner stops. The list is rendered again only when it is empty; otherwise the rows
	 * already shown stay as they were.
	 */
	public final void onError() {
		feedAdapter.setLoading(true);
		refreshLayout.setRefreshing(false);
		if (moments.isEmpty()) {
			renderMoments(moments, false, null);
		}
	}

	/**
	 * Puts the user's own new post at the top of their feed. Under the follow UI group this
	 * applies on pageTypes 0, 1 and 2; otherwise on 0 and 2.
	 */
	public void onMomentPosted(Moment newMoment) {
		if (UiExperiment.isFollowUiGroup()) {
			if (newMoment.userId.equals(userId) && (pageType == 1 || pageType == 2 || pageType == 0)) {
				moments.add(0, newMoment);
				renderMoments(moments, false, null);
				// 不强制刷新发现页，逻辑转到下拉时刷新
				if (pageType != 1 && !newMoment.id.startsWith("fake_id_")) {
					feedSource.setUpViews();
					if (pageType == 1 && UiExperiment.isFollowNearbySee1()) {
						NearbyLikersHelper.sendLikeCount();
						NearbyLikersHelper.clearLikers();
					}
				}
			}
			return;
		}
		// Outside the follow UI group only pageTypes 0 and 2 take the post, and only ids without
		// "fake_id_" reload.
		if (newMoment.userId.equals(userId) && (pageType == 0 || pageType == 2)) {
			moments.add(0, newMoment);
			renderMoments(moments, false, null);
			if (!newMoment.id.startsWith("fake_id_")) {
				feedSource.setUpViews();
				if (pageType == 1 && UiExperiment.isFollowNearbySee1()) {
					NearbyLikersHelper.sendLikeCount();
					NearbyLikersHelper.clearLikers();
				}
			}
		}
	}

	/**
	 * Removes the first moment FeedItemMapper matches; when nothing matches, nothing is rendered.
	 */
	public final void removeMoment(Moment moment) {
		int index = CollectionUtils.indexOfFirst(moments, new FeedItemMapper(moment));
		if (index != -1) {
			moments.remove(index);
			renderMoments(moments, false, null);
		}
	}

	/**
	 * With shouldUpdateList the list is replaced by the FeedItemMapper2-filtered copy for uid;
	 * without it the current list is only rendered again.
	 */
	public final void filterMoments(String uid, boolean shouldUpdateList) {
		if (shouldUpdateList) {
			moments = CollectionUtils.filterToList((Collection) moments, new FeedItemMapper2(uid));
		}
		renderMoments(moments, false, null);
	}

	/**
	 * Following, has-following and match-reply-block states go to the header's main action. The
	 * send-message state opens the chat once the header has a user; any other state does nothing.
	 */
	public final void onFollowButtonClicked() {
		if (headerView instanceof PhotoAlbumFeedHeader) {
			PhotoAlbumFeedHeader albumFeedHeader = (PhotoAlbumFeedHeader) headerView;
			if (albumFeedHeader.followState == PhotoAlbumFeedHeader.FollowState.FOLLOWING || albumFeedHeader
					.followState == PhotoAlbumFeedHeader.FollowState.HAS_FOLLOWING || albumFeedHeader.followState ==
					PhotoAlbumFeedHeader.FollowState.MATCH_REPLY_BLOCK) {
				albumFeedHeader.handleMainAction();
			} else if (albumFeedHeader.followState == PhotoAlbumFeedHeader.FollowState.SEND_MESSAGE
					&& albumFeedHeader.user != null) {
				((PhotoAlbumFeedAct) albumFeedHeader.getContext()).startActivity(MessagesAct.newIntent(
						(PhotoAlbumFeedAct) albumFeedHeader.getContext(), albumFeedHeader.user.id, false, false));
			}
		}
	}

	/**
	 * An unfollow with removeUnfollowed renders a FeedUserFilter-filtered copy while the stored
	 * list keeps every moment. Otherwise the list is rendered again with the changed user.
	 */
	public final void onUserRelationChanged(Pair3<UserProfile7, Boolean> input, boolean removeUnfollowed) {
		if (removeUnfollowed && !input.second.booleanValue()) {
			renderMoments(CollectionUtils.filter((Collection) moments, new FeedUserFilter(input)),
					false, null);
		} else {
			renderMoments(moments, false, input.first);
		}
		// For profile feeds the menu is rebuilt and the album header gets the owner's profile
		// again.
		if (feedSource instanceof PhotoAlbumFeedPresenter2 && headerView != null) {
			getHostActivity().invalidateOptionsMenu();
			((PhotoAlbumFeedHeader) headerView).bindUser(feedSource.findAlbumByKey(userId));
		}
	}

	public final void onUserUpdated(Pair3<UserProfile7, Boolean> input) {
		renderMoments(moments, false, input.first);
	}

	/**
	 * Finds the moment's row, sets the row to scroll to once the keyboard opens, opens the comment
	 * bar, and sets the hint and the send target.
	 */
	public final void showCommentInput(Moment moment, String ownerId) {
		int selectPosition = 0;
		for (int i = 0; i < feedAdapter.items.items.size(); i++) {
			FeedItem2 albumItem = feedAdapter.items.items.get(i);
			if (albumItem.canShow() && moment.equals(albumItem.card)) {
				// Example: the moment at item 4 with width 1 gives 1 + (4 + 2) = 7. A moment that
				// is not found leaves 0.
				selectPosition = albumItem.width + (i + 2);
				break;
			}
		}
		// One is added without a header and two with one, so the 7 above becomes 8 or 9.
		pendingScrollIndex = selectPosition + (wrapperAdapter == null || !wrapperAdapter.hasHeader() ? 1 : 2);
		showCommentBar(true);

		// One hint for the own moment, and a prefix plus the owner's name for others. An empty
		// ownerId keeps the previous hint.
		if (PutongApp.accountManager.getCurrentUserId().equals(ownerId)) {
			commentInput.setHint(2131690457);
		} else if (!TextUtils.isEmpty(ownerId)) {
			StringBuilder sb = new StringBuilder();
			sb.append(getResources().getString(2131690489));

			UserProfile7 profile = feedSource.findAlbumByKey(ownerId);
			if (profile != null) {
				sb.append(profile.name);
			}
			sb.append(": ");
			commentInput.setHint(sb.toString());
		}

		// A new listener on every call, so the send button targets the latest moment.
		sendButton.setOnClickListener(new CommentSendClickListener(this, moment, ownerId));
	}

	/**
	 * Sends the comment as a chat message through the invite manager, bound to the fragment's
	 * lifecycle. Completion runs the callback and errors go to FeedErrorHandler2.
	 */
	private void sendComment(String ownerId, Comment comment, VoidCallback2 callback) {
		Observable<ChatMessage> observable = PutongApp.userSession.inviteManager.refreshGroup(ownerId, comment.toChatMessage());
		ObservableSupplier holder = new ObservableSupplier(this, observable);
		Observable.create(new BindingOnSubscribe(this, holder)).subscribe(new FeedCompleteAction(callback),
				FeedErrorHandler2.INSTANCE);
	}

	/**
	 * For subclasses: renders a list without a user change.
	 */
	protected final void showMoments(List<Moment> moments, boolean shouldShowHeader) {
		renderMoments(moments, shouldShowHeader, null);
	}

	/**
	 * Expands each moment into adapter rows, hands them to the adapter, and decides the scroll.
	 * The list passed in is itself changed by the removal step.
	 */
	private void renderMoments(List<Moment> moments, boolean shouldShowHeader, UserProfile7 user) {
		// Removes in place, so when the moments field is passed, the stored list loses these items
		// too.
		CollectionUtils.removeAllMatching(moments, new FeedItemTransformer(this));

		List feedItems = new ArrayList<>();
		int selectIndex = 0;
		for (int i = 0; i < moments.size(); i++) {
			Moment moment = moments.get(i);
			// 过滤掉null值
			if (moment == null) {
				continue;
			}
			// Ad cards become a single row, and only under the see2 experiment.
			if (moment.cardType == ProfileSection.seeAd) {
				if (UiExperiment.isFollowNearbySee2()) {
					feedItems.add(new FeedItem2(moment));
				}
			} else {
				// 条目数据
				List imageInfoArray;
				// The see-and-boost variant shows no photos in the rows.
				if (UiExperiment.isSeeAndBoostVariant()) {
					imageInfoArray = Collections.EMPTY_LIST;
				} else {
					imageInfoArray = feedSource.getPhotosOf(moment);
				}
				int likeCount = moment.likes == null ? 0 : moment.likes.count;
				if (!imageInfoArray.isEmpty()) {
					// Keeps at most the last three photos. Example: five photos give start 2 and
					// keep items 2, 3 and 4.
					int start = imageInfoArray.size() >= 3 ? imageInfoArray.size() - 3 : 0;
					imageInfoArray = imageInfoArray.subList(start, imageInfoArray.size());
				}
				// header item
				feedItems.add(new FeedItem2(moment, imageInfoArray.size(), likeCount, 0));
				// content item
				feedItems.add(new FeedItem2(moment, imageInfoArray.size(), likeCount, 1, i));
				// footer item
				if (!compactMode) {
					feedItems.add(new FeedItem2(moment, imageInfoArray.size(), likeCount, 2));
				}
				// Only regular moments before the selected one advance the index, three rows each
				// (two in compactMode).
				// Null entries and ad cards add nothing. For example, selectedItemPosition 2 with
				// two regular moments before it gives index 6.
				if (i < selectedItemPosition) {
					selectIndex += compactMode ? 2 : 3;
				}
			}
		}
		// The new rows, the header flag, the target id and the changed user go to the adapter in
		// one call.
		feedAdapter.setData(new ResultHolder<>(feedItems, null), shouldShowHeader, targetMomentId, user);

		// Scroll choice: to the top when the adapter ends up empty although rows were built, then
		// a forced top, then the selected moment once. Otherwise the position is kept.
		if (feedAdapter.items.items.size() == 0 && feedItems.size() != 0) {
			recyclerView.scrollToPosition(0);
		} else if (forceScrollToTop) {
			recyclerView.scrollToPosition(0);
			forceScrollToTop = false;
		} else if (selectedItemPosition != -1) {
			recyclerView.scrollToPosition(selectIndex);
			selectedItemPosition = -1;
		}
		// Makes the next list layout run autoplay, so a video in the new rows can start.
		pendingScroll = true;
	}

	/**
	 * Depends on feedSource, so it is only meaningful after onViewReady has chosen it.
	 */
	private boolean shouldShowUserPhotos() {
		return feedSource instanceof UserPhotosPresenter && !isUserBlocked() && !isOwnFeed();
	}

	private boolean isUserBlocked() {
		return PutongApp.userSession.cardManager.isBlocked(userId);
	}

	/**
	 * The "from_activities_moment" source never loads more pages.
	 */
	public final boolean canLoadMore() {
		return feedSource.hasMore(pageCursor) && !"from_activities_moment".equals(from);
	}

	/**
	 * The target id is always "-1" here, so no target moment is set.
	 */
	public static PhotoAlbumFeedFrag newInstance(String userId, String from, int selectedItemPos, int pageType) {
		PhotoAlbumFeedFrag fragment = new PhotoAlbumFeedFrag();
		Bundle args = new Bundle();
		args.putString("user_id", userId);
		args.putString("from", from);
		args.putInt("selected_item_position", selectedItemPos);
		args.putString("target_moment_id", "-1");
		args.putInt("page_type", pageType);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Same arguments with an explicit target moment id.
	 */
	public static PhotoAlbumFeedFrag newInstanceWithTarget(String userId, String from, int selectedItemPos, String
			targetId, int pageType) {
		PhotoAlbumFeedFrag fragment = new PhotoAlbumFeedFrag();
		Bundle args = new Bundle();
		args.putString("user_id", userId);
		args.putString("from", from);
		args.putInt("selected_item_position", selectedItemPos);
		args.putString("target_moment_id", targetId);
		args.putInt("page_type", pageType);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Adds two extra keys to the target arguments; onPreCreateView does not read them.
	 */
	public static PhotoAlbumFeedFrag newInstanceWithHide(String userId, String from, int selectedItemPos, String
			targetId, int pageType, String needMatchUid, String fromTag) {
		PhotoAlbumFeedFrag fragment = newInstanceWithTarget(userId, from, selectedItemPos, targetId, pageType);
		fragment.getArguments().putString("keyHideNeedMatchUid", needMatchUid);
		fragment.getArguments().putString("keyOriginFrom", fromTag);
		return fragment;
	}

	/**
	 * Pictures in the whole window are un-paused recursively and the shared player pauses before
	 * super runs.
	 */
	@Override
	public void onPause() {
		PhotoAlbumPictureView.setPausedRecursive(getHostActivity().getWindow().getDecorView(), false);
		if (videoPlayer != null) {
			videoPlayer.pause();
		}
		super.onPause();
	}

	/**
	 * The tracker follows hidden changes, so hidden time is not counted as visible.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		visibilityTracker.onHiddenChanged(hidden);
	}

	/**
	 * Only flags the change; onPageVisible measures the height again later.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		configChanged = true;
	}

	/**
	 * Drops view references. Code that can run afterwards, such as visibleRangeOf, checks
	 * recyclerView for null, and the pager helper is unbound too.
	 */
	@Override
	public final void onReleaseView() {
		contentView = null;
		topLayout = null;
		titleView = null;
		featuredBanner = null;
		refreshLayout = null;
		recyclerView = null;
		if (listHelper != null) {
			listHelper.bindViews(null, null);
		}
		commentBar = null;
		commentInput = null;
		sendButton = null;
		actionButton = null;
		rightActionView = null;
		leftActionView = null;
		moreButton = null;
	}

	/**
	 * Opens the caption screen with no media unless a publish is already pending. Returns true so
	 * the long click is consumed.
	 */
	private boolean onFirstGate(View view) {
		if (!MediaPickerHelper.hasPendingPublish()) {
			MediaPickerHelper.openCaption(getHostActivity(), CollectionUtils.listOf(new Media[0]), true);
		}
		return true;
	}

	/**
	 * Behaves like onFirstGate.
	 */
	private boolean onSecondGate(View view) {
		if (!MediaPickerHelper.hasPendingPublish()) {
			MediaPickerHelper.openCaption(getHostActivity(), CollectionUtils.listOf(new Media[0]), true);
		}
		return true;
	}

	/**
	 * Returns the first and last visible positions. It returns null without a list or adapter, off
	 * Wi-Fi, with a non-linear layout manager, or when the last visible position is 0 or below (a
	 * single row, or -1 for none).
	 */
	static Pair3 visibleRangeOf(PhotoAlbumFeedFrag frag) {
		Pair3 range = null;
		if (frag.recyclerView != null && frag.feedAdapter != null && NetworkUtil.isWifi()) {
			RecyclerView.LayoutManager layoutManager = frag.recyclerView.getLayoutManager();
			if (layoutManager instanceof LinearLayoutManager) {
				LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
				int first = llm.findFirstVisibleItemPosition();
				int last = llm.findLastVisibleItemPosition();
				// Requiring last above 0 rules out a list that shows only its first row.
				if (last > 0) {
					range = new Pair3<>(first, last);
				}
			}
		}
		return range;
	}

	// Preloads at most five video urls of the visible content items
	static void preloadRange(PhotoAlbumFeedFrag frag, int first, int last) {
		// Off Wi-Fi nothing is preloaded.
		if (frag.recyclerView != null && frag.feedAdapter != null && NetworkUtil.isWifi()) {
			List<String> urls = new ArrayList<>();
			for (int i = first; i <= last; i++) {
				FeedItem2 item = frag.feedAdapter.getItemAt(i);
				String url;
				// Only content rows (index 1) whose first media is a video give a url.
				if (item != null && item.index == 1 && item.card != null && item.card.media != null
						&& item.card.media.size() > 0 && item.card.media.get(0) != null
						&& item.card.media.get(0) instanceof VideoInfo2) {
					url = ((VideoInfo2) item.card.media.get(0)).maxUrl();
				} else {
					url = null;
				}
				// Only http(s) urls are taken, and at most the first five in list order.
				if (!TextUtils.isEmpty(url) && url.startsWith("http") && urls.size() < 5) {
					urls.add(url);
				}
			}
			if (urls.size() > 0) {
				PutongApp.preloadVideos(urls);
			}
		}
	}

	/**
	 * Not shown in the feed or add variants. The dialog fills the screen width at the bottom, can
	 * be cancelled by tapping outside, and gets the clicked-time preference to record button
	 * clicks.
	 */
	static void showFollowDialog(PhotoAlbumFeedFrag frag) {
		if (!UiExperiment.isFeedVariant() && !UiExperiment.isAddVariant()) {
			Dialog dialog = new Dialog(frag.getHostActivity(), 2131755576);
			FollowDialogView dialogView = (FollowDialogView) LayoutInflater.from(frag.getHostActivity())
					.inflate(2131427529, frag.contentView, false);
			dialogView.bind(frag, frag.userId, dialog, frag.lastFollowDialogClickedTime);
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setContentView(dialogView);
			ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
			// Width is set after setContentView, when the dialog view has layout params.
			layoutParams.width = frag.getResources().getDisplayMetrics().widthPixels;
			dialogView.setLayoutParams(layoutParams);
			dialog.getWindow().setGravity(Gravity.BOTTOM);
			dialog.getWindow().setWindowAnimations(2131755577);
			dialog.show();
		}
	}

	/**
	 * The first show of a new day stores its time and resets the count to 1. Later shows that day
	 * only add one.
	 */
	static void recordFollowDialogShown(PhotoAlbumFeedFrag frag) {
		frag.followDialogShown = true;
		if (!frag.isFollowDialogShownToday()) {
			frag.lastFollowDialogShownTime.set(Calendar.getInstance().getTimeInMillis());
			frag.followDialogShownTimesToday.set(1);
		} else {
			frag.followDialogShownTimesToday.set(frag.followDialogShownTimesToday.get().intValue() + 1);
		}
	}

	/**
	 * The keyboard opened: the comment bar is hidden, the pending row is scrolled to sit 48dp
	 * above the list bottom, and the bar is shown again. The pending index is cleared in every
	 * case.
	 */
	public static void onPageVisible(PhotoAlbumFeedFrag frag, Boolean keyboardVisible) {
		if (keyboardVisible) {
			frag.hideCommentBar(false);
			// 0 means showCommentInput set no row.
			if (frag.pendingScrollIndex != 0) {
				// Example: a 1600px list with 48dp as 144px puts the row's top 1456px from the
				// list top.
				if (frag.cachedHeight == -1 || frag.configChanged) {
					frag.cachedHeight = frag.recyclerView.getMeasuredHeight();
				}
				if (frag.configChanged) {
					frag.configChanged = false;
				}
				((LinearLayoutManager) frag.recyclerView.getLayoutManager()).scrollToPositionWithOffset(
						frag.pendingScrollIndex, frag.cachedHeight - DisplayUtils.dpToPx(48.0F));
			}
			frag.showCommentBar(false);
		}
		// Also cleared when the keyboard closes, so a stale row is never used later.
		frag.pendingScrollIndex = 0;
	}

	/**
	 * Starts the header streams once the view exists: the unread activity banner for
	 * nearby/original feeds, the Moment tab dot for the all-photos source, and the topic list for
	 * the featured feed.
	 */
	public static void onViewCreatedWithBundle(PhotoAlbumFeedFrag frag, Bundle bundle) {
		// Activity unread counts, with repeats dropped, go through onUnreadCount; a non-zero count
		// leads on to the latest actor's avatar.
		if (frag.isFromNearbyOrOriginal()) {
			frag.emptyMessageView = (GestureTracker) frag.headerView.findViewById(com.p1.mobile.putong.R.id.message);
			frag.emptyText = (EmoticonTextView) frag.headerView.findViewById(2131297828);
			frag.emptyImage = (ImageView) frag.headerView.findViewById(2131297829);
			frag.userAvatar = (ZoomLayout) frag.headerView.findViewById(2131297830);
			frag.emptyMessageView.setVisibility(View.GONE);
			frag.emptyMessageView.setOnClickListener(new FeedViewClickListener(frag));
			UserSession session = PutongApp.userSession;
			Observable<NotificationCounts> counts = session.countsCache.load(new CountsLoader(session));
			ObservableSupplier holder = new ObservableSupplier(frag, counts);
			Observable boundCounts = Observable.create(new BindingOnSubscribe(frag, holder));
			OnSubscribeMap unreadMap = new OnSubscribeMap<>(boundCounts, ActivityUnreadMapper.INSTANCE);
			Observable unread = Observable.unsafeCreate(unreadMap);
			Observable lifted = unread.lift(OperatorDistinctUntilChanged.instance());
			lifted.flatMap(new UnreadCountFlatMapper(frag))
					.subscribe(new ActorAvatarAction(frag), new ActorAvatarErrorAction(frag));
		}
		// New-moment counts, with repeats dropped, set the Moment tab dot.
		if (frag.feedSource instanceof AllPhotosPresenter) {
			UserSession session = PutongApp.userSession;
			Observable<NotificationCounts> counts = session.countsCache.load(new CountsLoader(session));
			ObservableSupplier holder = new ObservableSupplier(frag, counts);
			Observable boundCounts = Observable.create(new BindingOnSubscribe(frag, holder));
			OnSubscribeMap unreadMap = new OnSubscribeMap<>(boundCounts, MomentUnreadMapper.INSTANCE);
			Observable unread = Observable.unsafeCreate(unreadMap);
			Observable lifted = unread.lift(OperatorDistinctUntilChanged.instance());
			lifted.subscribe(new MomentUnreadAction(frag));
		}
		// Topics that are present, reduced to active ones and with repeats dropped, fill the topic
		// header. This needs headerView to be a TopicListHeaderView, which onViewReady guarantees
		// for this case.
		if (frag.isFeaturedFeedEnabled()) {
			BehaviorSubject topics = PutongApp.userSession.inviteManager.topicsSubject;
			OnSubscribeFilter presentFilter = new OnSubscribeFilter<>(topics, TopicPresentFilter.INSTANCE);
			Observable present = Observable.unsafeCreate(presentFilter);
			OnSubscribeMap listMap = new OnSubscribeMap<>(present, TopicListMapper.INSTANCE);
			Observable topicLists = Observable.unsafeCreate(listMap);
			OnSubscribeMap activeMap = new OnSubscribeMap<>(topicLists, ActiveTopicsMapper.INSTANCE);
			Observable activeTopics = Observable.unsafeCreate(activeMap);
			Observable lifted = activeTopics.lift(OperatorDistinctUntilChanged.instance());
			Observable result = lifted;
			ObservableSupplier holder = new ObservableSupplier(frag, result);
			Observable.create(new BindingOnSubscribe(frag, holder)).subscribe(new TopicsLoadedAction(frag));
		}
		// With the header's preference off, the follow dialog counts as already shown.
		if (!PhotoAlbumFeedHeader.followDialogEnabled.get()) {
			frag.followDialogShown = true;
		}
	}

	/**
	 * Removes the layout, keyboard, attach and scroll listeners. It needs recyclerView, so it must
	 * run before onReleaseView clears it.
	 */
	public static void releaseListeners(PhotoAlbumFeedFrag frag) {
		if (frag.scrollOnLayoutListener != null) {
			frag.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(frag.scrollOnLayoutListener);
		}
		if (frag.keyboardLayoutListener != null) {
			Act.removeKeyboardListener(frag.contentView, frag.keyboardLayoutListener);
		}
		frag.recyclerView.removeOnChildAttachStateChangeListener(frag.childAttachListener);
		frag.recyclerView.removeOnScrollListener(frag.onScrollListener);
	}

	/**
	 * Filters lifecycle events down to resumes.
	 */
	public static Boolean isResumeEvent(EventType2 event) {
		return event == EventType2.RESUME;
	}

	/**
	 * On resume the selected tab autoplays, the feed reloads when reloadAfterResume is set, and a
	 * loader that already has moments is marked to refresh when shown.
	 */
	public static void onResumeEvent(PhotoAlbumFeedFrag frag, EventType2 event) {
		if (frag.isSelectedTab) {
			frag.autoPlayVisibleVideo();
		}
		if (frag.reloadAfterResume) {
			frag.reloadFeed();
		}
		// Only marked when there is something on screen.
		if (frag.feedSource instanceof PhotoAlbumFeedLoader && !CollectionUtils.isNullOrEmpty(frag.moments)) {
			((PhotoAlbumFeedLoader) frag.feedSource).refreshOnShow = true;
		}
	}

	/**
	 * Reads the input field rather than the argument. Whitespace-only text disables send.
	 */
	public static void onCommentTextChanged(PhotoAlbumFeedFrag frag, CharSequence text) {
		Editable input = frag.commentInput.getText();
		frag.sendButton.setEnabled(input != null && !input.toString().trim().isEmpty());
	}

	/**
	 * The source inserts the moment; the feed updates through its callbacks.
	 */
	public static void onMomentPublished(PhotoAlbumFeedFrag frag, Moment moment) {
		frag.feedSource.insertMoment(moment);
	}

	/**
	 * Under the secret crush experiment, publishes that arrive while the host is paused are
	 * dropped; otherwise every publish is accepted.
	 */
	public static Boolean shouldAcceptPublished(PhotoAlbumFeedFrag frag, Moment moment) {
		return !UiExperiment.isSecretCrushGroup() || frag.currentEvent() != EventType2.PAUSE;
	}

	/**
	 * Runs autoplay once per render, on the first layout change after it.
	 */
	public static void onRecyclerLayoutChanged(PhotoAlbumFeedFrag frag, View view, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (frag.pendingScroll) {
			frag.pendingScroll = false;
			frag.autoPlayVisibleVideo();
		}
	}

	/**
	 * Starts a publish with no music unless one is already pending.
	 */
	public static void onTitleClick(PhotoAlbumFeedFrag frag, View view) {
		if (!MediaPickerHelper.hasPendingPublish()) {
			((PutongAct) frag.getHostActivity()).startPublish((MusicContent) null);
		}
	}

	public static void onSendMessageClick(PhotoAlbumFeedFrag frag, View view) {
		frag.getHostActivity().startActivity(MessagesAct.newIntent(frag.getHostActivity(), frag.userId, false, false));
	}

	/**
	 * Like onTitleClick, but only when the host is a PutongAct.
	 */
	public static void onLeftActionClick(PhotoAlbumFeedFrag frag, View view) {
		if (!MediaPickerHelper.hasPendingPublish() && frag.getHostActivity() instanceof PutongAct) {
			((PutongAct) frag.getHostActivity()).startPublish((MusicContent) null);
		}
	}

	/**
	 * The text is cleared only if the bar is still hidden, so a bar reopened in the meantime keeps
	 * its text.
	 */
	public static void onCommentBarHidden(PhotoAlbumFeedFrag frag) {
		if (frag.commentBar.getVisibility() == View.INVISIBLE) {
			frag.commentInput.setText("");
		}
	}

	public static void scrollToTop(PhotoAlbumFeedFrag frag) {
		frag.recyclerView.scrollToPosition(0);
	}

	/**
	 * Compares by id with the target, which is "-1" when none was given.
	 */
	public static Boolean isTargetMoment(PhotoAlbumFeedFrag frag, Moment moment) {
		return moment.id.equals(frag.targetMomentId);
	}

	public static void onAvatarLoadError(PhotoAlbumFeedFrag frag, Throwable e) {
		onActorAvatarError(frag, e);
	}

	public static Boolean isNotInList(PhotoAlbumFeedFrag frag, Moment moment) {
		return isNewMoment(frag, moment);
	}

	public static Boolean isNewMoment(PhotoAlbumFeedFrag frag, Moment moment) {
		return !frag.moments.contains(moment);
	}

	/**
	 * Matches by id; a null other gives false.
	 */
	public static Boolean isSameMoment(Moment moment, Moment other) {
		return other != null && other.id.equals(moment.id);
	}

	/**
	 * True for moments not posted by uid.
	 */
	public static Boolean isNotOwnedBy(String uid, Moment moment) {
		return !moment.userId.equals(uid);
	}

	public static Boolean isNotOwnedByUser(Pair3 input, Moment moment) {
		return !moment.userId.equals(((UserProfile7) input.first).id);
	}

	/**
	 * The comment value keeps the raw text while the sensitive-word check uses the trimmed text. A
	 * flagged comment waits for confirmation in a dialog; otherwise it is sent at once.
	 */
	public static void onSendClick(PhotoAlbumFeedFrag frag, Moment moment, String replyToUserId, View view) {
		Comment comment = new Comment();
		comment.value = frag.commentInput.getText().toString();
		comment.momentId = moment.id;
		comment.replyToUserId = replyToUserId;
		// Only the check uses the trimmed copy.
		String text = frag.commentInput.getText().toString().trim();
		if (UserFlags.filter.needsConfirmation(text)) {
			PopupDialogs.showSensitiveWordDialog(frag.getHostActivity(), new SensitiveConfirmCallback(frag, moment, comment), false);
		} else {
			frag.sendComment(moment.userId, comment, new CommentClearCallback(frag));
		}
		// The bar hides right away in both cases, before any send finishes.
		frag.hideCommentBar(true);
	}

	/**
	 * A null callback is skipped.
	 */
	public static void onCommentSent(VoidCallback2 callback, Comment comment) {
		if (callback != null) {
			callback.call();
		}
	}

	/**
	 * Logs the error and shows a toast.
	 */
	public static void onCommentError(Throwable e) {
		ErrorLogger2.log(e);
		ToastUtil.show(2131690647);
	}

	/**
	 * The owner's moments whose id starts with "fake_id_", the same prefix onMomentPosted does not
	 * reload for.
	 */
	public static Boolean isOwnFakeMoment(PhotoAlbumFeedFrag frag, Moment moment) {
		return moment.userId.equals(frag.userId) && moment.id.startsWith("fake_id_");
	}

	public static void onSensitiveConfirmed(PhotoAlbumFeedFrag frag, Moment moment, Comment comment) {
		frag.sendComment(moment.userId, comment, new ConfirmedCommentClearCallback(frag));
	}

	public static void clearCommentInput(PhotoAlbumFeedFrag frag) {
		frag.commentInput.setText(null);
	}

	public static void clearConfirmedCommentInput(PhotoAlbumFeedFrag frag) {
		frag.commentInput.setText(null);
	}

	/**
	 * Opens the activities screen from the feed. The see-and-boost variant passes the last unread
	 * count along.
	 */
	public static void onActivitiesClick(PhotoAlbumFeedFrag frag, View view) {
		Intent intent = PhotoAlbumActivitiesAct.newIntent(frag.getHostActivity(), PhotoAlbumActivitiesAct.FROM_FEED,
				true, false, false);
		if (UiExperiment.isSeeAndBoostVariant()) {
			intent.putExtra("unReadCnt", frag.unreadCount);
		}
		// Request code 72 marks this launch when its result comes back.
		frag.startActivityForResult(intent, 72);
	}

	/**
	 * Pulls the activity unread count out of the notification counts.
	 */
	public static Integer activityUnreadOf(NotificationCounts counts) {
		return counts.activities.unreadCount;
	}

	/**
	 * Sets the unread banner and returns the next stream: zero emits a null actor, any other count
	 * the latest actor id.
	 */
	public static Observable onUnreadCount(PhotoAlbumFeedFrag frag, Integer count) {
		frag.unreadCount = count;
		Observable result;
		if (count.intValue() == 0) {
			if (UiExperiment.isSeeAndBoostVariant()) {
				frag.emptyMessageView.setVisibility(View.GONE);
			} else {
				frag.emptyMessageView.setVisibility(View.VISIBLE);
				frag.emptyImage.setVisibility(View.VISIBLE);
				frag.userAvatar.setVisibility(View.GONE);
				frag.emptyMessageView.setBackgroundResource(2131233084);
				frag.emptyText.setText(2131691205);
			}
			// A null actor makes loadActorAvatar clear the avatar.
			result = Observable.just(null);
		} else {
			frag.emptyMessageView.setVisibility(View.VISIBLE);
			frag.emptyImage.setVisibility(View.GONE);
			frag.userAvatar.setVisibility(View.VISIBLE);
			frag.emptyMessageView.setBackgroundResource(2131233082);
			frag.emptyText.setText(String.format(frag.getString(2131691206), Formats.formatCount(count.intValue())));
			result = ActivityFeed.latestActorId();
		}
		return result;
	}

	/**
	 * Loads the first image of the actor's cached profile at 42dp; an unknown or null actor clears
	 * the avatar.
	 */
	public static void loadActorAvatar(PhotoAlbumFeedFrag frag, String actorId) {
		UserProfile7 user;
		ImageInfo.ImageUrl source;
		if (actorId != null && (user = frag.feedSource.findAlbumByKey(actorId)) != null) {
			source = user.mediaList.get(0).image().urlForWidth(DisplayUtils.dpToPx(42.0F));
		} else {
			source = null;
		}
		if (source != null) {
			PutongApp.imageLoader.load(frag.userAvatar, source, true);
		} else {
			ImageLoader.clear(frag.userAvatar);
		}
	}

	public static void onActorAvatarError(PhotoAlbumFeedFrag frag, Throwable e) {
		ImageLoader.clear(frag.userAvatar);
	}

	public static Integer momentUnreadOf(NotificationCounts counts) {
		return counts.moments.newCount;
	}

	/**
	 * Only the main activity has the tab bar whose Moment dot shows a new count above zero.
	 */
	public static void onMomentUnread(PhotoAlbumFeedFrag frag, Integer count) {
		if (frag.getHostActivity() instanceof NewMainAct) {
			NewMainAct act = (NewMainAct) frag.getHostActivity();
			NewMainBaseAct.Tab tab = NewMainBaseAct.Tab.Moment;
			boolean hasUnread = count.intValue() > 0;
			act.tabBar.setDot(tab, hasUnread);
		}
	}

	/**
	 * A topics pair counts as present when its list part is non-null.
	 */
	public static Boolean hasTopics(Pair3 input) {
		return input.second == null ? Boolean.valueOf(false) : Boolean.valueOf(true);
	}

	/**
	 * The list part of the topics pair.
	 */
	public static List topicsOf(Pair3 input) {
		return (List) input.second;
	}

	/**
	 * Keeps only topics that ActiveTopicFilter accepts.
	 */
	public static ArrayList filterActiveTopics(List topics) {
		return CollectionUtils.filter((Collection) topics, ActiveTopicFilter.INSTANCE);
	}

	/**
	 * Fills the topic header with up to five topics and lays them out in one or two columns. The
	 * topic list and divider are shown only when there are topics.
	 */
	public static void onTopicsLoaded(PhotoAlbumFeedFrag frag, ArrayList topics) {
		List shown = new ArrayList<>(topics);
		// Capped at five.
		if (shown.size() > 5) {
			shown = shown.subList(0, 5);
		}
		TopicListHeaderView header = (TopicListHeaderView) frag.headerView;
		if (header.topicList.getParent() == null) {
			header.addView(header.topicList);
		}
		if (header.divider.getParent() == null) {
			header.addView(header.divider);
		}
		// Fewer than two topics use one column, otherwise two. Example: 3 topics give span 2 and 1
		// topic gives span 1. The span is set only when it changes.
		if (shown.size() < 2) {
			if (header.layoutManager.getSpanCount() != 1) {
				header.layoutManager.setSpanCount(1);
			}
		} else if (header.layoutManager.getSpanCount() != 2) {
			header.layoutManager.setSpanCount(2);
		}
		// Visibility is touched only when it differs from whether there are topics, so 0 topics
		// hide both views.
		if ((header.topicList.getVisibility() == View.VISIBLE) != (shown.size() > 0)) {
			ViewUtils.setVisible(header.topicList, shown.size() > 0);
			ViewUtils.setVisible(header.divider, shown.size() > 0);
		}
		TopicTagAdapter tagAdapter = header.adapter;
		tagAdapter.topics = shown;
		tagAdapter.notifyDataSetChanged();
		// Position 0 is the header row, updated again so its new height is laid out.
		frag.feedAdapter.notifyItemChanged(0);
	}

	/**
	 * Deleted and offline topics are inactive; any other status, null included, counts as active.
	 */
	public static Boolean isActiveTopic(Topic topic) {
		return !"deleted".equals(topic.status) && !"offline".equals(topic.status);
	}

	/**
	 * Closes the comment bar and returns false so the touch still goes through.
	 */
	public static boolean onRecyclerTouch(PhotoAlbumFeedFrag frag, View view, MotionEvent event) {
		return frag.onTouchOutside(view, event);
	}

	public static boolean onSecondGateLongClick(PhotoAlbumFeedFrag frag, View view) {
		return frag.onSecondGate(view);
	}

	public static boolean onFirstGateLongClick(PhotoAlbumFeedFrag frag, View view) {
		return frag.onFirstGate(view);
	}

	/**
	 * An empty page name.
	 */
	public String getPageName() {
		return "";
	}

	/**
	 * Does nothing here, so showPage's topics are dropped unless this method is overridden.
	 */
	public void onMomentsLoaded(Triple<PagingInfo, List<Moment>, List<Topic>> feedResult) {
	}

	// The names the feed's sources and listener classes call.

	public final void showFirstPage(Pair3 page) {
		onFeedLoaded(page);
	}

	/**
	 * Same as showFirstPage: the page replaces the list.
	 */
	public final void showFeed(Pair3 page) {
		onFeedLoaded(page);
	}

	/**
	 * The page is appended.
	 */
	public final void appendPage(Pair3 page) {
		onFeedPageLoaded(page);
	}

	/** A following page is appended; otherwise the page replaces the list. */
	public final void onFeedPage(Pair3 page, boolean append) {
		if (append) {
			onFeedPageLoaded(page);
		} else {
			onFeedLoaded(page);
		}
	}

	/** The load has ended: the spinner stops. */
	public final void onLoadFinished() {
		refreshLayout.setRefreshing(false);
	}

	/**
	 * Wraps one moment as a one-entry map for updateMoments.
	 */
	public final void updateItem(Moment moment) {
		updateMoments(Collections.singletonMap(moment.id, moment));
	}

	public final void onMomentUpdated(Moment moment) {
		updateItem(moment);
	}

	/**
	 * The flag plays no part; the change goes to onUserUpdated.
	 */
	public final void applyFollowChange(Pair3 change, boolean fromToggle) {
		onUserUpdated(change);
	}

	public final void onFollowStateChanged(Pair3 change, boolean fromToggle) {
		onUserUpdated(change);
	}

	/**
	 * Renders the list again with the changed user.
	 */
	public final void onUserStateChanged(Pair3 change) {
		onUserUpdated(change);
	}

	/**
	 * Entry point for FeedTouchListener.
	 */
	public static boolean onTouch(PhotoAlbumFeedFrag frag, View view, MotionEvent event) {
		return onRecyclerTouch(frag, view, event);
	}

	public static void onLayoutChange(PhotoAlbumFeedFrag frag, View view, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		onRecyclerLayoutChanged(frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
	}

	/**
	 * True for moments not posted by the pair's user.
	 */
	public static Boolean isNotFromFirstUser(Pair3 input, Moment moment) {
		return isNotOwnedByUser(input, moment);
	}

	public static Boolean isNotFromUser(String uid, Moment moment) {
		return isNotOwnedBy(uid, moment);
	}

	public static void onSelectMusicClickChecked(PhotoAlbumFeedFrag frag, View view) {
		onTitleClick(frag, view);
	}

	/**
	 * Forwards to onViewCreatedWithBundle.
	 */
	public static void onInitialLoad(PhotoAlbumFeedFrag frag, Bundle bundle) {
		onViewCreatedWithBundle(frag, bundle);
	}

	public static void onMessageClick(PhotoAlbumFeedFrag frag, View view) {
		onSendMessageClick(frag, view);
	}

	public static Boolean isFakeOwnMoment(PhotoAlbumFeedFrag frag, Moment moment) {
		return isOwnFakeMoment(frag, moment);
	}

	public static boolean onFirstGatedClick(PhotoAlbumFeedFrag frag, View view) {
		return onFirstGateLongClick(frag, view);
	}

	public static boolean onSecondGatedClick(PhotoAlbumFeedFrag frag, View view) {
		return onSecondGateLongClick(frag, view);
	}

	public static void restoreScrollPosition(PhotoAlbumFeedFrag frag, Boolean visible) {
		onPageVisible(frag, visible);
	}

	public static void onLoadError(Throwable e) {
		onCommentError(e);
	}

	/**
	 * Forwards to onCommentTextChanged.
	 */
	public static void loadAvatar(PhotoAlbumFeedFrag frag, String text) {
		onCommentTextChanged(frag, text);
	}

	public static Boolean isPublicMoment(EventType2 event) {
		return isResumeEvent(event);
	}

	public static void scrollFeed(PhotoAlbumFeedFrag frag) {
		onCommentBarHidden(frag);
	}

	/** Loads the feed again, as a pull to refresh does; before the source exists nothing runs. */
	public final void reloadFeed() {
		if (feedSource != null) {
			onRefresh();
		}
	}

	/**
	 * Same as the follow button click.
	 */
	public final void toggleFollow() {
		onFollowButtonClicked();
	}

	/** Posted by the album tab after it has shown the spinner and scrolled to the top. */
	public static void refreshFeed(PhotoAlbumFeedFrag frag) {
		frag.onRefresh();
	}

	/** The host's latest lifecycle event. */
	public final EventType2 currentEvent() {
		return getHostActivity() == null ? null : getHostActivity().lifecycleSubject.getValue();
	}

	/** A first page with its topics: the topics go to onMomentsLoaded, the moments replace the list. */
	public final void showPage(Triple page) {
		onMomentsLoaded(page);
		showFirstPage(Pair3.create(page.first, page.second));
	}

	/**
	 * Without topics the page just replaces the list.
	 */
	public final void showPage(Pair3 page) {
		showFirstPage(page);
	}

	public static void onSelectMusicClick(PhotoAlbumFeedFrag frag, View view) {
		onTitleClick(frag, view);
	}

	/**
	 * False for a null or empty moment list.
	 */
	public static Boolean hasMoments(Pair3 page) {
		return page.second != null && !((List) page.second).isEmpty();
	}

	public static List getMomentList(Pair3 page) {
		return (List) page.second;
	}

	public static Boolean isActiveStatus(Topic topic) {
		return isActiveTopic(topic);
	}

	public static void onCommentSend(PhotoAlbumFeedFrag frag, Moment moment, String replyToUserId, View view) {
		onSendClick(frag, moment, replyToUserId, view);
	}

	public static void updateHeaderBanners(PhotoAlbumFeedFrag frag, ArrayList topics) {
		onTopicsLoaded(frag, topics);
	}

	public static void clearCommentText(PhotoAlbumFeedFrag frag) {
		clearCommentInput(frag);
	}

	public static Observable updateUnreadBanner(PhotoAlbumFeedFrag frag, Integer count) {
		return onUnreadCount(frag, count);
	}

	public static void updateMomentDot(PhotoAlbumFeedFrag frag, Integer count) {
		onMomentUnread(frag, count);
	}

	/**
	 * The message is ignored. Unlike onCommentSent, a null callback is not allowed here.
	 */
	public static void invokeCallback(VoidCallback2 callback, ChatMessage message) {
		callback.call();
	}

	/**
	 * Forwards to onResumeEvent.
	 */
	public static void onPrivacyChanged(PhotoAlbumFeedFrag frag, EventType2 event) {
		onResumeEvent(frag, event);
	}

	/**
	 * Forwards to shouldAcceptPublished.
	 */
	public static Boolean canShowMoment(PhotoAlbumFeedFrag frag, Moment moment) {
		return shouldAcceptPublished(frag, moment);
	}

	public static void onFeedItemAction(PhotoAlbumFeedFrag frag, Moment moment) {
		onMomentPublished(frag, moment);
	}

	/** The comment the user confirmed after the sensitive-word prompt, held as a ChatMessage. */
	public static void sendCommentFor(PhotoAlbumFeedFrag frag, Moment moment, ChatMessage comment) {
		onSensitiveConfirmed(frag, moment, Comment.fromChatMessage(comment));
	}
}
