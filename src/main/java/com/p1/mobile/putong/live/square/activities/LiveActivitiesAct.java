/*
 * Shows a scrolling list of live activities with pull-to-refresh, page-by-page loading and a
 * one-time follow tip. createRootView finds the views by their child positions in the layout, and
 * setUpViews wires the adapter, the scroll and refresh listeners and the presenter's result
 * pipeline before starting the first load. The presenter reaches this activity through
 * setPresenter and is later read by the scroll listener and by refresh. Room clicks open the live
 * room through onLiveReady. Leaving through finish can reopen the square page for a caller that
 * passed a room summary.
 */
package com.p1.mobile.putong.live.square.activities;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.live.livingroom.LiveAct;
import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import l.ActivitiesLoadedAction;
import l.ActivitiesMapper;
import l.ActivitiesRefreshListener;
import app.model.AlbumTitleView;
import l.AnimatedItemView;
import app.model.AnimatorFactory;
import app.model.PutongApp;
import l.ClickListenerWrapper;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import app.model.HeaderView;
import app.model.IconButton;
import l.ListItemAnimator;
import l.LiveActivitiesInit;
import app.model.LiveActivitiesPresenter;
import l.LiveApi;
import app.model.LiveConfig;
import app.model.LiveLogger;
import l.LiveSquareAdapter;
import l.LoadMoreErrorAction;
import l.LoadMoreResultAction;
import l.LoadMoreStateAction;
import app.model.MediaRecyclerView;
import app.model.NoOpAction;
import l.PopupWindowHelper;
import app.model.Presenter;
import app.model.PresenterView;
import com.p1.mobile.putong.R;
import app.model.RefreshLayout;
import app.model.ResultCallback;
import l.RoomData;
import l.RoomInfo;
import app.model.SessionManager;
import l.SquarePresenter;
import l.SubscribeOnSource;
import l.SubscriberFactory;
import app.model.TabBar;
import l.ThreadTransformer;
import app.model.TipDismissListener;
import l.TipView;
import app.model.UiHandler;
import l.UrlParams;
import l.WorkerScheduler;
import rx.Observable;

public class LiveActivitiesAct extends LiveBaseAct implements View.OnClickListener, LiveSquareAdapter.Listener, Presenter {

    private final String tag = LiveActivitiesAct.class.getSimpleName();
    /**
     * Optional room summary taken from the intent; finish uses it to rebuild the square page's
     * URL.
     */
    private RoomInfo summary;
    /**
     * Tag of the caller, read from the "extra_from" extra; finish compares it with
     * "live-square-summary".
     */
    private String fromTag;

    public Toolbar toolbar;
    public HeaderView headerView;
    public IconButton backButton;
    public IconButton toolbarContent;
    public AlbumTitleView albumTitleView;
    public HeaderView infoRow;
    public RefreshLayout refreshLayout;
    public MediaRecyclerView recyclerView;
    public TabBar tabBar;
    public TabBar sideTabBar;
    public HeaderView sideHeader;

    /**
     * Created with the activity and attached to the recycler in setUpViews; its item count sets
     * the paging threshold.
     */
    public LiveSquareAdapter adapter = new LiveSquareAdapter();

    /**
     * Set only through setPresenter. It stays null until then, so refresh and the paging listener
     * depend on that call having happened.
     */
    public LiveActivitiesPresenter presenter;

    @Override
    public final void setPresenter(PresenterView presenter) {
        // The cast throws ClassCastException if any other PresenterView type is passed in.
        this.presenter = (LiveActivitiesPresenter) presenter;
    }

    public static Intent createIntent(Context context) {
        // Passes a null summary and an empty tag, so finish never reopens the square page for this
        // intent.
        return createIntent(context, null, "");
    }

    public static Intent createIntent(Context context, RoomInfo summary, String from) {
        Intent i = new Intent(context, LiveActivitiesAct.class);
        // The summary extra is written only when one is given, while "extra_from" is always
        // written.
        if (summary != null)
            i.putExtra("extra_live_square_summary", summary);
        i.putExtra("extra_from", from);
        return i;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setFullScreenMode(true);
        super.initData(savedInstanceState);
        // The instanceof check leaves summary null when the extra is absent or has another type.
        Object summaryObj = getIntent().getSerializableExtra("extra_live_square_summary");
        if (summaryObj instanceof RoomInfo)
            this.summary = (RoomInfo) summaryObj;
        fromTag = getIntent().getStringExtra("extra_from");
    }

