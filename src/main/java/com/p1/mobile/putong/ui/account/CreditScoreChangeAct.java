/*
 * Loads and lists the user's credit score history. initData registers setupList for ON_CREATE,
 * which prepares the list and shows a loading state. It also starts a request whose raw result is
 * mapped by ResultMapper8 into an ItemList and bound through bindRequest. On success the history
 * list is shown with a new HistoryAdapter. On failure the empty view is shown. Both paths hide the
 * loading state. The adapter styles the first row differently and picks each row's divider by its
 * position.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.ColorUtils2;
import app.model.CreditScoreApi;
import app.model.DataCallable;
import app.model.DisplayUtils;
import app.model.HistoryItemView;
import app.model.ItemList;
import app.model.NameTask;
import app.model.PutongApp;
import app.model.UserSession;
import app.model.ResultMapper8;
import app.model.TrackingHook;
import app.model.UserScore;
import app.model.ViewRecycleAdapter;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

/**
 * The layout supplies the empty view and the list. Whichever one a load result reveals is set to
 * visible; the other is left as the layout had it.
 */
public class CreditScoreChangeAct extends PutongAct implements TrackingHook {
    public LinearLayout emptyView; // 空页面
    public RecyclerView historyList; // 变化记录列表
    private HistoryAdapter historyAdapter;

    @Override
    public final void initData() {
        super.initData();
        addLifecycleCallback(bundle -> setupList(this, bundle), Act.ON_CREATE);
        UserSession requestManager = PutongApp.requestManager;
        // The request path is produced at runtime by CreditScoreApi.xorDecode and interned. The
        // same string also names the NameTask passed with the request.
        String path = CreditScoreApi.xorDecode(11, 74, '\0').intern();
        Observable request = requestManager.request(path, 0, new NameTask(path), true);
        ResultMapper8 mapper = ResultMapper8.INSTANCE;
        // The map operator wraps the raw request so that subscribers receive ResultMapper8's
        // output, not the raw response. unsafeCreate builds the observable directly from that
        // operator.
        OnSubscribeMap operator = new OnSubscribeMap<>(request, mapper);
        Observable models = Observable.unsafeCreate(operator);
        // Success and failure each call the static handlers below with this activity.
        bindRequest(new DataCallable(models), true).subscribe(
                itemList -> onHistoryLoaded(this, (ItemList) itemList),
                error -> onHistoryError(this, error)
        );
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Both views are found by their child index, so reordering the layout breaks these casts.
        View view = inflater.inflate(2131427359, container, false);
        ViewGroup root = (ViewGroup) view;
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        emptyView = (LinearLayout) content.getChildAt(0);
        historyList = (RecyclerView) content.getChildAt(1);
        return view;
    }

    /** The create hook hands the saved state over under this name. */
    public static void onBundle(CreditScoreChangeAct act, Bundle savedInstanceState) {
        setupList(act, savedInstanceState);
    }

    public static void setupList(CreditScoreChangeAct act, Bundle savedInstanceState) {
        act.historyList.setLayoutManager(new LinearLayoutManager(act));
        // Up to ten off-screen rows are kept bound, so short scrolls back and forth do not rebind
        // them.
        act.historyList.setItemViewCacheSize(10);
        act.showLoading(2131690204);
    }

    public static void onHistoryLoaded(CreditScoreChangeAct act, ItemList itemList) {
        act.historyList.setVisibility(View.VISIBLE);
        act.hideLoading();
        List<UserScore> list = itemList.list;
        // Each successful load replaces the adapter with a new one over the new list instead of
        // updating the old one.
        act.historyAdapter = act.new HistoryAdapter(list);
        act.historyList.setAdapter(act.historyAdapter);
    }

    public static void onHistoryError(CreditScoreChangeAct act, Throwable error) {
        // On error, the empty view is revealed and nothing is retried.
        act.emptyView.setVisibility(View.VISIBLE);
        act.hideLoading();
    }

    /**
     * The adapter keeps the list it was given and reads from it directly. It holds a reference to
     * the enclosing activity to inflate rows.
     */
    final class HistoryAdapter extends ViewRecycleAdapter {
        List<UserScore> items;

        public HistoryAdapter(List<UserScore> items) {
            this.items = items;
        }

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
            // Rows are inflated into the parent without being attached; the list attaches them.
            return LayoutInflater
                    .from(CreditScoreChangeAct.this)
                    .inflate(2131427360, parent, false);
        }

        @Override
        public final void bindItemView(View v, Object obj, int viewType, int position) {
            UserScore userScore = (UserScore) obj;
            HistoryItemView historyItemView = (HistoryItemView) v;
            int size = items.size();
            // RecyclerView reuses row views, so both branches set padding and colour. Without the
            // else branch, a reused first row would keep its extra top padding.
            if (position == 0) {
                historyItemView.rootLayout.setPadding(0, DisplayUtils.dpToPx(20.0f), 0, 0);
                historyItemView.dateText.setTextColor(historyItemView.getResources().getColor(2131099792));
                historyItemView.contentLayout.setPadding(0, DisplayUtils.dpToPx(6.0f), 0, 0);
            } else {
                historyItemView.rootLayout.setPadding(0, 0, 0, 0);
                historyItemView.dateText.setTextColor(ColorUtils2.parseColor("#4a4a4a"));
                historyItemView.contentLayout.setPadding(0, 0, 0, 0);
            }
            // detailV3 and its six parts (signin, social, privilege, basic, behavior, charm, in row order) must be non-null, or binding throws.
            historyItemView.dateText.setText(userScore.date);
            historyItemView.scoreText.setText(String.valueOf(userScore.score.score));
            // The arrow is hidden on every row.
            historyItemView.arrowView.setVisibility(View.INVISIBLE);
            historyItemView.setDetailScore(historyItemView.detailOne, userScore.detailV3.signin.value);
            historyItemView.setDetailScore(historyItemView.detailTwo, userScore.detailV3.social.value);
            historyItemView.setDetailScore(historyItemView.detailThree, userScore.detailV3.privilege.value);
            historyItemView.setDetailScore(historyItemView.detailFour, userScore.detailV3.basic.value);
            historyItemView.setDetailScore(historyItemView.detailFive, userScore.detailV3.behavior.value);
            historyItemView.setDetailScore(historyItemView.detailSix, userScore.detailV3.charm.value);
            // The first row gets the first divider drawable, shown; the last row has its divider
            // hidden; middle rows show the other drawable. For a one-row list, position 0 is also
            // size - 1, and the first branch wins, so the divider is shown. With three rows: 0
            // shows the first drawable, 1 shows the second, and 2 has none.
            if (position == 0) {
                historyItemView.setDividerDrawable(2131233214, 8);
                historyItemView.setDividerVisible(true);
                return;
            } else if (position == size - 1) {
                historyItemView.setDividerDrawable(2131233213, 8);
                historyItemView.setDividerVisible(false);
                return;
            } else {
                historyItemView.setDividerVisible(true);
                historyItemView.setDividerDrawable(2131233213, 8);
                return;
            }
        }
    }

    public static void onHistoryListLoaded(CreditScoreChangeAct act, ItemList itemList) {
        // This is an alias that forwards to onHistoryLoaded.
        onHistoryLoaded(act, itemList);
    }
}
