/*
 * Shows a list of users as a two-column grid of cards, with an empty-state layout shown instead of
 * the grid when there is nothing to show. createView inflates the page and finds its views; the
 * bundle callback subscribed in onStartSetup reaches setupPage, which builds the adapter and then
 * calls loadData. The loaded request goes to AttentionListCallback and AttentionErrorCallback, and
 * showList and showLoadError take a list or an error. The adapter's items list is the shared
 * state: showList fills it, removeItem shrinks it, and both switch between the grid and the empty
 * layout. On the first non-empty load for an account, a tip image pops up over the grid for 2.5
 * seconds.
 */
package com.p1.mobile.putong.ui.growth.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AbTestFlags;
import app.model.AttentionActionClickListener;
import app.model.AttentionBundleCallback;
import app.model.AttentionClickListener;
import app.model.AttentionErrorCallback;
import app.model.AttentionListCallback;
import app.model.AttentionResultCallback;
import app.model.AttentionResultCallbackTwo;
import app.model.BooleanPreference;
import app.model.CreditScoreApi;
import app.model.DialogDismissRunnable2;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.OrderedRecyclerView;
import app.model.PutongApp;
import app.model.ResumeEventFilter;
import app.model.SimplePopup;
import app.model.SpecialAttentionCard;
import app.model.StaticValueSupplier;
import app.model.UiHandler;
import app.model.TrackingHook;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.BehaviorSubject;