    @Override
    public final String getPageName() {
        return "p_live_follow";
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerInit(new LiveActivitiesInit(this));
    }

    @Override
    public final void onLiveReady(RoomData roomData, String location) {
        // A room with a null or empty id starts nothing.
        if (!TextUtils.isEmpty(roomData.id)) {
            startActivity(LiveAct.buildIntent(this, roomData, "live-activity", location));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The square page is reopened only when all three hold: a summary was passed, the caller
        // tag matches, and no user is logged in. It is started after super.finish, using the
        // summary's id and source.
        if (summary != null && "live-square-summary".equals(fromTag)) {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LiveLogger.log("[live]square",
                        "Invoked from LiveActivitiesAct#finish");
                startActivity(SquarePresenter.createIntent(this,
                        SquarePresenter.buildUrl(String.valueOf(summary.id), summary.source)));
            }
        }
    }

    @Override
    public final View createRootView(LayoutInflater inflater, ViewGroup group) {
        // Views are found by child index, so the order inside live_activities_act must match
        // exactly. Here headerView is the first child of backButton's view, and refreshLayout,
        // tabBar and sideTabBar are children 0, 1 and 2 of the second root child. Reordering the
        // layout breaks these casts.
        View view = inflater.inflate(R.layout.live_activities_act, group, false);
        ViewGroup root = (ViewGroup) view;
        toolbar = (Toolbar) root.getChildAt(0);
        toolbarContent = (IconButton) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        backButton = (IconButton) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1);
        headerView = (HeaderView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        albumTitleView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2);
        refreshLayout = (RefreshLayout) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        recyclerView = (MediaRecyclerView) view.findViewById(R.id.recyclerView);
        tabBar = (TabBar) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        infoRow = (HeaderView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(0);
        sideTabBar = (TabBar) ((ViewGroup) root.getChildAt(1)).getChildAt(2);
        sideHeader = (HeaderView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).getChildAt(0);
        return view;
    }

    public static void trackPageView() {
        PutongApp.tracker.track(true, "live_follow.pageview", false, new Object[0]);
    }

    private static void showFollowTip(LiveActivitiesAct act, View view) {
        // The tip is inflated with no parent and shown in a wrap-content popup that closes on an
        // outside touch. TipDismissListener is given the tip view when the popup closes.
        final TipView tipView = (TipView) LayoutInflater.from(act.context).inflate(R.layout.popup_tip, null);
        tipView.popup = new PopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipView.popup.setOutsideTouchable(true);
        tipView.popup.setBackgroundDrawable(null);
        tipView.popup.setOnDismissListener(new TipDismissListener(tipView));
        // The tip is measured at exactly 166x60 dp before it is shown so the offsets can use its
        // size. With a 100 px wide anchor and a 498 px tip, offX = -249 + 50 = -199, which centres
        // the tip over the anchor. offY lifts it by the anchor's height plus the tip's height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp(166.0F), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dp(60.0F), View.MeasureSpec.EXACTLY);
        tipView.measure(widthSpec, heightSpec);
        int offX = -(tipView.getMeasuredWidth()) / 2 + view.getWidth() / 2;
        int offY = -(view.getHeight() + tipView.getMeasuredHeight());
        PopupWindowHelper.showAsDropDown(tipView.popup, view, offX, offY, Gravity.TOP);
        // The tip slides down from -minimumHeight to 0 while fading in over 300 ms, and
        // tipView.dismissView is scheduled to run after 3000 ms.
        Animator translateAni = AnimatorFactory.ofFloat(tipView, "translationY", -tipView.getMinimumHeight(), 0f);
        Animator alphaAni = AnimatorFactory.ofFloat(tipView, "alpha", 0, 1f);
        AnimatorFactory.playTogether(new LinearInterpolator(), 300, new Animator[]{translateAni, alphaAni}).start();
        UiHandler.schedule(tipView.getContext(), tipView.dismissView, 3000);
    }

