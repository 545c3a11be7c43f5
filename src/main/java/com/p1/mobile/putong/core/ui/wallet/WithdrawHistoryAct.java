/*
 * Shows the user's wallet history as a paged list of withdrawal, deduction and red-packet gift
 * records. The constructor asks the wallet for the first page and subscribes to its
 * withdrawHistory stream; each result goes to a WithdrawHistoryLoadedAction. onCreateView fills
 * the view fields that initView and showRecords use, so it must run before them. HistoryAdapter
 * renders each record. As rows near the end are requested, it asks the wallet for the next page
 * using the cursor of the list it currently holds.
 */
package com.p1.mobile.putong.core.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.AppConfig;
import app.model.PutongApp;
import app.model.ErrorTrace;
import app.model.ItemList;
import app.model.ListAdapterBase;
import app.model.LoadingView;
import app.model.DateUtils2;
import app.model.PageCursor;
import l.PagedListView;
import com.p1.mobile.putong.R;
import app.model.ViewUtils;
import l.WithdrawHistoryInitAction;
import l.WithdrawHistoryItemView;
import l.WithdrawHistoryLoadedAction;
import l.WithdrawRecord;
import l.WithdrawRecordClickListener;
import l.WithdrawRecordStatus;
import l.WithdrawRecordType;
import rx.Observable;
import app.model.ResultSubscriber;
public class WithdrawHistoryAct extends PutongAct {

  /**
   * showRecords replaces this adapter's item list instead of appending to it, so whatever ItemList
   * arrives is exactly what the list shows.
   */
  private WithdrawHistoryAct.HistoryAdapter adapter = new WithdrawHistoryAct.HistoryAdapter();
  public LoadingView loadingView;
  public LinearLayout emptyView;
  public PagedListView listView;

  public WithdrawHistoryAct() {
    // A null cursor requests the first page; later pages are requested from
    // HistoryAdapter.onItemRequested with the current list's cursor.
    PutongApp.instance.wallet.loadWithdrawHistory((PageCursor) null);
    addOnCreate(new WithdrawHistoryInitAction(this));
    Observable loadHistory = bindToLifecycle(PutongApp.instance.wallet.withdrawHistory);
    WithdrawHistoryLoadedAction onSuccess = new WithdrawHistoryLoadedAction(this);
    // The exception is never thrown; it only supplies a stack trace from which ErrorTrace.caller
    // derives the tag handed to ResultSubscriber.
    String callerTag = ErrorTrace.caller(new Exception());
    loadHistory.subscribe(new ResultSubscriber(callerTag, onSuccess));
  }

  public static void initView(WithdrawHistoryAct self, Bundle savedInstanceState) {
    // Only the title depends on wallet mode; the list and adapter are the same in both cases.
    if(AppConfig.isWalletMode()) {
      self.setTitle(R.string.wallet_history_title);
    } else {
      self.setTitle(R.string.withdraw_history_title);
    }

    self.listView.setAdapter(self.adapter);
  }