public class SpecialAttentionAct extends PutongAct implements TrackingHook {
    public FrameLayout contentFrame;
    public EmoticonTextView emptyText;
    private SpecialAttentionAdapter adapter;
    public OrderedRecyclerView recyclerView;
    public EmoticonTextView emptyActionText;
    private SimplePopup tipPopup;
    public LinearLayout emptyLayout;
    /**
     * The key includes the user id, so the tip is shown once per account on this device. It
     * defaults to false, which means not shown yet.
     */
    private BooleanPreference popShownPref = new BooleanPreference("attentionPopHasShow" + PutongApp.accountManager.getUserId(), false);

    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SpecialAttentionAct.class);
        return intent;
    }

    /**
     * Holds the users in items and binds each one to a SpecialAttentionCard. It must be created
     * before loadData runs, because showList writes straight into items.
     */
    public final class SpecialAttentionAdapter extends ViewRecycleAdapter {
        List<UserProfile7> items = new ArrayList<>();

        SpecialAttentionAdapter() {
        }

        @Override
        public final View createItemView(ViewGroup viewGroup, int i) {
            return LayoutInflater.from(SpecialAttentionAct.this).inflate(2131427394, viewGroup, false);
        }

        /**
         * Called with the adapter position of a card to drop. Visibility 0 is VISIBLE and 8 is
         * GONE. When the last item goes, the empty layout replaces the grid.
         */
        public final void removeItem(int i) {
            this.items.remove(i);
            notifyItemRemoved(i);
            if (this.items.size() == 0) {
                SpecialAttentionAct.this.emptyLayout.setVisibility(0);
                SpecialAttentionAct.this.contentFrame.setVisibility(8);
                return;
            }
            SpecialAttentionAct.this.emptyLayout.setVisibility(8);
            SpecialAttentionAct.this.contentFrame.setVisibility(0);
            // A full rebind is needed after the animated removal. The click listeners capture the
            // position they were bound with, so every card after the removed one would keep a
            // stale index without it.
            notifyDataSetChanged();
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final Object getItem(int i) {
            return this.items.get(i);
        }

        @Override
        public final void bindItemView(View view, Object obj, int i, int i2) {
            SpecialAttentionCard card = (SpecialAttentionCard) view;
            SpecialAttentionAct act = SpecialAttentionAct.this;
            UserProfile7 user = this.items.get(i2);
            if (!TextUtils.isEmpty(user.id)) {
                // Only the first media item is used for the avatar. With no media, no load is
                // started.
                if (user.mediaList.size() > 0) {
                    PutongApp.imageLoader.load(card.avatar, user.mediaList.get(0).getMedia().getUrl(640, ".jpg"), false);
                }
                card.nameText.setMaxWidth(card.width - DisplayUtils.dpToPx(90.0f));
                card.nameText.setText(user.name);
                // The subtitle is shown after a full-width comma, so it reads as a continuation of
                // the name.
                card.descText.setText("，" + user.subtitle);
                // Both listeners get the adapter and the position, so a listener can act on this
                // item, for example through removeItem.
                ViewUtils.onClick(card.actionButton, new AttentionActionClickListener(card, user, this, i2, act));
                ViewUtils.onClick(card.avatar, new AttentionClickListener(act, this, user, i2));
            }
        }
    }

    @Override
    public final void onStartSetup() {
        super.onStartSetup();
        // The bundle callback runs when the default bundle event arrives; the setup that reads the
        // bundle happens there, not here.
        subscribeBundleWithAction(new AttentionBundleCallback(this), Act.defaultBundleEvent);
        this.lifecycleSubject.subscribe(new AttentionResultCallback(this));
    }

    public final void loadData() {
        // The progress indicator stays up until showList or showLoadError calls hideProgress.
        showProgress(2131690204, true);
        Observable request = PutongApp.requestManager.request(CreditScoreApi.xorDecode(18, 367, (char) 0).intern(), 0, StaticValueSupplier.INSTANCE, true);
        // bindObservable ties the request to this activity. The success callback and the error
        // callback each receive the result.
        bindObservable(request, true).subscribe(new AttentionListCallback(this), new AttentionErrorCallback(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (i == 18) {
            // Reload once the next refresh lifecycle event arrives
            rx.Observable lifecycle = this.lifecycleSubject;
            ResumeEventFilter filter = ResumeEventFilter.INSTANCE;
            OnSubscribeFilter filterOperator = new OnSubscribeFilter<>(lifecycle, filter);
            // take(1) ends the subscription after the first matching lifecycle event, so each
            // returned result triggers at most one callback.
            Observable.unsafeCreate(filterOperator).take(1).subscribe(new AttentionResultCallbackTwo(this));
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131428186, viewGroup, false);
        this.contentFrame = (FrameLayout) inflate.findViewById(R.id.content);
        this.recyclerView = (OrderedRecyclerView) inflate.findViewById(2131296395);
        this.emptyLayout = (LinearLayout) inflate.findViewById(2131296998);
        // These two views are found by position, not by id: the second child of the root, then its
        // second and third children. Any change to that layout order breaks these casts.
        this.emptyText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(1);
        this.emptyActionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(2);
        return inflate;
    }

    public static void setupPage(SpecialAttentionAct act, Bundle bundle) {
        // Only under this test flag are the title and the empty-state texts replaced. Otherwise
        // the texts from the layout stay.
        if (AbTestFlags.isSpecialAttentionC()) {
            act.setTitle("我的星标好友");
            act.emptyText.setText("你暂时还没有星标好友");
            act.emptyActionText.setText("快去关注吧");
        }
        act.adapter = act.new SpecialAttentionAdapter();
        // The grid uses two columns. The tip's vertical offset in showList is worked out from
        // this, as half the screen width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(act, 2);
        act.recyclerView.setLayoutManager(gridLayoutManager);
        act.recyclerView.setAdapter(act.adapter);
        act.loadData();
        // A page-show event is logged on every setup, with the test group name attached.
        PutongApp.eventTracker.track(false, "site_attention_special.homepage.show", false,
                new Object[]{"externalData.group_name", AbTestFlags.getGroupName()});
    }

    public static void dismissTipOnEvent(SpecialAttentionAct act, EventType2 eventType2) {
        if (eventType2 == EventType2.DESTROYED && act.tipPopup != null) {
            act.tipPopup.dismiss();
        }
    }

    public static void showList(SpecialAttentionAct act, List list) {
        act.hideProgress();
        // On an empty list the method returns before touching the adapter. Items from an earlier
        // load stay in it but are hidden.
        if (list.size() == 0) {
            act.emptyLayout.setVisibility(0);
            act.contentFrame.setVisibility(8);
            return;
        }
        SpecialAttentionAdapter adapter = act.adapter;
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        if (!act.popShownPref.get()) {
            WindowManager windowManager = (WindowManager) act.getSystemService("window");
            if (windowManager != null) {
                // This is roughly the width of one grid column. Example: a 1080 px wide screen at
                // density 3 gives 30 dp = 90 px, so (1080 − 90) / 2 = 495. The y offset is then
                // 495 + 36 = 531 px.
                int width = (windowManager.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(30.0f)) / 2;
                ImageView imageView = new ImageView(act);
                imageView.setImageDrawable(act.getResources().getDrawable(AbTestFlags.isSpecialAttentionC() ? 2131230859 : 2131230860));
                SimplePopup.Builder builder = new SimplePopup.Builder(act);
                builder.params.contentView = imageView;
                builder.params.animationStyle = -1;
                SimplePopup.setClippingEnabled(builder.params, false);
                act.tipPopup = builder.build();
                SimplePopup popup = act.tipPopup;
                OrderedRecyclerView anchor = act.recyclerView;
                int x = -DisplayUtils.dpToPx(31.0f);
                int y = width + DisplayUtils.dpToPx(12.0f);
                if (popup.popupWindow != null) {
                    // Gravity 49 is TOP | CENTER_HORIZONTAL, so the offsets count from the top
                    // center of the window. x moves the popup 31 dp to the left.
                    popup.popupWindow.showAtLocation(anchor, 49, x, y);
                }
                // The popup dismisses itself after 2.5 s. dismissTipOnEvent also dismisses it if
                // the activity is destroyed first.
                UiHandler.postDelayedOn(act, new DialogDismissRunnable2(act.tipPopup), 2500L);
                // The flag is set even when popupWindow was null and nothing showed. It is not set
                // if no WindowManager was found, so that case retries on the next load.
                act.popShownPref.set(true);
            }
        }
        act.emptyLayout.setVisibility(8);
        act.contentFrame.setVisibility(0);
    }

    /**
     * Any load failure gets the same empty layout as an empty list. The error itself is not shown.
     */
    public static void showLoadError(SpecialAttentionAct act, Throwable th) {
        act.emptyLayout.setVisibility(0);
        act.contentFrame.setVisibility(8);
        act.hideProgress();
    }

    public static Boolean isRefreshEvent(EventType2 eventType2) {
        return eventType2 == EventType2.RESUMED;
    }

    public static void reloadOnEvent(SpecialAttentionAct act, EventType2 eventType2) {
        act.loadData();
    }

    /** The bundle callback calls setupPage under this name. */
    public static void initPage(SpecialAttentionAct act, Bundle bundle) {
        setupPage(act, bundle);
    }


    /** The factory under the name the settings call. */
    public static Intent createIntent(Context context) {
        return newIntent(context);
    }
}