    public static void setUpViews(final LiveActivitiesAct act, Bundle savedInstanceState) {
        act.initWindow();
        act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        act.recyclerView.setAdapter(act.adapter);
        act.recyclerView.setItemAnimator(new ListItemAnimator() {

            @Override
            public void onAddFinished(RecyclerView.ViewHolder item) {
                // Only the first added item whose view is an AnimatedItemView gets the tip.
                // Setting the flag afterwards keeps it from showing again as long as LiveConfig
                // keeps that value.
                if (!(Boolean) LiveConfig.instance.followTipShown.get() && item.itemView instanceof AnimatedItemView) {
                    showFollowTip(act, ((AnimatedItemView) item.itemView).anchorView);
                    LiveConfig.instance.followTipShown.set(true);
                }
            }
        });

        act.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps the sign of the last scroll step. An upward or zero step clears it, so paging
            // starts only after scrolling toward the end of the list.
            private boolean scrolled = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.scrolled = (dy > 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // When scrolling stops after a downward scroll, the position from ˊॱ() is compared
                // with the item count minus 5. With 20 items, a value of 15 or more fetches the
                // next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                    int lastVisibleItem = layoutManager.ˊॱ();
                    int totalItemCount = act.adapter.getItemCount();
                    if (lastVisibleItem >= totalItemCount - 5) {
                        // load the next page when close to the end of the list
                        LiveActivitiesPresenter presenter = act.presenter;
                        // A missing last page or an empty next cursor means there is nothing more
                        // to fetch, so no request is made.
                        if (presenter.lastPage != null && !TextUtils.isEmpty(presenter.lastPage.paging.next)) {
                            LiveApi api = LiveConfig.instance;
                            String next = presenter.lastPage.paging.next;
                            // The next cursor is embedded in the request path. The request is
                            // bound to the presenter's lifecycle, and LoadMoreStateAction is
                            // applied before the result and error actions subscribe.
                            String path = LiveApi.buildPath(LiveApi.decrypt(1788, 17, '\u647a').intern() + next
                                    + LiveApi.decrypt(1805, 23, '\0').intern());
                            Observable request = api.request(LiveApi.decrypt(1828, 18, '\ua0c6').intern(), 0, new UrlParams(path));
                            presenter.lifecycle.bind(request).ॱ(new LoadMoreStateAction(presenter))
                                    .ॱ(SubscriberFactory.create(new LoadMoreResultAction(presenter),
                                            new LoadMoreErrorAction(presenter), NoOpAction.INSTANCE));
                        }
                    }
                }
            }
        });

        // Back-button clicks go through ClickListenerWrapper to this activity, whose onClick
        // finishes it.
        View backView = act.backButton;
        if (act != null) {
            backView.setOnClickListener(new ClickListenerWrapper(act));
        } else {
            backView.setOnClickListener(null);
        }
        // A pull-to-refresh calls ActivitiesRefreshListener, and refresh reloads through the
        // presenter.
        act.refreshLayout.setOnRefreshListener(new ActivitiesRefreshListener(act));
        act.refreshLayout.setColorSchemeResources(R.color.refreshColorPrimary, R.color.refreshColorSecondary,
                R.color.refreshColorTertiary, R.color.refreshColorQuaternary);

        // The presenter is created and attached here, which is what sets act.presenter for the
        // scroll listener and refresh.
        LiveActivitiesPresenter presenter = new LiveActivitiesPresenter(act);
        presenter.attach(act);
        // subscribe on the worker scheduler, bind to the presenter's lifecycle and map the result
        Observable source = presenter.activitiesSource;
        WorkerScheduler scheduler = WorkerScheduler.instance();
        // The activities source is subscribed on the worker scheduler, bound to the presenter's
        // lifecycle, passed through ThreadTransformer and mapped by ActivitiesMapper before
        // ActivitiesLoadedAction receives it.
        SubscribeOnSource subscribeOn = new SubscribeOnSource<>(source.ॱ, scheduler);
        Observable subscribed = Observable.unsafeCreate(subscribeOn);
        Observable bound = presenter.lifecycle.bind(subscribed);
        Observable mapped = ((Observable) ThreadTransformer.INSTANCE.call(bound)).ʻ(ActivitiesMapper.INSTANCE);
        ActivitiesLoadedAction onLoaded = new ActivitiesLoadedAction(presenter);
        // A fresh Exception captures the setUpViews call stack, which ResultCallback receives
        // together with the loaded action.
        String trace = ErrorTrace.of(new Exception());
        mapped.ॱ(new ResultCallback(trace, onLoaded));
        // The first load is started only after the result pipeline and its callback are in place.
        presenter.load();
    }

    public static void refresh(LiveActivitiesAct act) {
        // Calling this before setUpViews has attached a presenter throws NullPointerException.
        act.presenter.load();
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the view with the backButton id are handled, and they close the screen.
        if (v.getId() == R.id.backButton) {
            finish();
        }
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public final void onUnbind() {}

}
