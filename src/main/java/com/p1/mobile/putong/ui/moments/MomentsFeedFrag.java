/*
 * Hosts the moments feed list together with a comment input panel and a compose button. createView
 * looks up the holder views and inflates the feed separately, and onViewReady puts the feed into
 * the tree, so both must run before any method that reaches feedView.recycler. initViews connects
 * a MomentsFeedController and the recycler to each other and, behind the Lollipop gate, attaches
 * the preload listeners. The fragment switches between two states: showFeed shows the panel and
 * keyboard, and enterCompose hides the panel and posts delayed refresh and load work. Public
 * static helpers take the fragment as their first argument, and two of them are the only outside
 * route to its private touch handlers.
 */
package com.p1.mobile.putong.ui.moments;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.AbLollipopGate;
import app.model.Action1;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.FeedArgsAction;
import app.model.FeedBooleanCallback2;
import app.model.FeedBundleCallback2;
import app.model.FeedClickListener3;
import app.model.FeedContainer;
import app.model.FeedLoadRunnable;
import app.model.FeedLongClickListener2;
import app.model.FeedRecycler;
import app.model.FeedRefreshRunnable;
import app.model.FeedTextCallback;
import app.model.FeedTouchListener2;
import app.model.FeedViewCallback;
import app.model.FragmentResumeAction;
import app.model.LifecycleOperator;
import app.model.Media;
import app.model.MediaPreloader;
import app.model.MomentsFeedController;
import app.model.PutongApp;
import app.model.R2;
import app.model.StyledEditText;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.ViewUtils;
import rx.Observable;

/**
 * Moment发布页面及列表页面
 */
public class MomentsFeedFrag extends PutongFrag {

    @Override
    public final String getFragTag() {
        return "p_moments_view";
    }

    public RelativeLayout headerLayout;
    public ContainerView headerView;
    public FrameLayout feedContainer;
    /**
     * Inflated on its own in createView and added to feedContainer in onViewReady. Most methods go
     * through feedView.recycler.
     */
    public FeedContainer feedView;
    public FloatingActionButton composeButton;
    public LinearLayout inputPanel;
    public EmoticonTextView sendButton;
    public StyledEditText commentInput;
    /**
     * Written only by setMute and read through getMuted and isMuted.
     */
    private boolean muted;
    /**
     * Assigned in the constructor, so it already exists when createView subscribes it to the
     * attached-state stream.
     */
    protected Action1<Boolean> refreshCallback;

    @Override
    public final boolean isActive() {
        return false;
    }


    /**
     * The host's methods read lifecycleSubject and isHidden only when the tracker calls them, not
     * while this constructor runs.
     */
    public MomentsFeedFrag() {
        super();
        subscribeBundleWithAction(new FeedArgsAction(this), FragmentResumeAction.instance);
        this.refreshCallback = new FeedBooleanCallback2(this);
        subscribeBundle(new FeedBundleCallback2(this));
        this.hiddenTracker = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                Observable lifecycle = MomentsFeedFrag.this.lifecycleSubject;
                LifecycleOperator operator = LifecycleOperator.instance();
                // Lifecycle events pass through LifecycleOperator before the tracker receives
                // them.
                Observable onSubscribe = lifecycle.lift(operator);
                return onSubscribe;
            }

