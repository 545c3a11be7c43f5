/*
 * Lists the tags of one user's profile in a simple list screen. The user id comes from the
 * "userId" intent extra. The constructor binds a bundle callback and a value supplier whose result
 * handler is subscribed right away, and registers page timing under "tag_guest". loadTags waits
 * for the first lifecycle event after onPreCreateView has set userId, then fetches that profile.
 * onTagsLoaded swaps in the profile's tags and asks the adapter to redraw. TagsAdapter reads the
 * tags field on every call, so replacing the list reference is enough.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.EventType2;
import app.model.BaseListView;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.Label;
import app.model.ListAdapterBase;
import app.model.MyTagsActBundleHandler;
import app.model.MyTagsActResultHandler;
import app.model.MyTagsActValueSupplier;
import app.model.PutongApp;
import app.model.TimingTracker;
import app.model.UserProfile7;
import rx.Observable;

public class MyTagsAct extends PutongAct {
    String userId;

    public BaseListView tagList;
    /**
     * Starts empty, so the list shows no rows until onTagsLoaded replaces it.
     */
    List<Label> tags = new ArrayList<>();
    TagsAdapter adapter = new TagsAdapter();

    public MyTagsAct() {
        bindBundleCallback(new MyTagsActBundleHandler(this), Act.ON_CREATE);
        bind(new MyTagsActValueSupplier(this), true).subscribe(new MyTagsActResultHandler(this));
        // isDetached always returns false here, so the tracker never sees this screen as detached.
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                return MyTagsAct.this.lifecycleEvents;
            }

            @Override
            public final boolean isDetached() {
                return false;
            }

            @Override
            public final String getUrl() {
                return "tag_guest";
            }
        });
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        // userId is read before the superclass step runs, so any lifecycle event that step emits
        // already sees the id that loadTags filters on.
        userId = getIntent().getStringExtra("userId");
        super.onPreCreateView(savedInstanceState);
    }

    public static Intent newIntent(Context context, String userId) {
        return createIntent(context, userId);
    }

    /**
     * The "userId" key must match the one onPreCreateView reads; a missing extra leaves userId
     * null and the load never starts.
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = new Intent(context, MyTagsAct.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131428105, parent, false);
        tagList = (BaseListView) ((ViewGroup) root).getChildAt(0);
        return root;
    }

    /**
     * The adapter is attached here, so the list redraws itself when onTagsLoaded calls
     * notifyDataSetChanged. Dividers are 0.5dp tall.
     */
    public static void initView(MyTagsAct activity, Bundle _savedState) {
        activity.setTitle(2131690704);
        activity.tagList.setAdapter(activity.adapter);
        activity.tagList.setDivider(new ColorDrawable(Color.parseColor("#19000000")));
        activity.tagList.setDividerHeight(DisplayUtils.dpToPx(0.5f));
    }

    public static Observable loadTags(MyTagsAct act) {
        // subscribed from the constructor: the profile loads once onPreCreateView has read the user
        return act.lifecycleEvents.first(event -> act.userId != null).flatMap(event -> PutongApp.userSession.sessionManager.fetchProfile(act.userId));
    }

    /**
     * Replaces the list reference rather than copying it, then asks the adapter to redraw.
     */
    public static void onTagsLoaded(MyTagsAct act, UserProfile7 loadTags) {
        act.tags = loadTags.profile.tags;
        act.adapter.notifyDataSetChanged();
    }

    public final class TagsAdapter extends ListAdapterBase {
        @Override
        public final int getCount() {
            return tags.size();
        }

        @Override
        public final Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Positions serve as ids, so ids are not stable across reloads.
            return position;
        }

        @Override
        public final View newView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(MyTagsAct.this).inflate(2131428117, parent, false);
        }

        @Override
        public final void bindView(View view, Object _item, int _position, int _viewType) {
            Label item = (Label) _item;

            // Shows only each label's value; other Label fields are not displayed.
            EmoticonTextView tagName = (EmoticonTextView) view.findViewById(2131298896);
            tagName.setText(item.value);
        }
    }
}
