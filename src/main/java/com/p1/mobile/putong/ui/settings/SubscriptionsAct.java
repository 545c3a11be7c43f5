/*
 * Lists the user's contract records, each with its item name and sign date, in a list that takes
 * the place of a loading view once data arrives. The constructor registers a bundle callback for
 * the create stage and subscribes a list callback to the stream bound from the subscriptions
 * factory. createContentView must run before setupList or showSubscriptions, because both use the
 * loading and list views it pulls from the inflated layout by child position. The adapter's record
 * list is the only data the list reads; showSubscriptions replaces it and asks for a full redraw.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Date;

import app.model.AccountActionClickListener;
import app.model.AccountRowLayout;
import app.model.ContractRecord;
import app.model.DateUtils2;
import app.model.LoadingView;
import app.model.OrderedRecyclerView;
import app.model.PutongApp;
import app.model.SubscriptionsBundleCallback;
import app.model.SubscriptionsFactory;
import app.model.SubscriptionsListCallback;
import app.model.TouchInterceptLayout;
import app.model.ViewRecycleAdapter;
import rx.Observable;

public class SubscriptionsAct extends PutongAct {

    public OrderedRecyclerView listView;
    public TouchInterceptLayout rootView;
    public LoadingView loadingView;
    /**
     * Created with the activity so setupList can attach it and showSubscriptions can refill it; as
     * an inner class it reaches the activity to inflate rows.
     */
    private SubscriptionAdapter adapter = new SubscriptionAdapter();

    public SubscriptionsAct() {
        registerCallback(new SubscriptionsBundleCallback(this), createStage);
        bind(SubscriptionsFactory.INSTANCE, true).subscribe(new SubscriptionsListCallback(this));
    }

    @Override
    public final String pageName() {
        return "p_auto_renew_subscriptions_management_view";
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131428192, viewGroup, false);
        this.rootView = (TouchInterceptLayout) inflate;
        ViewGroup group = (ViewGroup) inflate;
        // Children are found by position, so the layout must keep the loading view first and the
        // list second, or these casts fail.
        this.loadingView = (LoadingView) group.getChildAt(0);
        this.listView = (OrderedRecyclerView) group.getChildAt(1);
        return inflate;
    }

    public static void setupList(SubscriptionsAct subscriptionsAct, Bundle savedInstanceState) {
        subscriptionsAct.setTitle(2131691027);
        subscriptionsAct.listView.setLayoutManager(new LinearLayoutManager(subscriptionsAct));
        subscriptionsAct.listView.setAdapter(subscriptionsAct.adapter);
    }

    public static Observable currentSession() {
        return PutongApp.sessionStore.observe();
    }

    public static void showSubscriptions(SubscriptionsAct subscriptionsAct, ArrayList record) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the loading view is hidden but keeps its
        // space.
        subscriptionsAct.listView.setVisibility(0);
        subscriptionsAct.loadingView.setVisibility(4);
        SubscriptionAdapter adapter = subscriptionsAct.adapter;
        // The incoming list is copied, so later changes to the caller's list do not change what
        // the adapter shows; a null list throws here.
        adapter.records = new ArrayList<>(record);
        adapter.notifyDataSetChanged();
    }

    final class SubscriptionAdapter extends ViewRecycleAdapter {
        ArrayList<ContractRecord> records = new ArrayList<>();

        private SubscriptionAdapter() {
        }

        @Override
        public final int getCount() {
            return this.records.size();
        }

        @Override
        public final Object getItem(int i) {
            return this.records.get(i);
        }

        @Override
        public final void bindItemView(View view, Object obj, int i, int i2) {
            ContractRecord record = (ContractRecord) obj;
            AccountRowLayout accountRowLayout = (AccountRowLayout) view;
            accountRowLayout.firstRow.setText(record.itemName);
            // signTime becomes epoch milliseconds for the Date, is formatted with the shared date
            // format and fills the single argument of the string resource.
            accountRowLayout.secondRow.setText(((Act) accountRowLayout.getContext()).getString(2131691055, DateUtils2.dateFormat.format(new Date((long) record.signTime))));
            // A new listener is set on every bind, so a recycled row acts on the record it now
            // shows, not the one it showed before.
            accountRowLayout.footerRow.setOnClickListener(new AccountActionClickListener(accountRowLayout, this, record));
        }

        @Override
        public final View createItemView(ViewGroup viewGroup, int i) {
            return LayoutInflater.from(SubscriptionsAct.this).inflate(2131428191, viewGroup, false);
        }
    }
}