            @Override
            public final boolean isDetached() {
                // Reports isHidden() as the detached state, so a fragment that is hidden but still
                // attached counts as detached for timing.
                return MomentsFeedFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "moment_feed";
            }
        });
    }

    /**
     * Assigned inside the constructor and fed every onHiddenChanged call.
     */
    private TimingTracker hiddenTracker;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.moments_feed_holder, container, false);
        this.feedContainer = (FrameLayout) view.findViewById(R.id.feed_container);
        // Views are found by child index, so the order of the holder layout matters. Child 0 is
        // the header, and its child 1 is the header view. Child 2 is the input panel, whose child
        // 1 holds the comment input at index 0 and the send button at index 1. Reordering the
        // layout breaks these casts.
        this.headerLayout = (RelativeLayout) ((ViewGroup) view).getChildAt(0);
        this.headerView = (ContainerView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        this.composeButton = (FloatingActionButton) view.findViewById(R.id.compose);
        this.inputPanel = (LinearLayout) ((ViewGroup) view).getChildAt(2);
        this.commentInput = (StyledEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(1)).getChildAt(0);
        this.sendButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(1)).getChildAt(1);
        // attachToRoot is false, so container supplies only layout params, and the feed joins the
        // tree in onViewReady.
        this.feedView = (FeedContainer) LayoutInflater.from(getHostActivity()).inflate(R.layout.moments_feed, container, false);
        Observable<Boolean> visibility = Act.observeAttached(view);
        ObservableSupplier visibilityBinder = new ObservableSupplier(this, visibility);
        // Changes in whether the root view is attached reach refreshCallback, with the binding
        // tied to this fragment.
        Observable.create(new BindingOnSubscribe(this, visibilityBinder)).subscribe(this.refreshCallback);
        return view;
    }


    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        ViewUtils.setShown(this.headerLayout, false);
        this.feedView.setBackgroundColor(getResources().getColor(R.color.bg_moments_default));
        this.feedView.setClipChildren(false);
        // Index 1 draws the feed above the container's first child. The container must already
        // hold at least one child, or addView rejects the index.
        this.feedContainer.addView(this.feedView, 1);
        // Every text change in commentInput is delivered to FeedTextCallback.
        Observable.create(new EditTextChangeOnSubscribe(this.commentInput, true)).subscribe(new FeedTextCallback(this));
        this.feedView.recycler.setFoldLimit(10);

    }

    /**
     * With showKeyboard true, this calls hideKeyboard on the input. It then turns off
     * tap-to-dismiss and hides the panel as INVISIBLE (4), so the panel keeps its space. It posts
     * refresh and load work and shows the main tab bar (0 is VISIBLE) when the host is NewMainAct.
     */
    public final void enterCompose(boolean showKeyboard) {
        if (showKeyboard) {
            getHostActivity().hideKeyboard(this.commentInput);
        }
        setTouchDismissEnabled(false);
        // INVISIBLE specifically matters, because showComposeButton and clearInput act only when
        // the visibility equals 4.
        this.inputPanel.setVisibility(4);
        // The two delays fix the order: refresh at 200 ms runs before load at 500 ms. Both are
        // posted against this fragment.
        UiHandler.postDelayedForFragment(this, new FeedRefreshRunnable(this), 200);
        UiHandler.postDelayedForFragment(this, new FeedLoadRunnable(this), 500);
        if (getHostActivity() instanceof NewMainAct) {
            ((NewMainAct) getHostActivity()).tabBar.setVisibility(0);
        }
    }

    /**
     * Hides the tab bar (8 is GONE) only when the Moment tab is current. It then enables
     * tap-to-dismiss, focuses the input, hides the compose button, shows the panel and opens the
     * keyboard.
     */
    public final void showFeed() {
        if (getHostActivity() instanceof NewMainAct) {
            NewMainAct act = (NewMainAct) getHostActivity();
            if (act.isCurrentTab(NewMainBaseAct.Tab.Moment)) {
                act.tabBar.setVisibility(8);
            }
        }
        setTouchDismissEnabled(true);
        ViewUtils.requestFocus(this.commentInput);
        if (this.composeButton != null) {
            this.composeButton.setVisibility(4);
        }
        this.inputPanel.setVisibility(0);
        getHostActivity().showKeyboard(this.commentInput, 0);
    }

    /**
     * The flag is always stored. applyAudioStream(3) is called only when muting while the input
     * panel is visible and the host activity exists and is not finishing. Unmuting never calls it.
     */
    public final void setMute(boolean mute) {
        this.muted = mute;
        if (ViewUtils.isVisible(this.inputPanel) && mute && getHostActivity() != null && !getHostActivity().isFinishing()) {
            getHostActivity().applyAudioStream(3);
        }
    }

    public final boolean getMuted() {
        return this.muted;
    }

    public final boolean isMuted() {
        return getMuted();
    }

    /**
     * While enabled, touches on the list go to FeedTouchListener2. Disabling sets the listener to
     * null, so the recycler handles touches on its own.
     */
    final void setTouchDismissEnabled(boolean enabled) {
        if (enabled) {
            this.feedView.recycler.setOnTouchListener(new FeedTouchListener2(this));
        } else {
            this.feedView.recycler.setOnTouchListener(null);
        }
    }

    /**
     * Opens the controller's caption with a new empty media list and always consumes the long
     * press. The controller is set in initViews, which must run first.
     */
    private boolean onFeedLongPress(View v) {
        this.feedView.recycler.controller.openCaption(CollectionUtils.arrayListOf(new Media[0]));
        return true;
    }

    /**
     * Closes the input through enterCompose(true). Returning false leaves the touch unconsumed, so
     * the recycler still scrolls.
     */
    private boolean onFeedTouch(View view, MotionEvent motionEvent) {
        enterCompose(true);
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hiddenTracker.onHiddenChanged(hidden);
    }

    /**
     * Sets the title and wires the compose button and toolbar clicks. It then builds the
     * controller over the recycler, queues this fragment in the controller's pendingItems and
     * activates the controller. The preload listeners are attached only behind the Lollipop gate,
     * and the session is told that the feed was shown.
     */
    public static void initViews(MomentsFeedFrag f, Bundle bundle) {
        f.getHostActivity().setTitle(R.string.moments_feed_title);
        ViewUtils.setShown(f.composeButton, true);
        f.getHostActivity();
        f.composeButton.setOnClickListener(new FeedClickListener3(f));
        f.composeButton.setOnLongClickListener(new FeedLongClickListener2(f));
        ViewUtils.setToolbarClickListener((Toolbar) f.getHostActivity().findViewById(R.id.action_bar), new FeedViewCallback(f));
        //moment feed controller
        MomentsFeedController controller;
        controller = new MomentsFeedController(f.feedView.recycler);
        controller.pendingItems.add(f);
        FeedRecycler recycler = f.feedView.recycler;
        // A single controller object fills both recycler fields, and the recycler gets a reference
        // back to this fragment.
        recycler.callback = recycler.controller = controller;
        recycler.frag = f;
        controller.setActive(true);
        if (AbLollipopGate.isLollipopOrLater()) {
            f.feedView.recycler.setOnScrollListener(new FeedScrollListener(f));
            // The layout listener removes itself after its first pass with a measured recycler, so
            // it preloads once. The scroll listener covers every later stop.
            f.feedView.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new FeedLayoutListener(f));
        }
        PutongApp.userSession.moments.onFeedShown();
    }

    public static void applyTaskDescription(MomentsFeedFrag f, Bundle bundle) {
        // setTaskDescription needs API 21. It is applied only when this activity is the task root
        // and is a MomentsFeedAct, with the feed title, no icon and the dark_primary colour.
        if (Build.VERSION.SDK_INT >= 21 && f.getHostActivity().isTaskRoot() && (f.getHostActivity() instanceof MomentsFeedAct)) {
            f.getHostActivity().setTaskDescription(new ActivityManager.TaskDescription(f.getString(R.string.moments_feed_title), null, f.getResources().getColor(R.color.dark_primary)));
        }
    }

    public static void dispatchRefresh(MomentsFeedFrag f, Boolean b) {
        // Passes the flag straight to the recycler's refreshCallback. onRefreshClick does the same
        // with true.
        f.feedView.recycler.refreshCallback.call(b);
    }

    public static void updateSendButton(MomentsFeedFrag f, CharSequence charSequence) {
        Editable s = f.commentInput.getText();
        // Reads the field's current text and ignores charSequence. Null or whitespace-only text
        // disables send: "  " gives false and " hi" gives true.
        f.sendButton.setEnabled(s == null || s.toString().trim().isEmpty() ? false : true);
    }

    public static void showComposeButton(MomentsFeedFrag f) {
        // Acts only when the panel is INVISIBLE, the state enterCompose leaves it in. This method
        // therefore never shows the button over a visible or gone panel.
        if (f.inputPanel.getVisibility() == 4 && f.composeButton != null) {
            f.composeButton.setVisibility(0);
        }
    }

    public static void clearInput(MomentsFeedFrag f) {
        // A draft is kept while the panel is visible and cleared only once the panel is INVISIBLE.
        if (f.inputPanel.getVisibility() == 4) {
            f.commentInput.setText("");
        }
    }

    public static void onRefreshClick(MomentsFeedFrag f, View v) {
        f.feedView.recycler.refreshCallback.call(true);
    }

    public static void onScrollTopClick(MomentsFeedFrag f, View v) {
        f.feedView.recycler.jumpToPosition(0);
        f.feedView.recycler.smoothScrollBy(0, 0);
    }

    public static void flushLogs() {
        // Cancels all MediaPreloader work, behind the same gate that attaches the preload
        // listeners in initViews.
        if (AbLollipopGate.isLollipopOrLater()) {
            MediaPreloader.getInstance().cancelAll();
        }
    }

    /**
     * Public static route to the private onFeedTouch. handleFeedLongPress does the same for
     * onFeedLongPress.
     */
    public static boolean handleFeedTouch(MomentsFeedFrag f, View v, MotionEvent event) {
        return f.onFeedTouch(v,event);
    }

    public static boolean handleFeedLongPress(MomentsFeedFrag f, View v) {
        return f.onFeedLongPress(v);
    }

    /**
     * Delegates to updateSendButton, which reads the input directly instead of the passed text.
     */
    public static void onInputChanged(MomentsFeedFrag f, CharSequence charSequence) {
        updateSendButton(f, charSequence);
    }
}
