/*
 * Activity that shows friend reminders as a list. createView inflates the list, and setupList sets
 * the title, layout manager and adapter, then asks the friend service to refresh and load
 * reminders. onRemindersLoaded replaces the adapter's items and redraws them. Each row observes
 * its user until recycled and binds through NoticeBindCallback, along with whether another row
 * follows it.
 */
package com.p1.mobile.putong.newui.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.Collections;
import java.util.List;

import app.model.FriendReminderBundleAction;
import app.model.FriendReminderFactory;
import app.model.NoticeBindCallback;
import app.model.NoticeItemView;
import app.model.OrderedRecyclerView;
import app.model.PutongApp;
import app.model.ReminderCallback;
import app.model.ResultHolder;
import app.model.UserAction;
import app.model.ViewRecycleAdapter;
import rx.Observable;

public class FriendReminderAct extends PutongAct
{
    /**
     * Assigned in createView; setupList needs it set before it runs.
     */
    public OrderedRecyclerView recyclerView;
    private FriendReminderAct.ReminderAdapter adapter;

    public FriendReminderAct()
    {
        // Registered in the constructor so it is in place before the create event fires.
        this.subscribeLifecycle(new FriendReminderBundleAction(this), Act.CREATE_EVENT);
    }

    public static Intent createIntent(Context context)
    {
        return new Intent(context, FriendReminderAct.class);
    }

    @Override
    public final void setupBindings()
    {
        super.setupBindings();
        bind(FriendReminderFactory.INSTANCE, true).subscribe(new ReminderCallback(this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        return this.recyclerView = (OrderedRecyclerView)inflater.inflate(2131427538, container, false);
    }

    public static void setupList(FriendReminderAct act, Bundle bundle)
    {
        act.setTitle("好友提醒");
        act.recyclerView.setLayoutManager(new LinearLayoutManager(act));
        // Uses act.new because ReminderAdapter is an inner class that reaches the activity through
        // FriendReminderAct.this.
        act.adapter = act.new ReminderAdapter();
        act.recyclerView.setAdapter(act.adapter);
        // Refresh is requested before the reminders are loaded.
        PutongApp.userSession.friendService.refresh();
        PutongApp.userSession.friendService.loadReminders();
    }

    public static Observable observeReminders()
    {
        return PutongApp.userSession.friendService.observeReminders();
    }

    public static void onRemindersLoaded(FriendReminderAct act, ResultHolder res)
    {
        // Swaps in the whole list, so every row is redrawn rather than updated one at a time.
        act.adapter.items = res.items;
        act.adapter.notifyDataSetChanged();
    }

    final class ReminderAdapter extends ViewRecycleAdapter {
        /**
         * Empty until onRemindersLoaded, so getCount returns 0 and no rows are drawn before data
         * arrives.
         */
        List<UserAction> items = Collections.emptyList();

        private ReminderAdapter() {}

        @Override
        public final View createItemView(ViewGroup parent, int viewType)
        {
            return LayoutInflater.from(FriendReminderAct.this).inflate(2131427537, parent, false);
        }

        @Override
        public final void bindItemView(View itemView, Object model, int context, int position)
        {
            UserAction model1 = (UserAction)model;
            NoticeItemView view = (NoticeItemView)itemView;
            // False only for the last row; with 3 items, positions 0 and 1 get true and position 2
            // gets false.
            boolean hasNext = position < items.size() - 1;
            // The user subscription lasts only until this row view is recycled, so a reused view
            // does not receive the previous user's updates.
            bindUntilRecycled((PutongAct)view.getContext(), PutongApp.userSession.userService.observeUser(model1.userId)).observe(new NoticeBindCallback(view, model1, hasNext));
        }

        @Override
        public final int getCount()
        {
            return this.items.size();
        }

        @Override
        public final Object getItem(int position)
        {
            // A position past the end returns null instead of throwing.
            return position >= this.items.size() ? null : this.items.get(position);
        }

    }

}
