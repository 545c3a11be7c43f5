/*
 * Shows the user's coin history as a paged list. The constructor asks for the first page and
 * subscribes to stateHolder.resultSubject through DataCallable. showRecords takes a ResultHolder,
 * switches between the loading, empty and list views, and puts the holder into RecordAdapter.
 * RecordAdapter draws each CoinAction as a credit or a spend row, and as the last rows come into
 * view it asks for another page with the paging stored in the result's error.
 */
package com.p1.mobile.putong.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.PutongApp;
import app.model.OperationType;
import app.model.CoinAction;
import app.model.PagingInfo;
import app.model.DateUtils2;
import app.model.Func1;
import app.model.BaseItemAdapter;
import app.model.TripleItemLayout;
import app.model.CoinRecordsBundleCallback;
import app.model.WithdrawTitleMapper;
import app.model.CoinRecordsResultCallback;
import app.model.ResultHolder;
import app.model.LoadingView;
import app.model.BaseListView;
import app.model.ViewUtils;
import app.model.DataCallable;
import app.model.CollectionUtils;
import app.model.ColorUtils2;
import rx.subjects.BehaviorSubject;

public class CoinRecordsAct extends PutongAct {

    public LoadingView loadingView;
    public LinearLayout emptyView;
    public BaseListView recordList;
    private RecordAdapter adapter = new RecordAdapter();

    public CoinRecordsAct() {
        // The first page is requested with null paging before any view exists. Later pages use the
        // paging from the latest result.
        PutongApp.userSession.stateHolder.loadMore((PagingInfo) null);
        addLifecycleCallback(new CoinRecordsBundleCallback(this), Act.LIFECYCLE_CREATE);
        BehaviorSubject<ResultHolder<CoinAction>> subject = PutongApp.userSession.stateHolder.resultSubject;
        bindObservable(new DataCallable(subject), true)
                .subscribe(new CoinRecordsResultCallback(this));
    }

    final class RecordAdapter extends BaseItemAdapter {
        /**
         * Starts as an empty list with a null error, so list() and onPositionVisible have a list
         * to read before the first result arrives.
         */
        ResultHolder<CoinAction> result = new ResultHolder<>(new ArrayList<>(0), null);

        private RecordAdapter() {
        }

        @Override
        public final List<CoinAction> list() {
            return this.result.items;
        }

        @Override
        public final void bindItem(View itemView, Object item, int viewType, int position) {
            CoinAction el = (CoinAction) item;
            TripleItemLayout view = (TripleItemLayout) itemView;
            view.secondItem.setText(DateUtils2.formatDateTime(el.createdTime));
            // Credits use the add text in blue and leave this method early. Every other action
            // type is drawn as a spend below.
            if (el.actionType == OperationType.add) {
                view.firstItem.setText((int) R.string.TANCOIN_WITHDRAW_ADD_SPEC);
                view.thirdItem.setTextColor(ColorUtils2.parseColor("#2b92db"));
                view.thirdItem.setText(view.getContext().getString(R.string.TANCOIN_WITHDRAW_ADD_PRICE, DateUtils2.formatAmount(el.amount)));
                return;
            }
            // The names are mapped through WithdrawTitleMapper and joined with "/". For example,
            // two names A and B give "A/B".
            view.firstItem.setText(view.getContext().getString(R.string.TANCOIN_WITHDRAW_COST_SPEC, CollectionUtils.joinToString(CollectionUtils.mapToList((Collection) el.nameList.names, (Func1) WithdrawTitleMapper.INSTANCE), "/")));
            view.thirdItem.setTextColor(ColorUtils2.parseColor("#f5a623"));
            view.thirdItem.setText(view.getContext().getString(R.string.TANCOIN_WITHDRAW_COST_PRICE, DateUtils2.formatAmount(el.amount)));
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(CoinRecordsAct.this).inflate(R.layout.al_coin_records_item, parent, false);
        }

        // Requests the next page once the list nears its end.
        @Override
        public final void onPositionVisible(int position) {
            super.onPositionVisible(position);
            // With 20 items the test is position > 17, so only positions 18 and 19 qualify. A
            // request is made only when the result holds an error, because its paging is what gets
            // passed on.
            if (position > this.result.items.size() - 3 && this.result.hasError()) {
                PutongApp.userSession.stateHolder.loadMore(this.result.error.paging);
            }
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The views are found by child position, so the coin_records layout has to keep the order
        // loading view, empty view, list.
        View view = inflater.inflate(R.layout.coin_records, parent, false);
        this.loadingView = (LoadingView) ((ViewGroup) view).getChildAt(0);
        this.emptyView = (LinearLayout) ((ViewGroup) view).getChildAt(1);
        this.recordList = (BaseListView) ((ViewGroup) view).getChildAt(2);
        return view;
    }

    public static void setupViews(CoinRecordsAct act, Bundle bundle) {
        act.setTitle(2131691174);
        act.recordList.setAdapter(act.adapter);
    }

    public static void showRecords(CoinRecordsAct act, ResultHolder result) {
        // When the result is empty, the empty view is shown and the adapter keeps the rows it had
        // before.
        if (result.items.size() > 0) {
            ViewUtils.setShown(act.loadingView, false);
            ViewUtils.setShown(act.emptyView, false);
            ViewUtils.setShown(act.recordList, true);
            RecordAdapter adapter = act.adapter;
            adapter.result = result;
            adapter.notifyDataSetChanged();
        } else {
            ViewUtils.setShown(act.loadingView, false);
            ViewUtils.setShown(act.emptyView, true);
            ViewUtils.setShown(act.recordList, true);
        }
    }
}
