/*
 * Shows a paged list of notification rows (likes, comments, follows and relationship likes) about
 * the user's moments, either the full activity list or only likes, depending on the "from" extra.
 * Rows come from the unified search manager or from one of the invite manager's like, v2 or plain
 * streams, and UiExperiment flags choose which. setupView and onDataLoaded pass each loaded page
 * to applyData, which refills the activity's items list and hands it to PhotoAdapter.setItems. The
 * adapter gives each row a view type from its moment's media (0 for no media, 1–4 for the image
 * count, 6 for video, 5 for the trailing footer), builds and binds a MatchCardView for it, and
 * asks for the next page as scrolling nears the end. Lifecycle events drive page tracking, reloads
 * on resume and marking read on destroy, and leaving the screen sets the result; the static
 * helpers at the end repeat the lambda bodies as named methods that take the activity explicitly.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.model.Activity2;
import app.model.AnimationConfig;
import app.model.BaseListView;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.ColorUtils2;
import app.model.ContainerView;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.FeedPreviewTransition;
import app.model.RelationStatus;
import app.model.ImageHierarchy;
import app.model.ImageInfo;
import app.model.ImageLoader;
import app.model.InviteManager;
import app.model.ListAdapterBase;
import app.model.MatchCardClickBinder;
import app.model.MatchCardView;
import app.model.Media;
import app.model.Moment;
import app.model.NextPageRequest;
import app.model.NotificationType;
import app.model.PagingInfo;
import app.model.Pair3;
import app.model.PhotoClickHandler;
import app.model.PhotoDeleteClickHandler;
import app.model.PhotoLongClickHandler;
import app.model.PutongApp;
import app.model.RefreshLayout;
import app.model.ResultHolder;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;

/**
 * Implements the refresh listener so that a swipe down on refreshLayout calls onRefresh; setupView
 * registers it.
 */
public class PhotoAlbumActivitiesAct extends PutongAct implements RefreshLayout.OnRefreshListener {

    /**
     * Last page delivered by the unified search manager's activityPages stream. On DESTROY it goes
     * to markRead when the list is the activities source and the page is non-empty; it stays null
     * on the other load paths.
     */
    private ResultHolder<Activity2> cachedResult;
    /**
     * Copied from the intent extra; only the like source uses it, to mark likes read once during
     * setup.
     */
    boolean hasUnreadActivities;
    /**
     * Source tag from the "from" extra, null when the extra is absent. applyData fills items only
     * when it equals LIKE_FROM or ACTIVITIES_FROM, so any other value leaves the list empty and
     * the empty hint shown.
     */
    String from;
    /**
     * LIKE_FROM selects the likes-only list and ACTIVITIES_FROM the full list; the aliases below
     * all equal one of these two values.
     */
    public static String LIKE_FROM = "like";
    public static String ACTIVITIES_FROM = "activities";
    /** The praised list is the likes list. */
    public static final String FROM_PRAISED = LIKE_FROM;
    /** The profile, the album tab, an album and the feed all open the activities list. */
    public static final String DEFAULT_TYPE = ACTIVITIES_FROM;
    public static final String DEFAULT_TAB = ACTIVITIES_FROM;
    public static final String SOURCE_ALBUM = ACTIVITIES_FROM;
    public static final String FROM_FEED = ACTIVITIES_FROM;
    /** The moment detail opened from a card returns under REQUEST_CODE, read in onActivityResult. */
    public static final int REQUEST_MOMENT_DETAIL = 0x100;
    /**
     * Set only by setupView's simple-layout branch, which keeps the inflated footer root and its
     * first child here; with the other layout both stay null.
     */
    public LinearLayout headerLayout;
    public FrameLayout emptyView;
    public FrameLayout headerEmptyView;
    /**
     * onActivityResult acts only on this request code, whose value 0x100 (256) equals
     * REQUEST_MOMENT_DETAIL.
     */
    public static int REQUEST_CODE = 0x100;
    /**
     * The activity's row list, which is also the list handed to the adapter. applyData clears and
     * refills it in place, but the filters in onActivityResult and the itemUpdated handler replace
     * it with the list filterToList returns, so later appends go to that new list.
     */
    private List<Activity2> items = new LinkedList<>();
    public RefreshLayout refreshLayout;
    /**
     * Created in setupView before any subscription is made; every handler that calls
     * adapter.setItems depends on setupView having run first.
     */
    private PhotoAdapter adapter;
    public BaseListView recyclerView;
    /**
     * Paging cursor of the last loaded page. It is null before any load, and hasNextPage treats
     * null as meaning more pages exist.
     */
    private PagingInfo pageInfo;
    /**
     * Single footer row returned for view type 5. Its first child is loadingView, which setItems
     * shows only while hasNextPage holds.
     */
    public LinearLayout headerView;
    /**
     * While true, each RESUME shows the spinner and reloads, and onDataLoaded scrolls back to the
     * top. The itemUpdated handler and removeDeletedMoment set it back to false.
     */
    private boolean needRefreshData = false;
    /**
     * Number of leading rows drawn with the unread background in unified mode. It comes from the
     * unReadCnt extra, which newIntent never puts, so intents built there leave it at 0.
     */
    private int unReadCount = 0;
    public FrameLayout loadingView;
    public ContainerView actionView;
    public LinearLayout emptyHint;
    /**
     * The key includes the current user id, so each account keeps its own closed-tip flag. The key
     * is built once, when this activity object is constructed.
     */
    private BooleanPreference replyTipClosed = new BooleanPreference("HAS_MATCH_REPLY_TIP_CLOSED" + PutongApp.accountManager.currentUserId(), false);
    public EmoticonTextView listView;

