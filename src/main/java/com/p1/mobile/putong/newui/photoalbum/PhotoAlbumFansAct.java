/*
 * Shows one of two user lists, chosen by the "from" intent extra ("fans" versus any other value,
 * treated as the follow list). The constructor binds the first-page load, the follow-change stream
 * and a timing tracker. onPreCreateView reads the extras, createView builds the views, and
 * initViews wires the adapter and the tip banner. Loaded pages pass through updateUserList, which
 * filters, sorts and hands the list to FansAdapter. The adapter requests further pages with the
 * current cursor and appends them, while onUserUpdated replaces or drops single rows as follow
 * state changes. fromType must be set before any handler runs, because almost every method
 * branches on it.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.model.BaseListView;
import app.model.CollectionUtils;
import app.model.ContentManager;
import app.model.DataCallable;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.FanItemView;
import app.model.FansBundleAction;
import app.model.FansCallable;
import app.model.FansComparator;
import app.model.FansErrorAction;
import app.model.FansErrorCallback;
import app.model.FansFilterFunc;
import app.model.FansFilterFunction;
import app.model.FansInnerCallback;
import app.model.FansItemAction;
import app.model.FansItemErrorAction;
import app.model.FansLoadCallable;
import app.model.FansMapFunc;
import app.model.FansMapFunction;
import app.model.FansOrderComparator;
import app.model.FansPairAction;
import app.model.FansRefreshAction;
import app.model.FansRefreshErrorAction;
import app.model.FansRefreshResultAction;
import app.model.FansResultCallback;
import app.model.FansSortComparator;
import app.model.FansSortComparator2;
import app.model.FollowRefreshErrorAction;
import app.model.FollowRefreshResultAction;
import app.model.IntPref;
import app.model.ListAdapterBase;
import app.model.Pair3;
import app.model.PagingInfo;
import app.model.PutongApp;
import app.model.RefreshLayout;
import app.model.ResponseAction;
import app.model.TimingTracker;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.UserSession;
import rx.Observable;

/**
 * 图片墙---喜欢Act(我的偶像、我的粉丝)
 */
public class PhotoAlbumFansAct extends PutongAct implements RefreshLayout.OnRefreshListener {

    public RefreshLayout refreshLayout;
    private View headerView;
    public FansAdapter adapter;
    public BaseListView recyclerView;
    public EmoticonTextView tipView;
    private View emptyView;
    private String fromType;
    /**
     * Persisted counts of how often each list was opened; they decide whether the tip banner still
     * shows.
     */
    private IntPref fansEnterCount = new IntPref("fans_enter_count", 0);
    private IntPref followingEnterCount = new IntPref("following_enter_count", 0);
    private boolean hasUnreadFans = false;
    private PagingInfo pagingInfo;
    /**
     * One list object that FansAdapter also holds after each update, so changes made here and in
     * the adapter's helpers affect both.
     */
    private List<UserProfile> users = new LinkedList<UserProfile>();

    public PhotoAlbumFansAct() {
        // Initial views and state are set from the bundle by a helper class, which runs under the
        // Act.das setting.
        this.subscribeBundleWithAction(new FansBundleAction(this), Act.das);
        this.loadData(new FansLoadCallable(this), true).subscribe(new FansPairAction(this), new FansErrorCallback(this));
        this.loadData(FansCallable.INSTANCE, true).subscribe(new FansResultCallback(this));
        // The tracker reports this page as "fans_list" or "follow_list" and follows the activity's
        // lifecycle events. It always reports the page as attached.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final String getUrl() {
                return "fans".equals(PhotoAlbumFansAct.this.fromType) ? "fans_list" : "follow_list";
            }

