/*
 * Shows the signed-in user's friends in a pull-to-refresh list that can be ordered in one of three
 * modes kept in a per-account preference. Mode 1 reads the friend list, mode 2 reads the match
 * list, and mode 3 combines friends with refreshed matches and puts up to 200 friends nearest the
 * device at the top. setupViews wires the adapter and refresh listener, then setSortType loads the
 * stored mode; the sort menu's dialog calls setSortType again. FriendsAdapter reads the same
 * preference on every lookup to choose matches or friends, and topMode switches its first rows to
 * the distance-sorted list.
 */
package com.p1.mobile.putong.core.newui.messages;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.v7.widget.LinearLayoutManager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.newui.main.NewMainAct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.PutongApp;
import common.CoreHub;
import com.p1.mobile.putong.R;
import app.model.ErrorLogger2;
import app.model.FriendItemView;
import common.MatchItem;
import common.FriendItem;
import app.model.ItemAdapter;
import app.model.MediaRecyclerView;
import app.model.ViewUtils;
import app.model.ItemList;
import app.model.PrefValue;
import app.model.CloseEvent;
import common.ChoiceDialog;
import app.model.ErrorTrace;
import app.model.DeviceCheck;
import app.model.RefreshLayout;
import rx.Observable;
import rx.Subscription;
import app.model.ResultSubscriber;
public class FriendsFrag extends PutongFrag implements RefreshLayout.OnRefreshListener {
    public MediaRecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    /**
     * The key is prefixed with the account's user id, so each account keeps its own mode; it
     * defaults to 1 when nothing is stored.
     */
    private PrefValue sortTypePref =
            new PrefValue(PutongApp.session.account.userId() + "sortType", 1);
    /**
     * Mode currently loaded into the adapter. It starts at 0, so the first setSortType call from
     * setupViews is not skipped by the equality check.
     */
    private int sortMode;
    private FriendsAdapter adapter;
    /**
     * Holds the running list load so that a later mode change can cancel it before the adapter is
     * cleared.
     */
    private Subscription loadSubscription;

    public FriendsFrag() {
        // setupViews dereferences recyclerView and refreshLayout, so it depends on onCreateView
        // having run before this callback fires.
        addInitCallback(savedInstanceState -> setupViews(this, (Bundle) savedInstanceState));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root) {
        View view = refreshLayout = (RefreshLayout) inflater.inflate(R.layout.friends_frag, root, false);
        recyclerView = (MediaRecyclerView) view.findViewById(R.id.recycler_view);
        // With a translucent status bar on API 21 and later, a status-bar-high background is added
        // to the container and the list is pushed down by the same height so its top rows are not
        // drawn under the bar.
        if (DeviceCheck.isTranslucentStatusEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            FrameLayout blurBackground = new FrameLayout(getAct());
            blurBackground.setBackgroundResource(R.drawable.status_bar_background);
            ViewUtils.show(blurBackground);
            ViewUtils.setHeight(((NewMainAct) getActivity()).statusBarHeight(), blurBackground);
            ViewUtils.setWidth(-1, blurBackground);
            root.addView(blurBackground);
            ViewUtils.resetTopMargin(refreshLayout);
            ViewUtils.setTopMargin(((NewMainAct) getActivity()).statusBarHeight(), refreshLayout);
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.friends, menu);
        menu.findItem(R.id.sort).setOnMenuItemClickListener(item -> {
            showSortDialog(item);
            return true;
        });

        ((NewMainAct) getActivity()).updateMenuIcons();
    }

    private boolean showSortDialog(MenuItem item) {
        // The tracker event for the menu tap is sent before the dialog opens; each choice below
        // sends its own event.
        PutongApp.tracker.event(true, "relation_myfriend_rank.click", false, new Object[0]);
        NewMainAct act = (NewMainAct) this.getActivity();
        ChoiceDialog.Builder builder = new ChoiceDialog.Builder(act);
        builder.hostActivity = act;
        builder.items(new String[]{"按活跃时间", "按匹配时间", "按距离"})
                .itemsCallback((dialog, view, which, text) -> {
                    // The position of the chosen label maps to the sort type: 0 to 1, 1 to 2, 2 to
                    // 3.
                    if (which == 0) {
                        PutongApp.tracker.event(true, "relation_myfriend_timerank.click", false, new Object[0]);
                        this.setSortType(1);
                    } else if (1 == which) {
                        PutongApp.tracker.event(true, "relation_myfriend_matchtimerank.click", false, new Object[0]);
                        this.setSortType(2);
                    } else if (2 == which) {
                        PutongApp.tracker.event(true, "relation_myfriend_distancerank.click", false, new Object[0]);
                        this.setSortType(3);
                    }

                })
                .show();
        return true;
    }