    @Override
    public final void onCreateInit(Bundle state) {
        // Extras are read before super.onCreateInit, so anything the base class triggers during
        // creation already sees them. Absent booleans default to false, unReadCnt to 0 and from to
        // null.
        this.from = getIntent().getStringExtra("from");
        this.hasUnreadActivities = getIntent().getBooleanExtra("hasUnreadActivities", false);
        this.needRefreshData = getIntent().getBooleanExtra("needRefreshData", false);
        this.unReadCount = getIntent().getIntExtra("unReadCnt", 0);
        super.onCreateInit(state);
    }

    public final boolean isLikeSource() {
        // Calling equals on the constant gives false for a null from instead of throwing.
        return LIKE_FROM.equals(this.from);
    }

    /**
     * The profile opens this list as the activities source (DEFAULT_TYPE); the like list is never
     * opened from a profile.
     */
    public final boolean isFromProfile() {
        return DEFAULT_TYPE.equals(this.from);
    }

    @Override
    public final void onAfterCreate() {
        super.onAfterCreate();
        // Ties a timing tracker to this screen. It never reports itself detached, names the page
        // after the source (the like list or the history list), and follows lifecycleEvents.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return isLikeSource() ? "moment_like_list" : "history_news_list";
            }

            @Override
            public final Observable<EventType2> getEvents() {
                return lifecycleEvents;
            }
        });
        // setupView runs with the saved bundle through the base class's bundle subscription, and
        // onLeave is registered as that subscription's end action.
        subscribeBundleWithAction(state -> setupView(state), this::onLeave);
        // CREATE logs msg_page_shown for every source except likes. Because of the else-if, a
        // CREATE never reaches the reload branch. onRefresh does not show the spinner itself, so
        // this branch turns it on first.
        lifecycleEvents.subscribe(event -> {
            if (event == EventType2.CREATE && !isLikeSource()) {
                PutongApp.tracker.track(true, "msg_page_shown", false, new Object[0]);
            } else if (event == EventType2.RESUME && this.needRefreshData) {
                this.refreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
        // In unified mode, DESTROY marks the cached page read. Any RESUME falls through to the
        // else-if and reloads in simple layout. Combined with the subscriber above, one RESUME can
        // start two onRefresh calls when needRefreshData and simple layout are both true.
        lifecycleEvents.subscribe(event -> {
            if (event == EventType2.DESTROY && UiExperiment.useUnifiedMessages()) {
                if (from.equals(ACTIVITIES_FROM) && cachedResult != null && !cachedResult.items.isEmpty()) {
                    PutongApp.userSession.searchManager.markRead(true, cachedResult);
                }
            } else if (UiExperiment.useSimpleLayout() && event == EventType2.RESUME) {
                onRefresh();
            }
        });
    }

    @Override
    public final View onCreateView(final LayoutInflater li, final ViewGroup container) {
        // Views are found by child position rather than by id, so this depends on the exact
        // nesting of the inflated layout. Root child 0 holds a container whose child 0 is
        // emptyView (with listView and actionView as its children 0 and 1) and whose child 1 is
        // refreshLayout; root child 1 is emptyHint. Reordering the layout breaks these casts.
        View view = li.inflate(2131427993, container, false);
        ViewGroup rootView = (ViewGroup) view;
        emptyView = (FrameLayout) ((ViewGroup) rootView.getChildAt(0)).getChildAt(0);
        listView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(0)).getChildAt(0)).getChildAt(0);
        actionView = (ContainerView) ((ViewGroup) ((ViewGroup) rootView.getChildAt(0)).getChildAt(0)).getChildAt(1);
        refreshLayout = (RefreshLayout) ((ViewGroup) rootView.getChildAt(0)).getChildAt(1);
        recyclerView = (BaseListView) view.findViewById(2131296782);
        emptyHint = (LinearLayout) rootView.getChildAt(1);
        return view;
    }

    public static Intent createIntent(Context context, String from, boolean hasUnreadActivities, boolean addFlag, boolean needRefreshData) {
        // Same as newIntent; both names build the same intent.
        return newIntent(context, from, hasUnreadActivities, addFlag, needRefreshData);
    }

    public static Intent newIntent(Context context, String from, boolean hasUnreadActivities, boolean addFlag, boolean needRefreshData) {
        // Puts from, hasUnreadActivities and needRefreshData but not unReadCnt.
        Intent intent = new Intent(context, PhotoAlbumActivitiesAct.class);
        intent.putExtra("from", from);
        intent.putExtra("hasUnreadActivities", hasUnreadActivities);
        intent.putExtra("needRefreshData", needRefreshData);
        // addFlag takes effect only on API 21 and above: the screen then starts in a new task and
        // is cleared when that task resets. Below 21 the flag argument is ignored.
        if (Build.VERSION.SDK_INT >= 21) {
            if (addFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            }
        }
        return intent;
    }

    @Override
    public final void onRefresh() {
        // Picks the source in the same order as setupView: unified first, then likes, then v2
        // (simple layout), then the plain stream. In unified mode the result only stops the
        // spinner and no rows are applied here; the other paths hand the page to onDataLoaded. On
        // every path an error stops the spinner.
        if (UiExperiment.useUnifiedMessages()) {
            bind(PutongApp.userSession.searchManager.refreshActivities(), true)
                    .subscribe(result -> this.refreshLayout.setRefreshing(false), error -> this.refreshLayout.setRefreshing(false));
        } else if (isLikeSource()) {
            bind(PutongApp.userSession.inviteManager.likeActivities(), true)
                    .subscribe(this::onDataLoaded, error -> this.refreshLayout.setRefreshing(false));
        } else if (UiExperiment.useSimpleLayout()) {
            bind(PutongApp.userSession.inviteManager.activitiesV2(), true)
                    .subscribe(this::onDataLoaded, error -> this.refreshLayout.setRefreshing(false));
        } else {
            bind(PutongApp.userSession.inviteManager.activities(), true)
                    .subscribe(this::onDataLoaded, error -> this.refreshLayout.setRefreshing(false));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Rows are pruned only for a REQUEST_CODE result with RESULT_OK and a deletedMoment extra.
        // Each activity whose momentId equals that extra is dropped, and the filtered copy
        // replaces items before the adapter is reset.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null && data.hasExtra("deletedMoment")) {
            items = CollectionUtils.filterToList(items, activity -> !activity.momentId.equals(data.getStringExtra("deletedMoment")));
            adapter.setItems(items);
        }
    }

    private void onDataLoaded(Pair3<PagingInfo, List<Activity2>> data) {
        // Stops the spinner and replaces the rows. When needRefreshData is set, the scroll to the
        // top is posted, so it runs in a later message after the adapter has been notified of the
        // new rows.
        this.refreshLayout.setRefreshing(false);
        applyData(data);
        if (this.needRefreshData) {
            UiHandler.post(() -> this.recyclerView.scrollTo(0, 0));
        }
    }

    private void applyData(Pair3<PagingInfo, List<Activity2>> data) {
        // Replaces rather than appends: items is cleared first. For example, a like-source page of
        // [like, comment, like] yields 2 rows, while the activities source keeps all 3.
        this.items.clear();
        this.pageInfo = data.first;
        if (isLikeSource()) {
            this.items.addAll(CollectionUtils.filterToList(data.second, activity -> activity.type.equals(NotificationType.like)));
        } else if (ACTIVITIES_FROM.equals(this.from)) {
            this.items.addAll(data.second);
        }
        // The list and the empty hint are toggled as an opposite pair. Both use invisible rather
        // than gone, so the layout keeps its size.
        boolean existsMessage = this.items.size() > 0;
        ViewUtils.setVisibleOrInvisible(this.recyclerView, existsMessage);
        ViewUtils.setVisibleOrInvisible(this.emptyHint, !existsMessage);
        adapter.setItems(items);
    }

    private void setupView(Bundle state) {
        // Runs once with the saved bundle. It sets the title by source, hides the reply tip, and
        // shows the spinner until the first load answers. It then builds the adapter and footer
        // and subscribes to the source stream.
        if (isLikeSource()) {
            setTitle(2131689933);
        } else {
            setTitle(2131690636);
        }
        // The reply tip is hidden on every setup, whatever replyTipClosed holds.
        ViewUtils.setVisibleOrGone(emptyView, false);
        this.refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setRefreshing(true);
        // Closing the reply tip hides it and remembers the choice.
        this.actionView.setOnClickListener(v -> {
            ViewUtils.setVisibleOrGone(emptyView, false);
            replyTipClosed.set(true);
        });
        // Must come before the subscriptions below, because their handlers call adapter.setItems.
        adapter = new PhotoAdapter();
        // Each layout inflates a different footer. In both branches loadingView is the footer's
        // first child; the simple layout also keeps the root and that child as headerLayout and
        // headerEmptyView.
        if (UiExperiment.useSimpleLayout()) {
            ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(2131427995, recyclerView, false);
            this.headerLayout = (LinearLayout) root;
            this.headerEmptyView = (FrameLayout) root.getChildAt(0);
            this.headerView = this.headerLayout;
            this.loadingView = headerEmptyView;
        } else {
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(2131427994, recyclerView, false);
            this.headerView = root;
            loadingView = (FrameLayout) root.getChildAt(0);
        }
        // The list stays invisible until applyData finds at least one row.
        recyclerView.setVisibility(View.INVISIBLE);
        recyclerView.setAdapter(adapter);
        // The adapter also acts as the list's recycler listener.
        recyclerView.setRecyclerListener(adapter);

        if (UiExperiment.useUnifiedMessages()) {
            // refreshActivities is started without a subscription here; the rows shown come from
            // the activityPages subscription below. A null result.info gives a null pageInfo,
            // which hasNextPage treats as more pages. The item, follow and match streams below are
            // subscribed only outside unified mode.
            PutongApp.userSession.searchManager.refreshActivities();
            bind(PutongApp.userSession.searchManager.activityPages(), true).subscribe(result -> {
                cachedResult = result;
                this.refreshLayout.setRefreshing(false);
                applyData(new Pair3<PagingInfo, List<Activity2>>(result.info == null ? null : result.info.pageInfo, result.items));
            }, error -> this.refreshLayout.setRefreshing(false));
        } else {
            if (isLikeSource()) {
                bind(PutongApp.userSession.inviteManager.likeActivities(), true).subscribe(data -> {
                    this.refreshLayout.setRefreshing(false);
                    applyData(data);
                }, error -> this.refreshLayout.setRefreshing(false));
                // Likes are marked read only when the caller said unread ones exist. The call is
                // made right after subscribing and does not wait for the load to finish.
                if (hasUnreadActivities) {
                    PutongApp.userSession.inviteManager.markLikesRead();
                }
            } else if (UiExperiment.useSimpleLayout()) {
                bind(PutongApp.userSession.inviteManager.activitiesV2(), true).subscribe(data -> {
                    this.refreshLayout.setRefreshing(false);
                    applyData(data);
                }, error -> this.refreshLayout.setRefreshing(false));
            } else {
                bind(PutongApp.userSession.inviteManager.activities(), true).subscribe(data -> {
                    this.refreshLayout.setRefreshing(false);
                    applyData(data);
                }, error -> this.refreshLayout.setRefreshing(false));
            }

            // Drop the activities that belong to a removed moment.
            bind(PutongApp.userSession.inviteManager.itemUpdated, true).subscribe(moment -> {
                // Clearing the flag stops later RESUMEs from reloading and stops onDataLoaded from
                // scrolling back to the top.
                this.needRefreshData = false;
                items = CollectionUtils.filterToList(items, activity -> !activity.momentId.equals(moment.id));
                adapter.setItems(items);
            });
            // Follow changes, and match changes in simple layout, leave the rows unchanged, so the
            // same list is set again to rebind the rows and redraw their action buttons.
            bind(PutongApp.userSession.inviteManager.followChanged, true)
                    .subscribe(change -> adapter.setItems(items));
            if (UiExperiment.useSimpleLayout()) {
                bind(PutongApp.userSession.inviteManager.matchChanged, true)
                        .subscribe(change -> adapter.setItems(items));
            }
        }
    }

    public static boolean hasNextPage(PagingInfo page) {
        // A null page counts as having more, as does any page with a non-empty nextCursor. A null
        // or empty cursor ends paging and hides the footer's loading view.
        return page == null || !TextUtils.isEmpty(page.nextCursor);
    }

    private void onLeave() {
        // Only the activities source sets RESULT_OK. Outside unified mode it also saves the id of
        // the row at position 0; with no rows nothing is saved.
        if (from.equals(ACTIVITIES_FROM)) {
            setResult(RESULT_OK);
            if (!items.isEmpty()) {
                if (!UiExperiment.useUnifiedMessages()) {
                    InviteManager.saveLastActivityId(items.get(0).id);
                }
            }
        }
    }

    /**
     * Keeps its own reference to the row list and adds one footer position after the rows. Each
     * row is a MatchCardView whose bottom part is chosen by view type.
     */
    public final class PhotoAdapter extends ListAdapterBase {
        /**
         * setItems replaces this with the activity's list reference rather than a copy. After
         * that, the adapter shares the list that applyData refills and that loadMoreIfNeeded
         * appends to.
         */
        private List<Activity2> items = new ArrayList<>();

        protected PhotoAdapter() {
        }

        @Override
        public final long getItemId(int position) {
            // Using the position as the id means ids are not stable when rows are inserted or
            // removed.
            return position;
        }

        @Override
        public final int getCount() {
            // One more than the row count, because the last position is the footer. With no rows
            // the count is 1.
            return this.items.size() + 1;
        }

        @Override
        public final Object getItem(int position) {
            // The footer position yields null. For example, with 3 rows the count is 4 and
            // position 3 returns null.
            return position + 1 == getCount() ? null : this.items.get(position);
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            // The last row is the footer with the loading indicator.
            if (viewType == 5) {
                return headerView;
            }
            // Every type except 5 builds a card: the simple or normal variant is inflated and
            // tagged with the source. The switch then picks the bottom layout: 1–4 for the image
            // count, 6 for video, 0 and unknown types for the default. Types 1 and 6 use different
            // layouts in simple and normal mode.
            MatchCardView cardView;
            if (UiExperiment.useSimpleLayout()) {
                cardView = (MatchCardView) LayoutInflater.from(PhotoAlbumActivitiesAct.this).inflate(2131427997, parent, false);
            } else {
                cardView = (MatchCardView) LayoutInflater.from(PhotoAlbumActivitiesAct.this).inflate(2131427996, parent, false);
            }
            if (isLikeSource()) {
                cardView.setFrom(PhotoAlbumActivitiesAct.LIKE_FROM);
            } else {
                cardView.setFrom(PhotoAlbumActivitiesAct.ACTIVITIES_FROM);
            }
            final int layoutId;
            switch (viewType) {
                case 1:
                    layoutId = UiExperiment.useSimpleLayout() ? 2131427854 : 2131427853;
                    break;

                case 2:
                    layoutId = 2131427856;
                    break;

                case 3:
                    layoutId = 2131427855;
                    break;

                case 4:
                    layoutId = 2131427851;
                    break;

                case 6:
                    layoutId = UiExperiment.useSimpleLayout() ? 2131427859 : 2131427857;
                    break;

                case 0:
                    // With the simple layout, a type-0 card has no bottom content, so it is
                    // returned with bottomHolder hidden and its faint background (alpha 5 of 255)
                    // already set.
                    if (UiExperiment.useSimpleLayout()) {
                        cardView.bottomHolder.setVisibility(View.GONE);
                        cardView.bottomHolder.setBackgroundColor(viewType == 0 ? Color.argb(5, 0, 0, 0) : 0);
                        return cardView;
                    }
                    layoutId = 2131427849;
                    break;

                default:
                    layoutId = 2131427849;
                    break;
            }
            // Inflated against bottomHolder without attaching; it is added at index 0 further
            // down, ahead of any existing children.
            View childView = LayoutInflater.from((PhotoAlbumActivitiesAct) cardView.getContext())
                    .inflate(layoutId, cardView.bottomHolder, false);
            // findViewById returns null for any slot id the chosen layout lacks. bindView only
            // touches slots 0 to imageCount-1.
            cardView.photoCards[0] = (ZoomLayout) childView.findViewById(2131297395);
            cardView.photoCards[1] = (ZoomLayout) childView.findViewById(2131297401);
            cardView.photoCards[2] = (ZoomLayout) childView.findViewById(2131297399);
            cardView.photoCards[3] = (ZoomLayout) childView.findViewById(2131297392);

            // With the new button style, the first slot's image hierarchy gets a zero-radius
            // config cached as bitmap only. A missing hierarchy throws NullPointerException
            // explicitly.
            if (UiExperiment.useNewButtonStyle() && cardView.photoCards[0] != null) {
                AnimationConfig config = AnimationConfig.fromRadius(0.0F);
                config.cacheMode = AnimationConfig.CacheMode.BITMAP_ONLY;
                ImageHierarchy hierarchy = cardView.photoCards[0].holder.hierarchy;
                if (hierarchy == null) {
                    throw new NullPointerException();
                }
                hierarchy.applyConfig(config);
            }

            cardView.bottomHolder.addView(childView, 0);
            // Only type 0 gets the faint translucent-black background; every other type gets 0,
            // which is transparent.
            cardView.bottomHolder.setBackgroundColor(viewType == 0 ? Color.argb(5, 0, 0, 0) : 0);
            return cardView;
        }

        @Override
        public final void bindView(View rootView, Object item, int itemViewType, final int position) {
            // The view type doubles as the number of photo slots to fill. The footer (5) and any
            // type above 4 other than 6 return early, and video (6) fills one slot.
            int imageCount = itemViewType;
            Activity2 activity = (Activity2) item;
            if (imageCount > 4 && imageCount != 6) {
                return;
            }
            MatchCardView cardView = (MatchCardView) rootView;
            cardView.matchRecord = activity;
            cardView.setBackgroundColor(Color.WHITE);
            // Asks for the type of the next position. The footer is type 5, so the last real row
            // hides its divider.
            boolean isLast = getItemViewType(position + 1) == 5;
            if (itemViewType == 6) {
                imageCount = 1;
            }

            UserProfile7 profile;
            // The user and the moment are looked up in the same store the list came from: the
            // unified session and search manager, or the invite manager's user map and itemsById.
            if (UiExperiment.useUnifiedMessages()) {
                UserSession userRepository = PutongApp.userSession.userRepository;
                String userId = cardView.matchRecord.userId;
                profile = userRepository.session.findUser(userId);
            } else {
                profile = PutongApp.userSession.inviteManager.getUser(cardView.matchRecord.userId);
            }
            Moment recordMoment = UiExperiment.useUnifiedMessages()
                    ? PutongApp.userSession.searchManager.getMoment(cardView.matchRecord.momentId)
                    : PutongApp.userSession.inviteManager.itemsById.get(cardView.matchRecord.momentId);
            Pair3<UserProfile7, Moment> pair = new Pair3<>(profile, recordMoment);

            UserProfile7 user = pair.first;
            Moment moment = pair.second;
            cardView.titleView.setText(user.name);
            ViewUtils.setVisibleOrGone(cardView.avatarView, user.hasBadge());
            // The avatar is the profile's first media, sized to 42dp converted to pixels.
            PutongApp.imageLoader.loadInto(cardView.photoCard, user.mediaList.get(0).toImage().sizedUrl(DisplayUtils.dpToPx(42.0f)), true);

            cardView.dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
            cardView.subtitleView.setText(DateUtils2.formatRelative(activity.createdTime));
            // Follow rows hide the photo part. In simple layout the row binds the user and hides
            // the action layout, separator and button. Otherwise the button shows the relation:
            // matched or following gets the selected style with grey text, and any other or null
            // relation gets the invite style with white text.
            if (activity.type == NotificationType.follow) {
                cardView.bottomHolder.setVisibility(View.GONE);
                cardView.actionButton.setVisibility(View.VISIBLE);
                if (UiExperiment.useSimpleLayout()) {
                    cardView.actionLayout.setVisibility(View.GONE);
                    cardView.separator.setVisibility(View.GONE);
                    if (UiExperiment.useSimpleLayout()) {
                        cardView.actionButton.setVisibility(View.GONE);
                    } else if (UiExperiment.useNewButtonStyle()) {
                        cardView.actionButton.setBackground(cardView.getResources().getDrawable(2131233380));
                        cardView.actionButton.setSelected(false);
                        ViewGroup.LayoutParams lp = cardView.actionButton.getLayoutParams();
                        lp.width = cardView.thumbWidth;
                        cardView.actionButton.setLayoutParams(lp);
                        cardView.actionButton.setTextColor(cardView.getResources().getColor(R.color.white));
                        cardView.actionButton.setText(MatchCardView.isMatched(user) ? "\u804a\u5929" : "\u914d\u5bf9");
                    } else {
                        cardView.actionButton.setBackgroundDrawable(cardView.getResources().getDrawable(2131233078));
                        cardView.actionButton.setTextColor(cardView.getResources().getColor(R.color.white));
                        cardView.actionButton.setText(MatchCardView.isMatched(user) ? "\u804a\u5929" : "\u914d\u5bf9");
                    }
                    cardView.bindUser(user);
                } else if (user.relation != null && (user.relation.state == RelationStatus.matched || user.relation.state == RelationStatus.following)) {
                    if (UiExperiment.useNewButtonStyle()) {
                        cardView.actionButton.setBackground(cardView.getResources().getDrawable(2131233380));
                        cardView.actionButton.setSelected(true);
                        ViewGroup.LayoutParams lp = cardView.actionButton.getLayoutParams();
                        lp.width = cardView.thumbHeight;
                        cardView.actionButton.setLayoutParams(lp);
                    } else {
                        cardView.actionButton.setBackgroundDrawable(cardView.getResources().getDrawable(2131230855));
                    }
                    // The color literal is ARGB, giving black at alpha 0x60.
                    cardView.actionButton.setTextColor(ColorUtils2.parseColor("#60000000"));
                    if (user.relation.state == RelationStatus.matched) {
                        cardView.actionButton.setText(2131690177);
                    } else {
                        cardView.actionButton.setText(2131690178);
                    }
                } else {
                    if (UiExperiment.useNewButtonStyle()) {
                        cardView.actionButton.setBackground(cardView.getResources().getDrawable(2131233380));
                        cardView.actionButton.setSelected(false);
                        ViewGroup.LayoutParams lp = cardView.actionButton.getLayoutParams();
                        lp.width = cardView.thumbWidth;
                        cardView.actionButton.setLayoutParams(lp);
                    } else {
                        cardView.actionButton.setBackgroundDrawable(cardView.getResources().getDrawable(2131233077));
                    }
                    cardView.actionButton.setText(UiExperiment.useNewButtonStyle() ? 2131690180 : 2131690179);
                    cardView.actionButton.setTextColor(Color.WHITE);
                }
                // Follow rows show a fixed tag text with no icon.
                cardView.tagHolder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                cardView.tagHolder.setText(2131690171);
            } else if (activity.type == NotificationType.comment) {
                if (UiExperiment.useSimpleLayout()) {
                    ViewUtils.setVisibleOrGone(cardView.bottomHolder, imageCount != 0);
                    cardView.tagHolder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    cardView.tagHolder.setText(activity.value);
                    if (UiExperiment.useSimpleLayout()) {
                        cardView.actionButton.setVisibility(View.GONE);
                    } else {
                        cardView.isPendingLike(moment, user, activity.extra, activity.type);
                    }
                    cardView.bindUser(user);
                } else {
                    cardView.bottomHolder.setVisibility(View.VISIBLE);
                    cardView.tagHolder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    cardView.tagHolder.setText(activity.value);
                    cardView.actionButton.setVisibility(View.GONE);
                }
            } else if (activity.type == NotificationType.like) {
                if (UiExperiment.useSimpleLayout()) {
                    ViewUtils.setVisibleOrGone(cardView.bottomHolder, imageCount != 0);
                    cardView.tagHolder.setCompoundDrawablesWithIntrinsicBounds(
                            UiExperiment.useNewButtonStyle() ? 2131233383 : 2131232616, 0, 0, 0);
                    cardView.tagHolder.setText(2131690499);
                    if (UiExperiment.useSimpleLayout()) {
                        cardView.actionButton.setVisibility(View.GONE);
                    } else {
                        cardView.isPendingLike(moment, user, activity.extra, activity.type);
                    }
                    cardView.bindUser(user);
                } else {
                    cardView.bottomHolder.setVisibility(View.VISIBLE);
                    cardView.tagHolder.setCompoundDrawablesWithIntrinsicBounds(
                            UiExperiment.useNewButtonStyle() ? 2131233383 : 2131232506, 0, 0, 0);
                    cardView.tagHolder.setText(2131690499);
                    cardView.actionButton.setVisibility(View.GONE);
                }
            } else if (activity.type == NotificationType.relationship_liked) {
                // A relationship-like row always hides the photo part. It shows a chat-or-match
                // button and a tag only until the relationship is handled; afterwards only the
                // button is hidden and the tag is not set here. The tag text differs for super
                // likes.
                cardView.bottomHolder.setVisibility(View.GONE);
                cardView.actionLayout.setVisibility(View.GONE);
                cardView.separator.setVisibility(View.GONE);
                if (!MatchCardView.isRelationshipHandled(user)) {
                    cardView.actionButton.setVisibility(View.VISIBLE);
                    cardView.actionButton.setBackgroundDrawable(cardView.getResources().getDrawable(2131233078));
                    cardView.actionButton.setTextColor(cardView.getResources().getColor(R.color.white));
                    cardView.actionButton.setText(MatchCardView.isMatched(user) ? "\u804a\u5929" : "\u914d\u5bf9");
                    cardView.bindUser(user);
                    cardView.tagHolder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    cardView.tagHolder.setText(user.isSuperLike() ? "\u8d85\u7ea7\u559c\u6b22\u4e86\u4f60"
                            : "\u559c\u6b22\u4e86\u4f60");
                } else {
                    cardView.actionButton.setVisibility(View.GONE);
                }
            }

            // With the new button style, this tag color replaces the color of every branch above.
            if (UiExperiment.useNewButtonStyle()) {
                cardView.tagHolder.setTextColor(cardView.getResources().getColor(2131100540));
            }

            // Fills slots 0 to imageCount-1 from the moment's media: a video gives its cover, an
            // image gives itself, and anything else clears the slot. For example, a 6-image moment
            // is type 4 in normal layout, so slots 0–3 are filled; in simple layout it is type 1,
            // so only slot 0 is filled.
            for (int j = 0; j < imageCount; j++) {
                if (moment == null) {
                    ImageLoader.clearController(cardView.photoCards[j]);
                } else {
                    Media media = moment.media.get(j);
                    ImageInfo cover = null;
                    if (media instanceof VideoInfo2) {
                        cover = ((VideoInfo2) media).cover;
                    } else if (media instanceof ImageInfo) {
                        cover = (ImageInfo) media;
                    }
                    if (cover != null) {
                        PutongApp.imageLoader.loadInto(cardView.photoCards[j], cover.feedUrl(), true);
                    } else {
                        ImageLoader.clearController(cardView.photoCards[j]);
                    }
                }
            }

            // Outside simple layout, a follow row's content row opens through
            // PhotoDeleteClickHandler. All other rows bind both the content row and the bottom
            // part to a MatchCardClickBinder for the moment.
            if (activity.type == NotificationType.follow && !UiExperiment.useSimpleLayout()) {
                cardView.contentRow.setOnClickListener(new PhotoDeleteClickHandler(cardView, user));
            } else {
                CollectionUtils.forEach(CollectionUtils.arrayListOf(
                        new ViewGroup[]{cardView.contentRow, cardView.bottomHolder}),
                        new MatchCardClickBinder(cardView, moment));
            }
            // The avatar and action button handlers are set on every bind, replacing those left on
            // a recycled view.
            cardView.photoCard.setOnClickListener(new PhotoLongClickHandler(cardView, user));
            cardView.actionButton.setOnClickListener(new PhotoClickHandler(cardView, user));

            if (UiExperiment.useUnifiedMessages()) {
                // Unread rows get a highlighted background.
                if (position < unReadCount) {
                    cardView.setBackgroundColor(PhotoAlbumActivitiesAct.this.getResources().getColor(2131099982));
                } else {
                    cardView.setBackgroundColor(PhotoAlbumActivitiesAct.this.getResources().getColor(R.color.white));
                }
                cardView.bottomHolder.setOnClickListener(v -> onSectionClick(itemViewType, activity, v));
            }
        }

        private void onSectionClick(int itemViewType, Activity2 activity, View view) {
            // Type-0 rows, which have no media, do nothing. Other types always look the moment up
            // through the search manager, then open its feed preview with FeedPreviewTransition.
            Moment moment;
            if (itemViewType != 0) {
                moment = PutongApp.userSession.searchManager.getMoment(activity.momentId);
                PhotoAlbumActivitiesAct.this.startWithTransition(
                        MomentsFeedPreviewAct.createIntentWithAnim(PhotoAlbumActivitiesAct.this,
                                moment.id, 0, true),
                        -1,
                        new FeedPreviewTransition());
            }
        }

        @Override
        public final int getViewTypeCount() {
            // Seven types, 0 to 6: no media, one to four images, footer, and video.
            return 7;
        }

        @Override
        public final int getItemViewType(int position) {
            // Uses the same store as bindView, so the type and the binding agree. For example, 2
            // images give 2 in normal layout and 1 in simple layout; a video first gives 6
            // whatever the count; a missing moment, null media or an empty media list gives 0.
            if (getCount() == position + 1) {
                return 5;
            } else {
                Moment moment = null;
                if (UiExperiment.useUnifiedMessages()) {
                    moment = PutongApp.userSession.searchManager.getMoment(
                            (position + 1 == getCount() ? null : items.get(position)).momentId);
                } else {
                    moment = PutongApp.userSession.inviteManager.itemsById.get((position + 1 == getCount() ? null : items.get(position)).momentId);
                }

                if (moment == null || moment.media == null) {
                    return 0;
                }
                if (moment.media.size() > 0 && moment.media.get(0) instanceof VideoInfo2) {
                    return 6;
                }
                if (UiExperiment.useSimpleLayout()) {
                    return Math.min(moment.media.size(), 1);
                }
                return Math.min(moment.media.size(), 4);
            }
        }

        @Override
        public final void loadMoreIfNeeded(int visibleCount) {
            // Loads more once the visible count is within 4 of the row count, provided there is at
            // least one row and hasNextPage holds. For example, with 20 rows it fires from
            // visibleCount 16. Unified mode hands over to loadNextPage; the other path calls the
            // API with a NextPageRequest built from the current pageInfo.
            if (visibleCount >= this.items.size() - 4 && this.items.size() > 0 && hasNextPage(pageInfo)) {
                if (UiExperiment.useUnifiedMessages()) {
                    PutongApp.userSession.searchManager.loadNextPage();
                } else {
                    PhotoAlbumActivitiesAct act = PhotoAlbumActivitiesAct.this;
                    Observable request;
                    if (UiExperiment.useSimpleLayout()) {
                        request = PutongApp.userSession.callApi(InviteManager.decode(25, 606, '\0').intern(), 0,
                                new NextPageRequest(PutongApp.userSession.inviteManager, pageInfo), true);
                    } else {
                        request = PutongApp.userSession.callApi(InviteManager.decode(25, 606, '\0').intern(), 0,
                                new NextPageRequest(PutongApp.userSession.inviteManager, pageInfo), true);
                    }
                    // New rows already contained in the list are skipped (by equals), so
                    // overlapping pages add no duplicates; the like source also keeps only likes.
                    // Errors are dropped, so pageInfo is unchanged and the next qualifying scroll
                    // asks again.
                    act.bind(request).subscribe(result -> {
                        Pair3<PagingInfo, List<Activity2>> page = (Pair3<PagingInfo, List<Activity2>>) result;
                        pageInfo = page.first;
                        if (isLikeSource()) {
                            PhotoAlbumActivitiesAct.this.items.addAll(CollectionUtils.filterToList(page.second,
                                    activity -> activity.type.equals(NotificationType.like)
                                            && !PhotoAlbumActivitiesAct.this.items.contains(activity)));
                        } else if (ACTIVITIES_FROM.equals(from)) {
                            PhotoAlbumActivitiesAct.this.items.addAll(CollectionUtils.filterToList(page.second,
                                    activity -> !PhotoAlbumActivitiesAct.this.items.contains(activity)));
                        }
                        setItems(PhotoAlbumActivitiesAct.this.items);
                    }, error -> {
                    });
                }
            }
        }

        public final void setItems(List<Activity2> items) {
            // Computed before the swap: true only when both lists are non-empty and their first
            // ids differ. When the adapter already holds the same list object, as after an
            // in-place refill or an append, the list is compared with itself and the value stays
            // false.
            boolean moveToTop = items.size() > 0 && this.items.size() > 0
                    && !items.get(0).id.equals(this.items.get(0).id);
            this.items = items;
            // The footer's loading view follows the paging state, so it disappears once the last
            // page has loaded.
            ViewUtils.setVisibleOrGone(loadingView, hasNextPage(pageInfo));
            super.notifyDataSetChanged();
            if (moveToTop) {
                recyclerView.setSelection(0);
            }
        }

        private PhotoAlbumActivitiesAct act() {
            // Lets the static helpers below reach the enclosing activity's fields.
            return PhotoAlbumActivitiesAct.this;
        }

        /** A click on a row's bottom: the row's view type decides what opens. */
        public static void onItemClick(PhotoAdapter adapter, int position, Activity2 activity, View view) {
            adapter.onSectionClick(adapter.getItemViewType(position), activity, view);
        }

        /** A loaded next page: the cursor advances and the new rows of this source are appended. */
        public static void handlePair(PhotoAdapter adapter, Pair3 result) {
            PhotoAlbumActivitiesAct act = adapter.act();
            Pair3<PagingInfo, List<Activity2>> page = (Pair3<PagingInfo, List<Activity2>>) result;
            act.pageInfo = page.first;
            if (act.isLikeSource()) {
                act.items.addAll(CollectionUtils.filterToList(page.second,
                        activity -> activity.type.equals(NotificationType.like) && !act.items.contains(activity)));
            } else if (ACTIVITIES_FROM.equals(act.from)) {
                act.items.addAll(CollectionUtils.filterToList(page.second, activity -> !act.items.contains(activity)));
            }
            adapter.setItems(act.items);
        }

        /** A failed next page is ignored, as loadMoreIfNeeded does: a later scroll asks again. */
        public static void ignoreError(Throwable error) {
        }
    }

    public static void handleLoadMoreError(PhotoAlbumActivitiesAct act, Throwable error) {
        // Load-more errors are ignored, so a later scroll asks for the same page again.
    }

    /**
     * Each load error handler from here down does the same thing: it stops the spinner and leaves
     * the rows as they are.
     */
    public static void handleActivitySwipeRefresh(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    public static void handleActivitySwipeLoad(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    public static void handleActivityLoad(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    public static void handleActivityFailure(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    public static void handleFeedbackError(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    public static void handleNotifyFailure(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    /**
     * Stops the spinner and ignores the result's contents.
     */
    public static void onClearRefresh(PhotoAlbumActivitiesAct act, app.model.DefaultHolder result) {
        act.refreshLayout.setRefreshing(false);
    }

    /**
     * Named forms of onDataLoaded for refresh results: they stop the spinner, replace the rows,
     * and scroll up when needRefreshData is set.
     */
    public static void refreshItemsA(PhotoAlbumActivitiesAct act, Pair3 data) {
        act.onDataLoaded(data);
    }

    public static void refreshItemsB(PhotoAlbumActivitiesAct act, Pair3 data) {
        act.onDataLoaded(data);
    }

    /**
     * The filter the like source applies to each page.
     */
    public static boolean isLikeItem(Activity2 activity) {
        return activity.type.equals(NotificationType.like);
    }

    /**
     * Keeps rows of other moments; removeDeletedMoment uses it to drop the rows of a removed
     * moment.
     */
    public static boolean isOtherItem(Moment moment, Activity2 activity) {
        return !activity.momentId.equals(moment.id);
    }

    /**
     * Mirrors onActivityResult's filter. data must be non-null here.
     */
    public static boolean isNotDeletedItem(Intent data, Activity2 activity) {
        return !activity.momentId.equals(data.getStringExtra("deletedMoment"));
    }

    /**
     * Same steps as the itemUpdated handler in setupView: reloading on resume stops, the moment's
     * rows are filtered out into a new list, and the adapter is reset.
     */
    public static void removeDeletedMoment(PhotoAlbumActivitiesAct act, Moment moment) {
        act.needRefreshData = false;
        act.items = CollectionUtils.filterToList(act.items, activity -> isOtherItem(moment, activity));
        act.adapter.setItems(act.items);
    }

    public static void scrollToTop(PhotoAlbumActivitiesAct act) {
        // Scrolls immediately, unlike the posted scroll in onDataLoaded.
        act.recyclerView.scrollTo(0, 0);
    }

    /**
     * Same as the actionView click: hides the tip and records it as closed.
     */
    public static void emptyClicked(PhotoAlbumActivitiesAct act, View view) {
        ViewUtils.setVisibleOrGone(act.emptyView, false);
        act.replyTipClosed.set(true);
    }

    public static void setupView(PhotoAlbumActivitiesAct act, Bundle state) {
        act.setupView(state);
    }

    /**
     * Hands a loaded next page to the adapter, which advances the cursor and appends the new rows.
     */
    public static void handleLoadMoreEvent(PhotoAlbumActivitiesAct act, Pair3 page) {
        PhotoAdapter.handlePair(act.adapter, page);
    }

    /** A loaded page of this source: the spinner stops and the rows are shown. */
    public static void updateListIfAvailable(PhotoAlbumActivitiesAct act, Pair3 data) {
        act.refreshLayout.setRefreshing(false);
        act.applyData(data);
    }

    /**
     * Both delegates apply the page exactly as updateListIfAvailable does.
     */
    public static void updateDraftsIfAvailable(PhotoAlbumActivitiesAct act, Pair3 data) {
        updateListIfAvailable(act, data);
    }

    public static void handleActivityEvent(PhotoAlbumActivitiesAct act, Pair3 data) {
        updateListIfAvailable(act, data);
    }

    /** The unified messages' page: kept for marking read, and shown. */
    public static void handleActivityResult(PhotoAlbumActivitiesAct act, ResultHolder result) {
        act.cachedResult = result;
        act.refreshLayout.setRefreshing(false);
        act.applyData(new Pair3<PagingInfo, List<Activity2>>(result.info == null ? null : result.info.pageInfo, result.items));
    }

    /** A follow changed: the rows redraw their action buttons. */
    public static void onFollowLoaded(PhotoAlbumActivitiesAct act, Pair3 change) {
        act.adapter.setItems(act.items);
    }

    /** A match changed: the rows redraw their action buttons. */
    public static void handleNotifyEvent(PhotoAlbumActivitiesAct act, Pair3 change) {
        act.adapter.setItems(act.items);
    }

    /** The page shown is tracked once created; a resume reloads while needRefreshData is set. */
    public static void handleMsgPageEvent(PhotoAlbumActivitiesAct act, EventType2 event) {
        if (event == EventType2.CREATE && !act.isLikeSource()) {
            PutongApp.tracker.track(true, "msg_page_shown", false, new Object[0]);
        } else if (event == EventType2.RESUME && act.needRefreshData) {
            act.refreshLayout.setRefreshing(true);
            act.onRefresh();
        }
    }

    /** On destroy the unified page is marked read; the simple layout reloads on resume. */
    public static void handleRefreshEvent(PhotoAlbumActivitiesAct act, EventType2 event) {
        if (event == EventType2.DESTROY && UiExperiment.useUnifiedMessages()) {
            if (act.from.equals(ACTIVITIES_FROM) && act.cachedResult != null && !act.cachedResult.items.isEmpty()) {
                PutongApp.userSession.searchManager.markRead(true, act.cachedResult);
            }
        } else if (UiExperiment.useSimpleLayout() && event == EventType2.RESUME) {
            act.onRefresh();
        }
    }

    /** A failed load of the follow changes: the spinner stops, as for the other loads. */
    public static void onFollowError(PhotoAlbumActivitiesAct act, Throwable error) {
        act.refreshLayout.setRefreshing(false);
    }

    /** Leaving the screen: sets its result as the bundle stream's end action does. */
    public static void finishWithResult(PhotoAlbumActivitiesAct act) {
        act.onLeave();
    }
}