            @Override
            public final Observable<EventType2> getEvents() {
                return PhotoAlbumFansAct.this.lifecycleSubject;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }
        });
    }

    @Override
    public final void onRefresh() {
        // Reloads the first page of the current list with an empty cursor; each list has its own
        // result and error handlers.
        if (this.fromType.equals("fans")) {
            Observable<Pair3<PagingInfo, List<UserProfile>>> request = PutongApp.userSession.inviteManager.fetchFeedItems(ContentManager.buildFansQuery(""), ContentManager.decodeString(18, 445, '\0').intern());
            this.<Pair3>loadData(new DataCallable(request), true).subscribe(new FansRefreshResultAction(this), new FansRefreshErrorAction(this));
        } else {
            Observable<Pair3<PagingInfo, List<UserProfile>>> request = PutongApp.userSession.inviteManager.fetchFeedItems(ContentManager.buildFollowQuery(""), ContentManager.decodeString(23, 477, '\0').intern());
            this.<Pair3>loadData(new DataCallable(request), true).subscribe(new FollowRefreshResultAction(this), new FollowRefreshErrorAction(this));
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131428005, container, false);
        ViewGroup rootGroup = (ViewGroup)root;
        // The first child of the layout must be the tip view and the second the refresh layout.
        this.tipView = (EmoticonTextView)rootGroup.getChildAt(0);
        this.refreshLayout = (RefreshLayout)rootGroup.getChildAt(1);
        this.recyclerView = (BaseListView)root.findViewById(2131297044);
        root.setBackgroundColor(this.getResources().getColor(R.color.white));
        this.headerView = LayoutInflater.from(this).inflate(2131427829, (ViewGroup)null, false);
        this.headerView.setBackgroundColor(this.getResources().getColor(2131099980));
        this.emptyView = LayoutInflater.from(this).inflate(2131427542, (ViewGroup)null, false);
        this.emptyView.setBackgroundColor(this.getResources().getColor(2131099980));
        this.adapter = new FansAdapter();
        return root;
    }

    @Override
    public final void onPreCreateView(Bundle bundle) {
        // Read before super.onPreCreateView so that fromType and the unread flag are set before
        // anything created later uses them.
        this.fromType = this.getIntent().getStringExtra("from");
        this.hasUnreadFans = this.getIntent().getBooleanExtra("hasUnreadFans", false);
        super.onPreCreateView(bundle);
    }

    /**
     * Replaces the list with the filtered first page, then sorts it with the comparator that
     * belongs to the current list.
     */
    private void updateUserList(Pair3<PagingInfo, List<UserProfile>> result) {
        this.users.clear();
        this.pagingInfo = result.first;
        this.users.addAll(CollectionUtils.filterToList((Collection)result.second, FansMapFunction.INSTANCE));
        if (this.fromType.equals("fans")) {
            CollectionUtils.insertionSort(this.users, FansSortComparator.INSTANCE);
        } else {
            CollectionUtils.insertionSort(this.users, FansComparator.INSTANCE);
        }

        FansAdapter fansAdapter = this.adapter;
        // The adapter gets the same list object, not a copy.
        fansAdapter.users = this.users;
        fansAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike a missing page in the photo feed, a null page here counts as having more, since
     * nothing has loaded yet. Only a non-null page with an empty cursor stops paging.
     */
    public static boolean hasMorePages(PagingInfo info) {
        return info == null || !TextUtils.isEmpty(info.cursor);
    }

    public static Intent createIntent(Context context, String from, boolean hasUnreadFans) {
        return newIntent(context, from, hasUnreadFans);
    }

    /**
     * The extra keys must match the ones onPreCreateView reads.
     */
    public static Intent newIntent(Context context, String from, boolean hasUnreadFans) {
        Intent intent = new Intent(context, PhotoAlbumFansAct.class);
        intent.putExtra("from", from);
        intent.putExtra("hasUnreadFans", hasUnreadFans);
        return intent;
    }

    public static void initViews(PhotoAlbumFansAct activity, Bundle bundle) {
        activity.recyclerView.setAdapter(activity.adapter);
        activity.refreshLayout.setRefreshing(true);
        activity.refreshLayout.setOnRefreshListener(activity);
        activity.refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
        if (activity.fromType.equals("fans")) {
            activity.setTitle(2131691207);
            activity.tipView.setText(2131690172);
            // The count goes up on each entry; the tip shows on entries 1 to 3 and is hidden from
            // the 4th on.
            activity.fansEnterCount.set(activity.fansEnterCount.get() + 1);
            if (activity.fansEnterCount.get() <= 3) {
                activity.tipView.setVisibility(View.VISIBLE);
            } else {
                activity.tipView.setVisibility(View.GONE);
            }

            // With unread fans it fetches suggestions at once; otherwise it loads the user limits
            // first and hands them to FansRefreshAction.
            if (activity.hasUnreadFans) {
                PutongApp.userSession.inviteManager.fetchSuggestions();
            } else {
                UserSession session = PutongApp.userSession;
                Observable<UserLimits> request = session.limitStore.observe(new ResponseAction(session));
                activity.loadData(new DataCallable(request), true).subscribe(FansRefreshAction.INSTANCE);
            }
        } else {
            activity.setTitle(2131691208);
            activity.tipView.setText(2131690169);
            // The follow list keeps its own counter, separate from the fans list's, with the same
            // three-entry rule.
            activity.followingEnterCount.set(activity.followingEnterCount.get() + 1);
            if (activity.followingEnterCount.get() <= 3) {
                activity.tipView.setVisibility(View.VISIBLE);
            } else {
                activity.tipView.setVisibility(View.GONE);
            }
        }

    }

    public static Observable createUserRequest(PhotoAlbumFansAct activity) {
        // Both branches request the first page with an empty cursor.
        return activity.fromType.equals("fans") ? PutongApp.userSession.inviteManager.fetchFeedItems(ContentManager.buildFansQuery(""), ContentManager.decodeString(18, 445, '\0').intern()) : PutongApp.userSession.inviteManager.fetchFeedItems(ContentManager.buildFollowQuery(""), ContentManager.decodeString(23, 477, '\0').intern());
    }

    /**
     * The first page's request, made once the page is created: the constructor binds it before
     * onPreCreateView reads which list ("from") the page shows.
     */
    public static Observable createUserRequestOnCreate(PhotoAlbumFansAct activity) {
        return activity.lifecycleSubject.filter(event -> event == EventType2.CREATE).take(1)
                .flatMap(event -> (Observable<Object>) createUserRequest(activity));
    }

    public static void onUsersLoaded(PhotoAlbumFansAct activity, Pair3 result) {
        activity.refreshLayout.setRefreshing(false);
        activity.updateUserList(result);
    }

    public static void onLoadError(PhotoAlbumFansAct activity, Throwable error) {
        activity.refreshLayout.setRefreshing(false);
    }

    public static Observable userActionRequest() {
        return PutongApp.userSession.inviteManager.followChanged;
    }

    public static void onUserUpdated(PhotoAlbumFansAct activity, Pair3 change) {
        // change.first is the user whose follow state changed and change.second a Boolean. If the
        // user is not in the list, nothing changes, but the adapter is still refreshed.
        int index = CollectionUtils.indexOfFirst(activity.users, new FansFilterFunction(change));
        if (index != -1) {
            if (!activity.fromType.equals("fans")) {
                // On the follow list, a false flag removes the user's row; true leaves the row as
                // it is.
                if (!(Boolean)change.second) {
                    activity.users.remove(index);
                }
            } else {
                // The rows are the UserProfile7s recommendAround returned, the type findPage holds.
                ((List) activity.users).set(index, PutongApp.userSession.inviteManager.findPage(((UserProfile)change.first).id));
            }
        }

        FansAdapter fansAdapter = activity.adapter;
        fansAdapter.users = activity.users;
        fansAdapter.notifyDataSetChanged();
    }

    public static void onUsersRefreshed(PhotoAlbumFansAct activity, Pair3 result) {
        activity.refreshLayout.setRefreshing(false);
        activity.updateUserList(result);
    }

    public static void onPageError(PhotoAlbumFansAct activity, Throwable error) {
        activity.refreshLayout.setRefreshing(false);
    }

    public static void onRefreshError(PhotoAlbumFansAct activity, Throwable error) {
        activity.refreshLayout.setRefreshing(false);
    }

    public static void onUsersPageLoaded(PhotoAlbumFansAct activity, Pair3 result) {
        activity.refreshLayout.setRefreshing(false);
        activity.updateUserList(result);
    }

    public static Boolean isRecommendable(UserProfile user) {
        // Drops the signed-in user and any user with no scores, since the comparators read the
        // scores.
        return !user.id.equals(PutongApp.accountManager.getCurrentUserId()) && user.scores != null;
    }

    public static int compareByFansScore(UserProfile first, UserProfile second) {
        // Sorts in descending order: with second at 10 and first at 4 the result is 6, so first
        // goes after second. The difference is cast to int after subtracting.
        return (int)(second.scores.fansScore - first.scores.fansScore);
    }

    public static int compareByFollowScore(UserProfile first, UserProfile second) {
        return (int)(second.scores.followScore - first.scores.followScore);
    }

    public static Boolean isNotListedUser(Pair3 change, UserProfile user) {
        // True when the user has the same id as the changed user in change.first.
        return user.id.equals(((UserProfile)change.first).id);
    }

    public static void clearUnreadFans(UserLimits limits) {
        // Suggestions are fetched only when some followships are still unread.
        if (limits.followships.unreadCount > 0) {
            PutongApp.userSession.inviteManager.fetchSuggestions();
        }
    }

    public final class FansAdapter extends ListAdapterBase {

        public List<UserProfile> users;

        public FansAdapter() {
            // Starts with an empty list until the activity hands its list over.
            this.users = Collections.emptyList();
        }

        @Override
        public final void bindItemView(View view, Object item, int viewType, int position) {
            UserProfile user = (UserProfile)item;
            FanItemView itemView = (FanItemView)view;
            if (PhotoAlbumFansAct.this.fromType.equals("fans")) {
                // The flag tells the row whether it is on the fans list.
                itemView.bind(user, true);
            } else {
                itemView.bind(user, false);
            }

        }

        @Override
        public final int getCount() {
            return this.users.size();
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(PhotoAlbumFansAct.this).inflate(2131428006, parent, false);
        }

        @Override
        public final void onItemBound(int position) {
            // Asks for the next page once a row within the last four is bound. With 20 users,
            // binding positions 16 to 19 starts a request, and each such bind can start another
            // one.
            if (position >= this.users.size() - 4 && this.users.size() > 0 && hasMorePages(pagingInfo)) {
                if (PhotoAlbumFansAct.this.fromType.equals("fans")) {
                    // The next page is requested from the stored cursor, and the result goes to
                    // onFirstPage or onNextPage through helper callbacks, with errors going to the
                    // ignore methods.
                    bindRequest(PutongApp.userSession.inviteManager.fetchFeedItems(ContentManager.buildFansQuery(PhotoAlbumFansAct.this.pagingInfo.cursor), ContentManager.decodeString(14, 463, '\u12dc').intern())).subscribe(new FansInnerCallback(this), FansErrorAction.INSTANCE);
                } else {
                    bindRequest(PutongApp.userSession.inviteManager.fetchFeedItems(ContentManager.buildFollowQuery(PhotoAlbumFansAct.this.pagingInfo.cursor), ContentManager.decodeString(19, 500, '\0').intern())).subscribe(new FansItemAction(this), FansItemErrorAction.INSTANCE);
                }
            }

        }

        @Override
        public final long getItemId(int position) {
            return (long)position;
        }

        @Override
        public final Object getItem(int position) {
            return this.users.get(position);
        }

        /**
         * Appends the filtered users to the activity's list and sorts the whole list again, so new
         * rows can land anywhere rather than only at the end. A null result or null user list
         * changes nothing.
         */
        public static void onFirstPage(FansAdapter fansAdapter, Pair3 result) {
            if (result != null) {
                fansAdapter.getOuter().pagingInfo = (PagingInfo)result.first;
                if (result.second != null) {
                    fansAdapter.getOuter().users.addAll(CollectionUtils.filterToList((Collection)result.second, new FansMapFunc(fansAdapter)));
                    CollectionUtils.insertionSort(fansAdapter.getOuter().users, FansOrderComparator.INSTANCE);
                    fansAdapter.users = fansAdapter.getOuter().users;
                    fansAdapter.notifyDataSetChanged();
                }

            }
        }

        /**
         * Errors from a next-page request are dropped, and the list keeps what it already had.
         */
        public static void ignoreFirstError(Throwable error) {
        }

        public static void onNextPage(FansAdapter fansAdapter, Pair3 result) {
            if (result != null) {
                fansAdapter.getOuter().pagingInfo = (PagingInfo)result.first;
                if (result.second != null) {
                    fansAdapter.getOuter().users.addAll(CollectionUtils.filterToList((Collection)result.second, new FansFilterFunc(fansAdapter)));
                    CollectionUtils.insertionSort(fansAdapter.getOuter().users, FansSortComparator2.INSTANCE);
                    fansAdapter.users = fansAdapter.getOuter().users;
                    fansAdapter.notifyDataSetChanged();
                }

            }
        }

        public static void ignoreNextError(Throwable error) {
        }

        public static Boolean isNewUser(FansAdapter fansAdapter, UserProfile user) {
            // Skips users already in the list, according to UserProfile.equals, and users without
            // scores, which the comparators need.
            return !fansAdapter.getOuter().users.contains(user) && user.scores != null;
        }

        public static int compareMoreByFollowScore(UserProfile first, UserProfile second) {
            return (int)(second.scores.followScore - first.scores.followScore);
        }

        public static Boolean isUnlisted(FansAdapter fansAdapter, UserProfile user) {
            return !fansAdapter.getOuter().users.contains(user) && user.scores != null;
        }

        public static int compareMoreByFansScore(UserProfile first, UserProfile second) {
            return (int) (second.scores.fansScore - first.scores.fansScore);
        }

        /**
         * Lets the static helpers above reach the enclosing activity's list and cursor.
         */
        private PhotoAlbumFansAct getOuter() { return PhotoAlbumFansAct.this; }
    }
}