  /**
   * An empty result hides listView and keeps the adapter's previous items.
   */
  public static void showRecords(WithdrawHistoryAct self, ItemList records) {
    // The loading view is hidden in both branches, so any response, empty or not, ends the loading
    // state.
    if(records.items.size() > 0) {
      ViewUtils.setVisible(self.loadingView, false);
      ViewUtils.setVisible(self.emptyView, false);
      ViewUtils.setVisible(self.listView, true);
      WithdrawHistoryAct.HistoryAdapter adapter = self.adapter;
      adapter.items = records;
      adapter.notifyDataSetChanged();
    } else {
      ViewUtils.setVisible(self.loadingView, false);
      ViewUtils.setVisible(self.emptyView, true);
      ViewUtils.setVisible(self.listView, false);
    }

  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.act_withdraw_history, container, false);
    ViewGroup root = (ViewGroup)view;
    // Views are found by child position in act_withdraw_history: loading view first, empty view
    // second, list third; reordering the layout breaks these casts.
    this.loadingView = (LoadingView)root.getChildAt(0);
    this.emptyView = (LinearLayout)root.getChildAt(1);
    this.listView = (PagedListView)root.getChildAt(2);
    return view;
  }

  final class HistoryAdapter extends ListAdapterBase {
    /**
     * Starts empty with null paging, so getCount is 0 until the first result arrives.
     */
    ItemList<WithdrawRecord> items = new ItemList<>(new ArrayList<>(0), null);

    private HistoryAdapter() {
    }

    @Override
    public final void bindView(View v, Object data, int position, int offset) {
      WithdrawRecord record = (WithdrawRecord)data;
      WithdrawHistoryItemView cell = (WithdrawHistoryItemView)v;
      cell.timeText.setText(DateUtils2.formatTime(record.time));
      String typeLabel;
      // Deductions and red packets have dedicated labels; every other type, withdraw included,
      // falls to the default label.
      switch(record.type) {
      case deduction:
        typeLabel = cell.getContext().getString(R.string.withdraw_record_deduction);
        break;
      case redPacket:
        String giftName;
        // An unknown gift kind leaves the name empty, so the red-packet label still shows, just
        // without a gift name.
        switch(record.gift) {
        case clover:
          giftName = "四叶草";
          break;
        case watermelon:
          giftName = "西瓜";
          break;
        case lemon:
          giftName = "柠檬";
          break;
        case rose:
          giftName = "玫瑰";
          break;
        case sunflower:
          giftName = "向日葵";
          break;
        case peach:
          giftName = "桃子";
          break;
        default:
          giftName = "";
        }

        typeLabel = String.format("收到红包礼物：%s", new Object[]{giftName});
        break;
      default:
        typeLabel = ((Act)cell.getContext()).getString(R.string.withdraw_record_withdraw);
      }

      cell.typeText.setText(typeLabel);
      String sign = "-";
      // The color is reset first because only some status branches set one; without this a reused
      // row could keep an earlier record's warning or error color.
      cell.statusText.setTextColor(((Act)cell.getContext()).getResources().getColor(R.color.withdraw_status_normal));
      // Red packets get a plus sign whatever their status; among other types only rollback
      // switches to plus, all others keep the initial minus.
      if(record.type == WithdrawRecordType.redPacket) {
        if(record.status == WithdrawRecordStatus.unlocked) {
          cell.statusText.setText("已解锁");
        } else if(record.status == WithdrawRecordStatus.pending) {
          cell.statusText.setTextColor(Color.parseColor("#f5a623"));
          cell.statusText.setText("待解锁");
        } else {
          cell.statusText.setText(R.string.red_packet_status_default);
        }

        sign = "+";
      } else if(record.status == WithdrawRecordStatus.success) {
        cell.statusText.setText(((Act)cell.getContext()).getString(R.string.withdraw_status_success));
      } else if(record.status == WithdrawRecordStatus.pending || record.status == WithdrawRecordStatus.approved) {
        cell.statusText.setTextColor(Color.parseColor("#f5a623"));
        cell.statusText.setText(((Act)cell.getContext()).getString(R.string.withdraw_status_processing));
      } else if(record.status == WithdrawRecordStatus.failed) {
        cell.statusText.setTextColor(((Act)cell.getContext()).getResources().getColor(R.color.withdraw_status_error));
        cell.statusText.setText(R.string.withdraw_status_failed);
      } else if(record.status == WithdrawRecordStatus.rollback) {
        cell.statusText.setTextColor(((Act)cell.getContext()).getResources().getColor(R.color.withdraw_status_error));
        cell.statusText.setText(R.string.withdraw_status_rollback);
        sign = "+";
      } else {
        cell.statusText.setText(null);
      }

      // Example: a rollback record gets "+" in front of the resource-formatted amount, whose
      // number is first formatted with WithdrawAct.DECIMAL_FORMAT.
      String amountLabel = sign + ((Act)cell.getContext()).getString(R.string.withdraw_amount_format, new Object[]{WithdrawAct.DECIMAL_FORMAT.format(record.amount)});
      cell.amountText.setText(amountLabel);
      // Only withdrawals that are still in progress or done open the detail view
      if(record.type == WithdrawRecordType.withdraw && (record.status == WithdrawRecordStatus.approved || record.status == WithdrawRecordStatus.pending || record.status == WithdrawRecordStatus.success)) {
        cell.setOnClickListener(new WithdrawRecordClickListener(cell, record));
      } else {
        // Clearing the listener stops a row from keeping the click handler of a record bound to it
        // earlier.
        cell.setOnClickListener(null);
      }

    }

    @Override
    public final View newView(ViewGroup container, int position) {
      return LayoutInflater.from(WithdrawHistoryAct.this).inflate(R.layout.item_withdraw_history, container, false);
    }

    @Override
    public final int getCount() {
      return this.items.items.size();
    }

    @Override
    public final Object getItem(int position) {
      return this.items.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
      return (long)position;
    }

    @Override
    public final void onItemRequested(int position) {
      super.onItemRequested(position);
      // Load the next page when the list gets close to its end
      if(position > this.items.items.size() - 3 && this.items.hasMore()) {
        PutongApp.instance.wallet.loadWithdrawHistory(this.items.paging.cursor);
      }

    }
  }
}
