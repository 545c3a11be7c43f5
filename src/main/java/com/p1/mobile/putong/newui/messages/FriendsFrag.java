/*
 * Shows the user's friends in a refreshable list, in one of three orders kept per account in an
 * IntPref: 1 loads relations from relationRepo, 2 loads matches from matchRepo, and 3 zips
 * relations with a matches refresh so up to 200 friends can be sorted by distance. loadSortType
 * switches the order: it cancels the running subscription, empties the adapter and subscribes
 * afresh with a small callback object. The static methods below either replace the adapter's lists
 * and redraw, or stop the refresh spinner. Pull to refresh picks its requests from the stored
 * order. initList needs the views from createView, since it wires both and then makes the first
 * load.
 */
package com.p1.mobile.putong.newui.messages;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.PutongApp;
import app.model.Conversation;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.FriendItemView;
import app.model.FriendsBundleCallback;
import app.model.FriendsDataCallback;
import app.model.FriendsDataConsumer;
import app.model.FriendsErrorCallback;
import app.model.FriendsErrorConsumer;
import app.model.FriendsErrorLogger;
import app.model.FriendsItemClickListener;
import app.model.FriendsListCallback;
import app.model.FriendsLoadErrorCallback;
import app.model.FriendsMenuClickListener;
import app.model.FriendsPairCallback;
import app.model.FriendsPairUpdateCallback;
import app.model.FriendsReloadCallback;
import app.model.FriendsTimeComparator;
import app.model.IntPref;
import app.model.OrderedRecyclerView;
import app.model.PairCombiner2;
import app.model.PairCreator3;
import app.model.PlaceVisit;
import app.model.RefreshLayout;
import app.model.RefreshResult;
import app.model.DefaultHolder;
import app.model.ResultHolder;
import app.model.UiExperiment;
import app.model.UserSession;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.Subscription;

public class FriendsFrag extends PutongFrag implements RefreshLayout.OnRefreshListener {
    /**
     * Order now on screen (1 relations, 2 matches, 3 distance). It starts at 0, so the first
     * loadSortType call with a stored value of 1, 2 or 3 always goes through.
     */
    private int sortType;
    /**
     * Stored order, keyed by the account's user key plus "sortType", with a default of 1. The
     * adapter and onRefresh read this value, not sortType.
     */
    private IntPref sortTypeSetting;
    /**
     * Load of the current order; kept only so that loadSortType can cancel it.
     */
    private Subscription subscription;
    public OrderedRecyclerView recyclerView;
    private FriendsAdapter adapter;
    public RefreshLayout refreshLayout;

