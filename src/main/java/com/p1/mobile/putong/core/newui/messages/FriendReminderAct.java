/*
 * Shows the friend reminders in a recycler list. When loading starts, the activity subscribes to
 * the reminder stream, and each result replaces the adapter's whole item list. Each row then loads
 * its user on its own and fills the row through ReminderUserAction.
 */
package com.p1.mobile.putong.core.newui.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.LinearLayoutManager;

import com.p1.mobile.putong.app.PutongAct;

import java.util.Collections;
import java.util.List;

import app.model.BaseListAdapter;
import app.model.ErrorTrace;
import l.FriendReminder;
import l.FriendReminderInitAction;
import l.FriendReminderItemView;
import l.FriendReminderLoadedAction;
import l.FriendReminderLoader;
import l.HQ;
import app.model.ItemList;
import app.model.MediaRecyclerView;
import com.p1.mobile.putong.R;
import l.ReminderUserAction;
import app.model.fNL;
import app.model.ResultSubscriber;
/**
 * The adapter is created in initViews, so onRemindersLoaded depends on initViews having run first.
 */
public class FriendReminderAct extends PutongAct {
    private FriendReminderAdapter adapter;
    public MediaRecyclerView recyclerView;

    public static Intent createIntent(Context context) {
        return new Intent(context, FriendReminderAct.class);
    }

    public FriendReminderAct() {
        this.addCreateHook(new FriendReminderInitAction(this));
    }

    @Override
    public final void onStartLoading() {
        super.onStartLoading();
        fNL reminders = this.observe(FriendReminderLoader.INSTANCE);
        String trace = ErrorTrace.capture(new Exception());
        reminders.ॱ(new ResultSubscriber(trace, new FriendReminderLoadedAction(this)));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.friend_reminder_act, parent, false);
        recyclerView = (MediaRecyclerView) view;
        return view;
    }

    /**
     * Sets up the list, asks the service to refresh, and marks every reminder read as soon as the
     * screen opens.
     */
    public static void initViews(FriendReminderAct a, Bundle b) {
        a.setTitle("好友提醒");
        a.recyclerView.setLayoutManager(new LinearLayoutManager(a.context()));
        a.recyclerView.setAdapter((a.adapter = a.new FriendReminderAdapter()));
        HQ.app.friendReminderService.refresh();
        HQ.app.friendReminderService.markAllRead();
    }

    public static fNL fetchReminders() {
        return HQ.app.friendReminderService.observeReminders();
    }

    /**
     * Swaps in the new list and redraws every row, with no item-level diffing.
     */
    public static void onRemindersLoaded(FriendReminderAct a, ItemList res) {
        a.adapter.items = res.items;
        a.adapter.notifyDataSetChanged();
    }

    final class FriendReminderAdapter extends BaseListAdapter {
        /**
         * Starts empty, so the list shows zero rows until the first result arrives.
         */
        List<FriendReminder> items = Collections.emptyList();

        private FriendReminderAdapter() {}

        @Override
        public Object getItem(int pos) {
            // Returns null for a position at or past the end, not throwing.
            return pos >= this.items.size() ? null : (FriendReminder) this.items.get(pos);
        }

        @Override
        public void bindView(View row, Object item, int vt, int pos) {
            FriendReminder reminder = (FriendReminder) item;
            FriendReminderItemView view = (FriendReminderItemView) row;
            // Tells the row whether another follows; with 3 items, position 2 gives 2 < 2, which
            // is false.
            boolean hasNext = pos < this.items.size() - 1;
            // The user lookup is bound to the lifecycle of the activity that owns the row.
            fNL user = bindToLifecycle((PutongAct) view.getContext(), HQ.app.userService.getUser(reminder.userId), true);
            String trace = ErrorTrace.capture(new Exception());
            user.ॱ(new ResultSubscriber(trace, new ReminderUserAction(view, reminder, hasNext)));
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public View newItemView(ViewGroup parent, int vt) {
            return LayoutInflater.from(FriendReminderAct.this.context())
                    .inflate(R.layout.friend_reminder_item, parent, false);
        }
    }
}
