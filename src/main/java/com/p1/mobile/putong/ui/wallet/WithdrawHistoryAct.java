/*
 * Shows a paged list of the user's wallet records (withdrawals, deductions and red-packet gifts)
 * with a loading view, an empty state and a list. The constructor creates the adapter, asks the
 * session wallet for the first page with a null cursor, binds a callback to the create event and
 * subscribes a result callback to the wallet's records subject through a lifecycle-bound
 * observable. createContentView fills the view fields by child index, so it must run before
 * initViews or showRecords touch them. showRecords hands a new result holder to the adapter, which
 * formats each record and asks for more pages while the list scrolls.
 */
package com.p1.mobile.putong.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.AwardStatus;
import app.model.BaseListView;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.AbTestUtils;
import app.model.GiftRecord2;
import app.model.ListAdapterBase;
import app.model.LoadingView;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.TransactionType;
import app.model.ViewUtils;
import app.model.WithdrawAmountClickListener;
import app.model.WithdrawHistoryBundleCallback;
import app.model.WithdrawHistoryResultCallback;
import app.model.WithdrawSummaryView;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class WithdrawHistoryAct extends PutongAct {
    // views
    public BaseListView listView;
    public LinearLayout emptyLayout;
    public LoadingView progressView;

    // data
    private WithdrawHistoryAct.RecordAdapter adapter;

    public WithdrawHistoryAct() {
        adapter = new RecordAdapter();
        // Records are not returned here; they arrive later through recordsSubject, which the
        // subscription below listens to.
        PutongApp.userSession.wallet.loadRecords(null);
        this.bindLifecycle(new WithdrawHistoryBundleCallback(this), Act.createEvent);
        // A BehaviorSubject replays its latest value to new subscribers, so records that finish
        // loading before this subscription still reach the result callback.
        BehaviorSubject<ResultHolder<GiftRecord2>> recordsSubject = PutongApp.userSession.wallet.recordsSubject;
        Observable<ResultHolder<GiftRecord2>> recordHolder = observeWithLifecycle(new DataCallable(recordsSubject), true);
        recordHolder.subscribe(new WithdrawHistoryResultCallback(this));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // The root's children are read by position: 0 is the loading view, 1 the empty layout and
        // 2 the list. Reordering the layout breaks these casts with a ClassCastException.
        View view = inflater.inflate(R.layout.act_withdraw_history, parent, false);
        ViewGroup group = (ViewGroup) view;
        progressView = (LoadingView) group.getChildAt(0);
        emptyLayout = (LinearLayout) group.getChildAt(1);
        listView = (BaseListView) group.getChildAt(2);
        return view;
    }

    /**
     * Picks the title from the AB-test flag and attaches the adapter. listView must already be
     * set, so createContentView has to have run first.
     */
    public static void initViews(WithdrawHistoryAct act, Bundle bundle) {
        if (AbTestUtils.isRedpacketAny()) {
            act.setTitle(R.string.label_balance_hint_14);
        } else {
          act.setTitle(R.string.label_withdraw_history);
        }

        act.listView.setAdapter(act.adapter);
    }

    /**
     * A non-empty holder replaces the adapter's data and refreshes the list. An empty one shows
     * the empty layout and hides the list but leaves the adapter's previous records in place. The
     * progress view is hidden in both cases.
     */
    public static void showRecords(WithdrawHistoryAct act, ResultHolder<GiftRecord2> records) {
        if (records.items.size() > 0) {
            ViewUtils.setVisible(act.progressView, false);
            ViewUtils.setVisible(act.emptyLayout, false);
            ViewUtils.setVisible(act.listView, true);
            act.adapter.records = records;
            act.adapter.notifyDataSetChanged();
        } else {
            ViewUtils.setVisible(act.progressView, false);
            ViewUtils.setVisible(act.emptyLayout, true);
            ViewUtils.setVisible(act.listView, false);
        }
    }

    /**
     * Starts with an empty holder so getCount is 0 before the first result arrives. Each row shows
     * the date top right, a title top left, a signed amount bottom left and a status bottom right.
     */
    final class RecordAdapter extends ListAdapterBase {
        ResultHolder<GiftRecord2> records;

        private RecordAdapter() {
            this.records = new ResultHolder<>(new ArrayList<>(0), null);
        }

        @Override
        public final void bindView(View convertView, Object dataItem, int itemType, int position) {
            GiftRecord2 record = (GiftRecord2) dataItem;
            // The cast holds only while act_withdraw_record_detail, inflated in newView, has a
            // WithdrawSummaryView as its root.
            WithdrawSummaryView summaryView = (WithdrawSummaryView) convertView;

            String title = null;
            summaryView.topRightView.setText(DateUtils2.format(record.updatedTime));
            // Withdraw requests share the deduction label; other unmatched types get the default income label.
            switch (record.operation) {
                case withdraw:
                case deduction:
                    title = summaryView.getContext().getString(R.string.label_withdraw_request_send_out_1);
                    break;
                case redPacket:
                    // A gift type outside the six listed leaves this empty, so the title ends
                    // right after the colon.
                    String flowers = "";
                    switch (record.giftType) {
                        case sunflower:
                            flowers = "向日葵";
                            break;
                        case lemon:
                            flowers = "柠檬";
                            break;
                        case rose:
                            flowers = "玫瑰";
                            break;
                        case clover:
                            flowers = "四叶草";
                            break;
                        case peach:
                            flowers = "桃子";
                            break;
                        case watermelon:
                            flowers = "西瓜";
                            break;
                    }
                    title = String.format("收到红包礼物：%s", flowers);
                    break;
                default:
                    title = ((Act) summaryView.getContext()).getString(R.string.label_redpacket_income);
                    break;
            }

            summaryView.topLeftView.setText(title);
            // Amounts start with a minus sign; red packets and rolled-back withdrawals switch it
            // to plus. The color is reset to dark text on every bind because a recycled row may
            // still carry the pending or red color from an earlier record.
            String leadSymbol = "-";
            summaryView.bottomRightView
                    .setTextColor(
                            ((Act) convertView.getContext())
                                    .getResources()
                                    .getColor(R.color.color_text_dark)
                    );
            // Example: a redPacket record with status pending gets "+", the pending color and the
            // pending text, while an unlocked one keeps the dark color.
            if (record.operation == TransactionType.redPacket) {
                leadSymbol = "+";
                if (record.status == AwardStatus.unlocked) {
                    summaryView.bottomRightView
                            .setText("已解锁");
                } else if (record.status == AwardStatus.pending) {
                    summaryView.bottomRightView
                            .setTextColor(Color.parseColor("#f5a623"));
                    summaryView.bottomRightView
                            .setText("待解锁");
                } else {
                    summaryView.bottomRightView
                            .setText(R.string.state_2);
                }
            } else {
                if (record.status == AwardStatus.success) {
                    summaryView.bottomRightView
                            .setText(((Act) convertView.getContext()).getString(R.string.label_paid));
                } else if (record.status == AwardStatus.pending || record.status == AwardStatus.approved) {
                    summaryView.bottomRightView
                            .setTextColor(Color.parseColor("#f5a623"));
                    summaryView.bottomRightView
                            .setText(((Act) convertView.getContext()).getString(R.string.label_scheduled));
                } else if (record.status == AwardStatus.failed) {
                    summaryView.bottomRightView
                            .setTextColor(((Act) convertView.getContext())
                                    .getResources()
                                    .getColor(R.color.color_text_red));
                    summaryView.bottomRightView
                            .setText(R.string.label_award_failed_1);
                } else if (record.status == AwardStatus.rollback) {
                    leadSymbol = "+";
                    summaryView.bottomRightView
                            .setTextColor(((Act) convertView.getContext())
                                    .getResources()
                                    .getColor(R.color.color_text_red));
                    summaryView.bottomRightView
                            .setText(R.string.label_withdraw_back);
                } else {
                    // Clearing the text keeps a recycled row from showing the previous record's
                    // status.
                    summaryView.bottomRightView.setText(null);
                }
            }

            // The sign goes in front of the formatted money label, so a rolled-back withdrawal
            // reads as "+" followed by the label_money_amount_1 text for its amount.
            String amount = leadSymbol + ((Act) convertView.getContext()).getString(R.string.label_money_amount_1,
                    WithdrawAct.AMOUNT_FORMAT.format(record.amount));
            summaryView.bottomLeftView.setText(amount);

            // set listener for detail
            if (record.operation == TransactionType.withdraw &&
                    (record.status == AwardStatus.approved ||
                            record.status == AwardStatus.pending ||
                            record.status == AwardStatus.success)) {
                summaryView.setOnClickListener(new WithdrawAmountClickListener(summaryView, record));
            } else {
                summaryView.setOnClickListener(null);
            }
        }

        @Override
        public final View newView(ViewGroup parent, int itemType) {
            return LayoutInflater.from(WithdrawHistoryAct.this).inflate(R.layout.act_withdraw_record_detail, parent,
                    false);
        }

        @Override
        public final int getCount() {
            return this.records.items.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.records.items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        // load the next page when the list nears its end
        @Override
        public final void onScrollPosition(int position) {
            super.onScrollPosition(position);
            // With 20 items the bound is 17, so positions 18 and 19 pass. With an empty list the
            // bound is -3, so any position passes.
            if (position > this.records.items.size() - 3) {
                if (this.records.hasError()) {
                    PutongApp.userSession.wallet.loadRecords((this.records.error.pageCursor));
                }
            }
        }
    }
}