    public FriendsFrag() {
        this.sortTypeSetting = new IntPref(PutongApp.accountManager.getUserKey() + "sortType", 1);
        this.subscribeBundle(new FriendsBundleCallback(this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup group) {
        // The inflated root must itself be the RefreshLayout, since it is cast to one below.
        View view = inflater.inflate(2131427540, group, false);
        this.refreshLayout = (RefreshLayout) view;
        this.recyclerView = (OrderedRecyclerView) view.findViewById(2131297630);
        // On the new UI from API 21 up, a background frame is added to the parent below the action
        // bar. The refresh layout loses its elevation and is padded by the action bar height, so
        // the list starts under the bar.
        if (UiExperiment.isAnyNewUi() && Build.VERSION.SDK_INT >= 21) {
            FrameLayout background = new FrameLayout((NewMainAct) this.getActivity());
            background.setBackgroundResource(2131232626);
            ViewUtils.setTransparent(new View[]{background});
            ViewUtils.setTopMargin(((NewMainAct) this.getActivity()).getActionBarHeight(), new View[]{background});
            ViewUtils.setHeight(-1, new View[]{background});
            group.addView(background);
            ViewUtils.resetElevation(this.refreshLayout);
            ViewUtils.setTopPadding(((NewMainAct) this.getActivity()).getActionBarHeight(), new View[]{this.refreshLayout});
        }

        return view;
    }

    private void loadSortType(int sortType) {
        // Picking the order already shown does nothing: no reload and no list reset.
        if (this.sortType == sortType) {
            return;
        }

        this.sortType = sortType;
        // Cancels the previous order's load, so its late results can't overwrite the list of the
        // new order.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        // Clears the old rows and scrolls to the top before new data arrives. distanceSorted is
        // reset so that getItem stops reading nearestItems.
        this.adapter.items = new ArrayList<>();
        this.adapter.distanceSorted = false;
        this.adapter.notifyDataSetChanged();
        this.recyclerView.scrollToPosition(0);
        if (sortType == 2) {
            Observable<ResultHolder<Conversation>> matches = PutongApp.userSession.matchRepo.fetchMatches();
            ObservableSupplier binding = new ObservableSupplier(this, matches);
            this.subscription = Observable.create(new BindingOnSubscribe(this, binding)).subscribe(new FriendsListCallback(this));
        } else if (sortType == 1) {
            Observable<ResultHolder<PlaceVisit>> relations = PutongApp.userSession.relationRepo.fetchRelations();
            ObservableSupplier binding = new ObservableSupplier(this, relations);
            this.subscription = Observable.create(new BindingOnSubscribe(this, binding)).subscribe(new FriendsReloadCallback(this));
        } else if (sortType == 3) {
            // zip emits only after the relations fetch and the matches refresh have each emitted,
            // joining them into one value with PairCombiner2. Errors go to FriendsErrorLogger.
            Observable pairs = Observable.zip(PutongApp.userSession.relationRepo.fetchRelations(), PutongApp.userSession.matchRepo.refreshMatches(), PairCombiner2.INSTANCE);
            ObservableSupplier binding = new ObservableSupplier(this, pairs);
            this.subscription = Observable.create(new BindingOnSubscribe(this, binding)).subscribe(new FriendsPairUpdateCallback(this), FriendsErrorLogger.INSTANCE);
        }

        // Persists the choice so the adapter, onRefresh and the next start use it. It is written
        // only when it differs.
        if (sortType != this.sortTypeSetting.get()) {
            this.sortTypeSetting.set(sortType);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131492867, menu);
        menu.findItem(2131297788).setOnMenuItemClickListener(new FriendsMenuClickListener(this));
        ((NewMainAct) this.getActivity()).updateTabState();
    }

    private boolean showSortMenu(MenuItem item) {
        // Logs the tap on the sort button, then shows a three-item dialog. Its positions 0, 1 and
        // 2 match orders 1, 2 and 3 in onSortItemSelected.
        PutongApp.eventTracker.track(true, "relation_myfriend_rank.click", false, new Object[0]);
        Dialog2.Builder builder = new Dialog2.Builder((NewMainAct) this.getActivity());
        NewMainAct activity = (NewMainAct) this.getActivity();
        builder.lifecycleCallback = activity;
        builder.setItems(new String[]{"按活跃时间", "按匹配时间", "按距离"}).setItemCallback(new FriendsItemClickListener(this)).buildAndShow();
        // True marks the menu click as handled.
        return true;
    }

    @Override
    public final void onRefresh() {
        // Picks the refresh by the stored order: matches alone for 2, relations and matches zipped
        // for 3, relations alone for 1. For any other stored value no request starts.
        if (this.sortTypeSetting.get().intValue() == 2) {
            Observable<RefreshResult> refresh = PutongApp.userSession.matchRepo.refreshMatches();
            ObservableSupplier binding = new ObservableSupplier(this, refresh);
            Observable.create(new BindingOnSubscribe(this, binding)).subscribe(new FriendsDataConsumer(this), new FriendsErrorConsumer(this));
        } else if (this.sortTypeSetting.get().intValue() == 3) {
            // Both refreshes must emit before PairCreator3 joins them into the one value
            // FriendsPairCallback receives.
            Observable refresh = Observable.zip(PutongApp.userSession.relationRepo.refreshRelations(), PutongApp.userSession.matchRepo.refreshMatches(), PairCreator3.INSTANCE);
            ObservableSupplier binding = new ObservableSupplier(this, refresh);
            Observable.create(new BindingOnSubscribe(this, binding)).subscribe(new FriendsPairCallback(this), new FriendsLoadErrorCallback(this));
        } else if (this.sortTypeSetting.get().intValue() == 1) {
            Observable<RefreshResult> refresh = PutongApp.userSession.relationRepo.refreshRelations();
            ObservableSupplier binding = new ObservableSupplier(this, refresh);
            Observable.create(new BindingOnSubscribe(this, binding)).subscribe(new FriendsDataCallback(this), new FriendsErrorCallback(this));
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again in order 1 or 3, asks relationRepo to refresh relations.
        if (!hidden) {
            if (this.sortTypeSetting.get().intValue() == 1 || this.sortTypeSetting.get().intValue() == 3) {
                PutongApp.userSession.relationRepo.refreshRelations();
            }
        }

    }

    @Override
    public final Act getHostActivity() {
        // The host must be a NewMainAct, or the cast throws.
        return (NewMainAct) this.getActivity();
    }

    /**
     * Wires the list once the views exist. The adapter must be created before loadSortType, which
     * writes to adapter fields; the stored order is then loaded. Pulls on the refresh layout call
     * this fragment's onRefresh.
     */
    public static void initList(FriendsFrag frag, Bundle bundle) {
        frag.setHasOptionsMenu(true);
        frag.recyclerView.setLayoutManager(new LinearLayoutManager((NewMainAct) frag.getActivity()));
        frag.adapter = frag.new FriendsAdapter();
        frag.recyclerView.setAdapter(frag.adapter);
        frag.refreshLayout.setOnRefreshListener(frag);
        frag.refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
        frag.loadSortType(frag.sortTypeSetting.get());
    }

    public static void initViews(FriendsFrag frag, Bundle bundle) {
        initList(frag, bundle);
    }

    /**
     * The helper of the matches load (FriendsListCallback) hands on a DefaultHolder, which carries
     * no rows; the load is over, so only the spinner stops.
     */
    public static void onRefreshComplete(FriendsFrag frag, DefaultHolder done) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onTimeLoaded(FriendsFrag frag, ResultHolder result) {
        onRelationsLoaded(frag, result);
    }

    public static void onDistanceLoaded(FriendsFrag frag, Pair pair) {
        onDistancesLoaded(frag, pair);
    }

    public static void onLoadError(Throwable e) {
        logError(e);
    }

    public static boolean onMenuItemClicked(FriendsFrag frag, MenuItem item) {
        return onSortMenuClick(frag, item);
    }

    public static void onDialogItemSelected(FriendsFrag frag, Dialog2 dialog, View view, int position, CharSequence text) {
        onSortItemSelected(frag, dialog, view, position, text);
    }

    /** The matches refresh is done; as with onMatchesRefreshed, only the spinner stops. */
    public static void onDataLoaded(FriendsFrag frag, DefaultHolder done) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onLoadError(FriendsFrag frag, Throwable e) {
        onMatchesRefreshFailed(frag, e);
    }

    public static void onRefreshPairDone(FriendsFrag frag, Pair pair) {
        onAllRefreshed(frag, pair);
    }

    public static void onRefreshFailed(FriendsFrag frag, Throwable e) {
        onAllRefreshFailed(frag, e);
    }

    /** The relations refresh is done; as with onRelationsRefreshed, only the spinner stops. */
    public static void onMatchLoaded(FriendsFrag frag, ResultHolder result) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onRefreshFailure(FriendsFrag frag, Throwable e) {
        onRelationsRefreshFailed(frag, e);
    }

    /**
     * Replaces the matches list used in order 2 and redraws; items is left as it is.
     */
    public static void onMatchesLoaded(FriendsFrag frag, ResultHolder result) {
        FriendsAdapter adapter = frag.adapter;
        adapter.matches = result.items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the relations list and turns distance mode off, so getItem reads items directly.
     */
    public static void onRelationsLoaded(FriendsFrag frag, ResultHolder result) {
        FriendsAdapter adapter = frag.adapter;
        adapter.items = result.items;
        adapter.distanceSorted = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes the relations from pair.first; the second value is not used. Their first 200 are then
     * sorted into nearestItems, and distanceSorted must be set for getItem and bindItemView to use
     * them.
     */
    public static void onDistancesLoaded(FriendsFrag frag, Pair pair) {
        FriendsAdapter adapter = frag.adapter;
        adapter.items = ((ResultHolder) pair.first).items;
        adapter.distanceSorted = true;
        adapter.nearestItems = adapter.sortByDistance();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports the error through ErrorLogger2; the list is left unchanged.
     */
    public static void logError(Throwable e) {
        ErrorLogger2.report(e);
    }

    /**
     * The refresh result is not read here; success and failure alike just end the spinner.
     */
    public static void onMatchesRefreshed(FriendsFrag frag, RefreshResult result) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onMatchesRefreshFailed(FriendsFrag frag, Throwable e) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onAllRefreshed(FriendsFrag frag, Pair pair) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onAllRefreshFailed(FriendsFrag frag, Throwable e) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onRelationsRefreshed(FriendsFrag frag, RefreshResult result) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void onRelationsRefreshFailed(FriendsFrag frag, Throwable e) {
        frag.refreshLayout.setRefreshing(false);
    }

    /**
     * Logs which order was picked and switches to it; a position other than 0, 1 or 2 does
     * nothing. Picking the current order still logs the event, though loadSortType then returns
     * early.
     */
    public static void onSortItemSelected(FriendsFrag frag, Dialog2 dialog, View view, int position, CharSequence text) {
        if (position == 0) {
            PutongApp.eventTracker.track(true, "relation_myfriend_timerank.click", false, new Object[0]);
            frag.loadSortType(1);
        } else if (1 == position) {
            PutongApp.eventTracker.track(true, "relation_myfriend_matchtimerank.click", false, new Object[0]);
            frag.loadSortType(2);
        } else if (2 == position) {
            PutongApp.eventTracker.track(true, "relation_myfriend_distancerank.click", false, new Object[0]);
            frag.loadSortType(3);
        }
    }

    public static boolean onSortMenuClick(FriendsFrag frag, MenuItem item) {
        return frag.showSortMenu(item);
    }

    /**
     * Serves one list chosen by the stored order: matches in order 2, relations otherwise. When
     * distanceSorted is set, the first rows (up to 200 relations) come from nearestItems instead.
     */
    final class FriendsAdapter extends ViewRecycleAdapter<Object> {
        boolean distanceSorted;
        /**
         * Relation rows, used by orders 1 and 3.
         */
        List<PlaceVisit> items = new ArrayList<>();
        List<Conversation> matches = new ArrayList<>();
        /**
         * Re-sorted view over a copy of the first 200 relations at most; only read while
         * distanceSorted is true.
         */
        List<PlaceVisit> nearestItems = new ArrayList<>();

        private FriendsAdapter() {
        }

        @Override
        public final View createItemView(ViewGroup group, int viewType) {
            return LayoutInflater.from((NewMainAct) FriendsFrag.this.getActivity()).inflate(2131427539, group, false);
        }

        @Override
        public final void bindItemView(View view, Object item, int viewType, int position) {
            // Reads the stored order, not the sortType field, to decide which list the row came
            // from.
            int sortType = FriendsFrag.this.sortTypeSetting.get();
            boolean hasNext = false;
            String id;
            // hasNext is false only for the last row of its list. For example, with 5 matches,
            // position 4 gives 4 < 4, which is false.
            if (sortType == 2 && item instanceof Conversation) {
                id = ((Conversation) item).id;
                if (position < matches.size() - 1) {
                    hasNext = true;
                }
            } else {
                // In any order but 2, or if the item is not a Conversation, the item must be a
                // PlaceVisit or the cast throws.
                id = ((PlaceVisit) item).id;
                if (position < items.size() - 1) {
                    hasNext = true;
                }
            }
            // In distance mode, the first nearestItems.size() rows pass the PlaceVisit and true,
            // and later rows pass null and false. Outside distance mode, null and true are passed.
            if (distanceSorted) {
                if (position < nearestItems.size()) {
                    ((FriendItemView) view).bind(this, id, hasNext, (PlaceVisit) item, true);
                } else {
                    ((FriendItemView) view).bind(this, id, hasNext, null, false);
                }
            } else {
                ((FriendItemView) view).bind(this, id, hasNext, null, true);
            }
        }

        @Override
        public final Object getItem(int position) {
            // Example: with 250 relations in distance mode, positions 0 to 199 come from
            // nearestItems and 200 to 249 come from items in their loaded order.
            if (distanceSorted && position < nearestItems.size()) {
                return nearestItems.get(position);
            }
            int sortType = FriendsFrag.this.sortTypeSetting.get();
            Object item = null;
            if (sortType == 2) {
                // Positions past the end yield null instead of throwing.
                return position < matches.size() ? matches.get(position) : item;
            }
            return position < items.size() ? items.get(position) : item;
        }

        @Override
        public final int getCount() {
            // The count follows the stored order, so it agrees with the list getItem reads.
            if (FriendsFrag.this.sortTypeSetting.get().intValue() == 2) {
                return matches.size();
            }
            return items.size();
        }

        // Fills in distances for the first 200 friends and sorts them.
        final List<PlaceVisit> sortByDistance() {
            // Works on a copy so that items keeps its loaded order. subList caps the count at 200:
            // 50 relations give all 50, and 350 give the first 200. The PlaceVisit objects are
            // shared, so distances written here also show through items.
            List list = new ArrayList<>(items);
            List nearest = list.subList(0, list.size() < 200 ? list.size() : 200);
            for (int i = 0; i < nearest.size(); i++) {
                PlaceVisit friend = (PlaceVisit) nearest.get(i);
                // Coordinates count as missing when null or when either one is exactly 0.0. If the
                // device has no last known location, the friend's distance keeps its old value.
                if (friend.location != null && friend.location.latitude != 0.0 && friend.location.longitude != 0.0) {
                    Location current = PutongApp.locationService.getLastKnownLocation();
                    if (current != null) {
                        Location friendLocation = new Location("friendLocation");
                        friendLocation.setLatitude(friend.location.latitude);
                        friendLocation.setLongitude(friend.location.longitude);
                        friend.distance = current.distanceTo(friendLocation);
                    }
                } else {
                    // Without coordinates, fall back to the distance stored with the user's profile.
                    UserSession userRepo = PutongApp.userSession.userRepo;
                    String id = friend.id;
                    // A null user or placeInfo for this id would throw here.
                    friend.distance = userRepo.session.findUser(id).placeInfo.distance;
                }
            }
            // Sorts the capped view in place with FriendsTimeComparator and returns that view,
            // which is backed by the copy.
            Collections.sort(nearest, FriendsTimeComparator.INSTANCE);
            return nearest;
        }
    }
}
