/*
 * Shows a list of credit-score change rows. onLoad subscribes to a keyed observable from the app's
 * StringDecoder, wrapped through PairedSource and KeyTransform, and sends results to ScoresAction
 * and failures to ErrorAction. onCreateView stores the header and list views that the static
 * helpers setupRecycler, showScores and showError dereference, so those helpers must run only
 * after onCreateView. The adapter styles each row by its position in the list.
 */
package com.p1.mobile.putong.core.ui.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.PutongApp;
import lib.AttrIds;
import app.model.BackClickListener;
import app.model.ColorUtils;
import app.model.ViewUtils;
import app.model.ErrorAction;
import app.model.KeyMapper;
import lib.KeyTransform;
import lib.ObservableUtil;
import lib.PageHost;
import lib.PairedSource;
import app.model.BaseListAdapter;
import lib.ScoreItem;
import lib.ScoreResponse;
import lib.ScoreRowView;
import lib.ScoresAction;
import app.model.StringDecoder;
import rx.Observable;

public class CreditScoreChangeAct extends PutongAct implements PageHost {

    /**
     * Each showScores call replaces this with a fresh adapter.
     */
    private CreditScoreChangeAct.ScoreChangeAdapter adapter;
    public LinearLayout headerView;
    public RecyclerView recyclerView;

    @Override
    public final void onLoad() {
        super.onLoad();
        addOnCreateAction(new BackClickListener(this));
        StringDecoder decoder = PutongApp.decoder;
        // intern() makes equal key strings share one instance, and the same key also feeds the
        // KeyMapper below.
        String key = StringDecoder.decode('\0', 69, 11)
                .intern();
        Observable observable = decoder.observe(key, 0, new KeyMapper(key));

        // The result passes through bindObservable before subscribing, and both handlers receive
        // this activity.
        bindObservable(Observable.unsafeCreate(ObservableUtil.wrap(new PairedSource<>(observable,
                KeyTransform.INSTANCE)))).subscribe(new ScoresAction(this),
                new ErrorAction(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        ViewGroup view = (ViewGroup) inflater.inflate((AttrIds.layout.creditScoreChangeAct),
                container,
                false);
        // Both views are children of the layout's first child
        ViewGroup content = (ViewGroup) view.getChildAt(0);
        // These casts depend on child order, so reordering the layout's children makes them throw
        // ClassCastException.
        headerView = (LinearLayout) content.getChildAt(0);
        recyclerView = (RecyclerView) content.getChildAt(1);

        return view;
    }

    public static void setupRecycler(final CreditScoreChangeAct act, Bundle savedInstance) {
        act.recyclerView.setLayoutManager(new LinearLayoutManager(act));
        // Up to 10 off-screen rows are kept for direct reuse before they go to the shared pool.
        act.recyclerView.setItemViewCacheSize(10);
        act.setPageTitle((AttrIds.string.creditScoreChangeTitle));
    }

    /**
     * Each call reveals the list, hides the loading state and swaps in a new adapter built on the
     * response's items, so no rows from the previous list are kept.
     */
    public static void showScores(final CreditScoreChangeAct act, ScoreResponse finalResponse) {
        act.recyclerView.setVisibility(View.VISIBLE);
        act.hideLoading();
        act.adapter = act.new ScoreChangeAdapter(finalResponse.items);
        act.recyclerView.setAdapter(act.adapter);
    }

    public static void showError(final CreditScoreChangeAct act, Throwable err) {
        // Only the header is revealed and loading hidden; the list's visibility is left as it was.
        act.headerView.setVisibility(View.VISIBLE);
        act.hideLoading();
    }

    /**
     * This is an inner class so it can use the activity as the Context for inflating rows. The
     * constructor stores the items list by reference.
     */
    final class ScoreChangeAdapter extends BaseListAdapter {

        List<ScoreItem> items;

        public ScoreChangeAdapter(List<ScoreItem> items) {
            this.items = items;
        }

        @Override
        public View createView(ViewGroup parent, int type) {
            // The item layout's root must be a ScoreRowView, because bindView casts to it.
            return LayoutInflater.from(CreditScoreChangeAct.this).inflate((AttrIds.layout.creditScoreChangeItem),
                    parent,
                    false);
        }

        @Override
        public void bindView(View view, Object obj, int type, int position) {
            ScoreItem item = (ScoreItem) obj;
            ScoreRowView rowView = (ScoreRowView) view;
            int itemCount = items.size();
            // Both branches set every style value because a recycled row may previously have been
            // row 0. Without the else branch, a reused view would keep the 20dp and 6dp padding
            // and the highlight colour.
            if (position == 0) {
                rowView.headerLayout.setPadding(0, ViewUtils.dpToPx(20.0F), 0, 0);
                rowView.titleText.setTextColor(rowView.getResources()
                        .getColor(AttrIds.color.highlightText));
                rowView.contentLayout.setPadding(0, ViewUtils.dpToPx(6.0F), 0, 0);
            } else {
                rowView.headerLayout.setPadding(0, 0, 0, 0);
                rowView.titleText.setTextColor(ColorUtils.parseColor("#4a4a4a"));
                rowView.contentLayout.setPadding(0, 0, 0, 0);
            }

            rowView.titleText.setText(item.title);
            // The total is converted to a String because setText with an int would be read as a
            // resource id.
            rowView.scoreText.setText(String.valueOf(item.score.total));
            // INVISIBLE keeps the arrow's space in the row, unlike GONE.
            rowView.arrowView.setVisibility(View.INVISIBLE);
            rowView.bindChange(rowView.firstView, item.details.first.change.amount);
            rowView.bindChange(rowView.secondView, item.details.second.change.amount);
            rowView.bindChange(rowView.thirdView, item.details.third.change.amount);
            rowView.bindChange(rowView.fourthView, item.details.fourth.change.amount);
            rowView.bindChange(rowView.fifthView, item.details.fifth.change.amount);
            rowView.bindChange(rowView.sixthView, item.details.sixth.change.amount);
            // With 3 items, row 0 gets indicatorFirst and a divider, row 1 gets indicatorNormal
            // and a divider, and row 2 gets indicatorNormal without one. A single item is both
            // first and last, and since the first branch wins it keeps its divider.
            if (position == 0) {
                rowView.setIndicator((AttrIds.drawable.indicatorFirst),
                        View.GONE);
                rowView.showDivider(true);
            } else if (position == itemCount - 1) {
                rowView.setIndicator((AttrIds.drawable.indicatorNormal),
                        View.GONE);
                rowView.showDivider(false);
            } else {
                rowView.showDivider(true);
                rowView.setIndicator((AttrIds.drawable.indicatorNormal),
                        View.GONE);
            }

        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

    }

}