    @Override
    public final void onRefresh() {
        // The refresh source follows the stored mode: matches for 2, friends and matches together
        // for 3, friends for 1. Both success and error end in a stopRefresh overload, so the
        // spinner is cleared either way.
        if ((Integer) sortTypePref.get() == 2) {
            bindToLifecycle(CoreHub.instance.matches.refresh())
                    .subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()),
                            result -> stopRefresh((CloseEvent) result),
                            e -> stopRefresh((Throwable) e)
                    ));
        } else if ((Integer) sortTypePref.get() == 3) {
            bindToLifecycle(Observable
                    .combine(CoreHub.instance.friends.refresh(), CoreHub.instance.matches.refresh(), Pair::create))
                    .subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()),
                            pair -> stopRefresh((Pair) pair),
                            e -> stopRefresh((Throwable) e)));
        } else if ((Integer) sortTypePref.get() == 1) {
            bindToLifecycle(CoreHub.instance.friends.refresh())
                    .subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()),
                            result -> stopRefresh((CloseEvent) result),
                            e -> stopRefresh((Throwable) e)
                    ));
        }

    }

    private void updateTopItems(Pair ddItemList) {
        FriendsAdapter a = adapter;
        // Only the friend list (the pair's first value) is used; the match result only triggers
        // another pass. Each emission recomputes distances and the top list.
        a.items = ((ItemList) ddItemList.first).items;
        a.topMode = true;
        a.topItems = a.getSortedByDistance();
        a.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        if (!hide) {
            // Mode 2 is excluded because it shows matches, not friends.
            if ((Integer) sortTypePref.get() == 1 || (Integer) sortTypePref.get() == 3) {
                CoreHub.instance.friends.refresh();
            }
        }
    }

    @Override
    public final Act getAct() {
        // The cast assumes the fragment is hosted by NewMainAct, as the menu and status-bar code
        // also do.
        return (NewMainAct) getActivity();
    }

    private void setSortType(int sortType) {
        // Picking the mode that is already shown does nothing, so no reload or scroll happens.
        if (sortMode == sortType) {
            return;
        }
        sortMode = sortType;
        // Cancelling first keeps a late result from the previous mode from overwriting the list
        // just cleared below.
        if (loadSubscription != null && loadSubscription.isActive()) {
            loadSubscription.cancel();
        }

        // The list is emptied and scrolled to the top before the new load, so rows from the old
        // mode are not shown while it arrives.
        adapter.items = new ArrayList<>();
        adapter.topMode = false;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        if (sortType == 2) {
            loadSubscription = bindToLifecycle(CoreHub.instance.matches.list())
                    .subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()),
                            itemList -> updateMatchList((ItemList) itemList)
                    ));
        } else if (sortType == 1) {
            loadSubscription = bindToLifecycle(CoreHub.instance.friends.list())
                    .subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()),
                            itemList -> updateItemList((ItemList) itemList)
                    ));
        } else if (sortType == 3) {
            // combineLatest emits again whenever either source emits, so a later friend-list
            // update re-sorts the top list without another mode change.
            loadSubscription = bindToLifecycle(Observable.combineLatest(CoreHub.instance.friends.list(), CoreHub.instance.matches.refresh(),
                    Pair::create))
                    .subscribe(new ResultSubscriber(ErrorTrace.describe(new Exception()),
                            pair -> updateTopItems((Pair) pair),
                            throwable -> logError((Throwable) throwable)));
        }

        // The preference is written only when it differs, which avoids a redundant write during
        // setupViews, where the value came from the preference itself.
        if (sortType != (Integer) sortTypePref.get()) {
            sortTypePref.set(sortType);
        }
    }

    public static void setupViews(FriendsFrag frag, Bundle savedInstanceState) {
        frag.setHasOptionsMenu(true);
        frag.recyclerView.setLayoutManager(new LinearLayoutManager(frag.getAct()));
        frag.adapter = frag.new FriendsAdapter();
        frag.recyclerView.setAdapter(frag.adapter);
        frag.refreshLayout.setOnRefreshListener(frag);
        frag.refreshLayout.setColorSchemeResources(R.color.refresh_color_first, R.color.refresh_color_second,
                R.color.refresh_color_third, R.color.refresh_color_fourth);
        // Loading the stored mode here is what fills the list the first time the fragment is
        // shown.
        frag.setSortType((Integer) frag.sortTypePref.get());
    }

    private void logError(Throwable throwable) {
        ErrorLogger2.report(throwable);
    }

    private void updateMatchList(ItemList itemList) {
        // Only matchItems changes; setSortType already turned topMode off before mode 2 loads.
        adapter.matchItems = itemList.items;
        adapter.notifyDataSetChanged();
    }

    private void updateItemList(ItemList itemList) {
        FriendsAdapter a = adapter;
        a.items = itemList.items;
        a.topMode = false;
        a.notifyDataSetChanged();
    }

    /**
     * The three overloads give each callback type a matching target; each one just stops the
     * spinner.
     */
    void stopRefresh(CloseEvent event) {
        refreshLayout.setRefreshing(false);
    }

    void stopRefresh(Pair pair) {
        refreshLayout.setRefreshing(false);
    }

    void stopRefresh(Throwable e) {
        refreshLayout.setRefreshing(false);
    }


    /**
     * Rows come from matchItems in mode 2 and from items otherwise; in topMode the first
     * topItems.size() positions are taken from topItems instead.
     */
    public final class FriendsAdapter
            extends ItemAdapter<Object> {

        List<FriendItem> items = new ArrayList<>();

        List<MatchItem> matchItems = new ArrayList<>();

        List<FriendItem> topItems = new ArrayList<>();

        /**
         * When true, the leading rows show the distance-sorted friends and are bound with their
         * FriendItem.
         */
        boolean topMode;

        private FriendsAdapter() {
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getAct()).inflate(R.layout.friends_item, parent, false);
        }

        @Override
        public final void bindItem(View view, Object item, int position, int indexInList) {
            boolean hasSpace;
            String peeid;
            if (((Integer) sortTypePref.get()) == 2
                    && item instanceof MatchItem) {
                peeid = ((MatchItem) item).userId;
                // hasSpace is false only for the last row: with 5 matches, index 4 gives 4 < 4,
                // which is false.
                hasSpace = indexInList < matchItems.size() - 1;
            } else {
                peeid = ((FriendItem) item).userId;
                hasSpace = indexInList < items.size() - 1;
            }
            // With 250 friends in topMode, rows 0 to 199 are bound with their FriendItem and the
            // flag true, and rows 200 to 249 with null and false.
            if (topMode) {
                if (indexInList < topItems.size()) {
                    ((FriendItemView) view).bind(this, peeid, hasSpace, (FriendItem) item, true);
                } else {
                    ((FriendItemView) view).bind(this, peeid, hasSpace, null, false);
                }
            } else {
                ((FriendItemView) view).bind(this, peeid, hasSpace, null, true);
            }
        }

        @Override
        public final Object getItem(int i) {
            // topItems holds at most 200 entries, so with 250 friends, positions 200 to 249 fall
            // through to items in stored order.
            if (topMode && i < topItems.size()) {
                return topItems.get(i);
            } else if (((Integer) sortTypePref.get()) == 2) {
                return i < matchItems.size() ? matchItems.get(i) : null;
            } else {
                return i < items.size() ? items.get(i) : null;
            }
        }

        @Override
        public final int itemCount() {
            // The count follows the preference, not topMode, so in mode 3 it is the full friend
            // count and the top rows replace the first entries of items.
            if (((Integer) sortTypePref.get()) == 2) {
                return matchItems.size();
            }
            return items.size();
        }


        final List<FriendItem> getSortedByDistance() {
            // Sorting works on a copy of the list, so the order of items is kept; the distance
            // field, however, is written on the shared FriendItem objects.
            ArrayList<FriendItem> temp = new ArrayList<>(items);
            // Only the first 200 friends are sorted
            List<FriendItem> list = temp.subList(0, temp.size() < 200 ? temp.size() : 200);
            for (int i = 0; i < list.size(); i++) {
                FriendItem ddUser = list.get(i);
                // A friend with a nonzero latitude and longitude gets a straight-line distance in
                // metres from the device's last known location. If there is no last location, the
                // friend's previous distance is kept.
                if (ddUser.location != null && ddUser.location.latitude != 0 && ddUser.location.longitude != 0) {
                    Location locationB = PutongApp.locationTracker.lastLocation();
                    if (locationB != null) {
                        Location locationA = new Location("friendLocation");
                        locationA.setLatitude(ddUser.location.latitude);
                        locationA.setLongitude(ddUser.location.longitude);
                        ddUser.distance = locationB.distanceTo(locationA);
                    }
                } else {
                    String peeid = ddUser.userId;
                    // Without coordinates, the distance stored on the user's own record in the
                    // user table is used instead.
                    ddUser.distance = CoreHub.instance.users.storage.database.userTable.find(peeid).location.distance;
                }
            }
            // Distances are compared exactly, so even fractions of a metre decide the order.
            Collections.sort(list, (o1, o2) -> Double.compare(o1.distance, o2.distance));
            // The returned list is a view of the copy's first 200 entries, now in ascending
            // distance order.
            return list;
        }
    }
}
