/*
 * Holds the views of one live room page. onFinishInflate binds children 0 to 10 of the inflated
 * layout by position into fields, and LiveRoomContext hands those fields out as services. Playback
 * state is read through networkMonitor, while this view drives the loading spinner, the error
 * panel and a swipe-guide countdown. startCountdown and stopCountdown share two animators: a
 * repeating timer restarts a short animation sequence, and a posted HideOverlayTask ends it.
 * release tears the room UI down when the room is left.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveRoomOverlay extends TouchInterceptLayout {
    /**
     * Points to this view once onFinishInflate has run.
     */
    public LiveRoomOverlay selfRef;
    /**
     * detach casts it to RoomPagerAdapter, so it must be one by then.
     */
    FragmentTransformer presenter;
    /**
     * release reaches the gift banner helper through it.
     */
    ServiceProvider roomHost;
    /**
     * Decides, in tryReplay and on a replay tap, whether the scroll guide is shown.
     */
    RoomFrag roomFrag;
    public TXCloudVideoView videoView;
    public View coverView;
    public EmoticonTextView watermarkText;
    public ContainerView loadingView;
    /**
     * Inflated on the first showError only; errorView stays null until then.
     */
    public ViewStub errorStub;
    LinearLayout errorView;
    public EmoticonTextView liveTitle;
    public ContainerView replayButton;
    /** The live-end panel (child 6), which holds the replay button. */
    public View liveEndView;
    public LivePanelView liveTimer;
    public LeaderBoardView rankPanel;
    public LiveChatInputBar followPanel;
    public LivePanelController userCard;
    public WebPanelHolder roomStats;
    public ProfileCardPopup dialogManager;
    public GiftBubbleView msgList;
    public GiftBarDialog bannerPanel;
    public SvgaGiftView chatPanel;
    /** The room's notice queue; the chat input bar shows its notices one at a time. */
    public LiveNoticeQueue noticePanel;
    public GiftBannerView seatPanel;
    public GiftPanel giftPanel;
    public FastGiftBubbleController playerPanel;
    public SwallowTouchLayout topPanel;
    public SwallowTouchLayout midPanel;
    public SwallowTouchLayout actionBar;
    public TouchInterceptLayout topBar;
    public TouchInterceptLayout bottomBar;
    public SwallowTouchLayout toolBar;
    public SwallowTouchLayout infoBar;
    public SwallowTouchLayout sideBar;
    /**
     * Timer that restarts countdownAnimator on each cycle; it is created lazily and set back to
     * null by stopCountdown.
     */
    private ValueAnimator countdownTimer;
    /**
     * Built once and kept across countdowns; the timer's listener starts, restarts and cancels it.
     */
    private Animator countdownAnimator;
    public RoomPlayPresenter networkMonitor;
    public LivePlayer livePlayer;
    public BaseContainer countdownView;
    public EmoticonTextView statusText;
    public ContainerView countdownLeft;
    public ContainerView countdownRight;
    /**
     * Read by isPaused; nothing in this class writes it.
     */
    public boolean paused;

    /**
     * Tears down room UI when leaving. It stops the gift banner's queue player, releases the
     * network monitor, cancels panel animators, hides bubbles and closes open dialogs.
     */
    public final void release() {
        // The running flag is cleared only when a banner worker exists.
        GiftBannerHelper seatModel = roomHost.getSeatPanel().helper;
        if (seatModel.bannerWorker != null)
            seatModel.bannerWorker.running = false;
        LiveRoomOverlay overlay = this;
        overlay.networkMonitor.release();
        LivePanelView view = overlay.liveTimer;
        // Each panel animator is cancelled only if it was created.
        if (view.expandAnimator != null)
            view.expandAnimator.cancel();
        if (view.collapseAnimator != null)
            view.collapseAnimator.cancel();
        overlay.msgList.hideBubble(false);
        ProfileCardPopup popup = overlay.dialogManager;
        // The photo binder is unbound only when a dialog was showing and has just been dismissed.
        if (popup.dialog != null && popup.dialog.isShowing()) {
            popup.dialog.dismiss();
            popup.photoBinder.unbind();
        }
        GiftPanel panel = overlay.giftPanel;
        // The gift amount input is unregistered from the host activity before the gift dialog is
        // dismissed.
        panel.fragment.getHostActivity().unregisterInput(panel.amountInput);
        panel.dialog.dismiss();
        // Also hides the bubble held by the message list of the fast-gift controller's live
        // session.
        overlay.playerPanel.liveSession.getMsgList().hideBubble(false);
    }

    /**
     * Ends the streams bound to this room's page, as RoomFrag does with a page it lets go: the
     * page (the frame RoomPagerAdapter put this overlay in) goes to the adapter's detachedViews.
     */
    public final void detach() {
        ((RoomPagerAdapter) presenter).detachedViews.onNext((View) getParent());
    }

    /**
     * Shows the error panel with the given text. A ViewStub inflates only once, so the panel is
     * inflated on the first call and reused after that. A tap on the play icon refreshes the room.
     */
    public final void showError(String str) {
        if (errorView == null) {
            errorView = (LinearLayout) errorStub.inflate();
            // Color 0 is fully transparent, so whatever is behind the panel stays visible.
            errorView.setBackgroundColor(0);
            errorView.findViewById(R.id.live_iv_play).setOnClickListener(new ErrorClickListener(this));
        }
        ((EmoticonTextView) errorView.findViewById(R.id.live_tv_play)).setText(str);
        ViewUtils.setVisible(errorView.findViewById(R.id.live_iv_play), true);
        ViewUtils.setVisible(errorView, true);
    }

    /**
     * The running animation serves as the shown flag. Showing is skipped while an animation is
     * attached and hiding is skipped when none is, so repeated calls with the same value do
     * nothing.
     */
    public final void setLoadingVisible(boolean z) {
        LiveRoomOverlay overlay = this;
        if (z) {
            if (overlay.loadingView.getAnimation() != null)
                return;
            ViewUtils.setVisible(overlay.loadingView, true);
            overlay.loadingView.setVisibility(VISIBLE);
            overlay.loadingView.startAnimation(AnimationUtils.loadAnimation(overlay.loadingView.getContext(), R.anim.public_rotate_360));
            return;
        }
        if (overlay.loadingView.getAnimation() == null)
            return;
        overlay.loadingView.clearAnimation();
        ViewUtils.setVisible(overlay.loadingView, false);
    }

    /**
     * Shows the swipe guide for the configured duration. A tap on it, or the HideOverlayTask
     * posted for that duration, calls stopCountdown.
     */
    public final void startCountdown() {
        countdownView.setVisibility(VISIBLE);
        ViewUtils.setOnClickListener(countdownView, new HideClickListener(this));
        // The settings subject may hold no value; then liveSettings stays null and the default
        // duration is kept.
        Object value = PutongApp.userSession.live.liveSettingSubject.getValue();
        if (ChatStateHolder.hasValue(value)) {
            value = ChatStateHolder.getValue(value);
        } else {
            value = null;
        }
        LiveSettings liveSettings = (LiveSettings) value;
        // guide duration comes in seconds; 3 s when not configured
        int intValue = 3000;
        if (liveSettings != null && liveSettings.liveConfig != null && liveSettings.liveConfig.roomSwipeGuideDuration > 0) {
            // For example, a configured 5 gives 5000 ms; zero or a negative value keeps 3000.
            intValue = liveSettings.liveConfig.roomSwipeGuideDuration * 1000;
        }
        if (countdownAnimator == null) {
            // Built once: both halves move to translationY of -30 dp and 30 dp in 600 ms, fade out
            // in 300 ms, move back to 0 in 100 ms and fade in over 300 ms. That totals 1300 ms,
            // which fits inside one 1320 ms timer cycle.
            countdownAnimator = AnimatorFactory2.sequence(
                    AnimatorFactory2.together(
                            AnimatorFactory2.createAnimator(countdownLeft, "translationY", 0L, 600L, AnimatorFactory2.DEFAULT_INTERPOLATOR, DisplayUtils.dpToPx(-30.0f)),
                            AnimatorFactory2.createAnimator(countdownRight, "translationY", 0L, 600L, AnimatorFactory2.DEFAULT_INTERPOLATOR, DisplayUtils.dpToPx(30.0f))
                    ),
                    AnimatorFactory2.together(
                            AnimatorFactory2.createAnimator(countdownLeft, "alpha", 0L, 300L, new LinearInterpolator(), 1.0f, 0.0f),
                            AnimatorFactory2.createAnimator(countdownRight, "alpha", 0L, 300L, new LinearInterpolator(), 1.0f, 0.0f)
                    ),
                    AnimatorFactory2.together(
                            AnimatorFactory2.createAnimator(countdownLeft, "translationY", 0L, 100L, AnimatorFactory2.DEFAULT_INTERPOLATOR, DisplayUtils.dpToPx(0.0f)),
                            AnimatorFactory2.createAnimator(countdownRight, "translationY", 0L, 100L, AnimatorFactory2.DEFAULT_INTERPOLATOR, DisplayUtils.dpToPx(0.0f))
                    ),
                    AnimatorFactory2.together(
                            AnimatorFactory2.createAnimator(countdownLeft, "alpha", 0L, 300L, new LinearInterpolator(), 0.0f, 1.0f),
                            AnimatorFactory2.createAnimator(countdownRight, "alpha", 0L, 300L, new LinearInterpolator(), 0.0f, 1.0f)
                    )
            );
        }
        if (countdownTimer == null) {
            // The repeat count is fixed when the timer is created. For 3000 ms it is 3000/1320 + 1
            // = 3, so four cycles take 5280 ms. In general (duration/1320 + 2) cycles always
            // outlast the duration, so the posted task ends the countdown. stopCountdown nulls the
            // timer so the next call recomputes the count.
            countdownTimer = ValueAnimator.ofInt(0, 1).setDuration(1320L);
            countdownTimer.setRepeatMode(ValueAnimator.RESTART);
            countdownTimer.setRepeatCount(intValue / 1320 + 1);
            countdownTimer.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(Animator animator) {
                    if (countdownAnimator != null)
                        countdownAnimator.start();
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    if (countdownAnimator != null)
                        countdownAnimator.cancel();
                }

                @Override
                public final void onAnimationCancel(Animator animator) {
                    if (countdownAnimator != null)
                        countdownAnimator.cancel();
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                    // On each repeat the sequence is cancelled and started again from the
                    // beginning.
                    if (countdownAnimator != null) {
                        countdownAnimator.cancel();
                        countdownAnimator.start();
                    }
                }
            });
        }
        // Cancelling first restarts a timer still running from an earlier call instead of leaving
        // it going.
        countdownTimer.cancel();
        countdownTimer.start();
        UiHandler.postDelayedOn(this.countdownView.getContext(), new HideOverlayTask(this), intValue);
    }

    /**
     * Cancels the sequence and drops the timer together with its listeners, so the next
     * startCountdown builds a fresh timer; the sequence itself is kept. Calling this when nothing
     * runs only hides the view again.
     */
    public final void stopCountdown() {
        if (countdownAnimator != null)
            countdownAnimator.cancel();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.removeAllListeners();
            countdownTimer = null;
        }
        countdownView.setOnClickListener(null);
        countdownView.setVisibility(GONE);
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * Binds fields by child position, so the layout's child order and types must match these
     * indices. Reordering or inserting children throws ClassCastException or binds the wrong
     * views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        selfRef = this;
        ViewGroup group = this;

        videoView = (TXCloudVideoView) group.getChildAt(0);
        coverView = group.getChildAt(1);
        watermarkText = (EmoticonTextView) group.getChildAt(2);
        loadingView = (ContainerView) group.getChildAt(3);
        errorStub = (ViewStub) group.getChildAt(4);
        liveTitle = (EmoticonTextView) group.getChildAt(5);
        liveEndView = group.getChildAt(6);
        // The replay button is the first child of the live-end panel at index 6.
        replayButton = (ContainerView) ((ViewGroup) group.getChildAt(6)).getChildAt(0);
        topPanel = (SwallowTouchLayout) ((ViewGroup) group.getChildAt(7)).getChildAt(0);
        liveTimer = (LivePanelView) ((ViewGroup) ((ViewGroup) group.getChildAt(7)).getChildAt(0)).getChildAt(0);
        midPanel = (SwallowTouchLayout) ((ViewGroup) group.getChildAt(7)).getChildAt(1);
        rankPanel = (LeaderBoardView) ((ViewGroup) ((ViewGroup) group.getChildAt(7)).getChildAt(1)).getChildAt(0);
        actionBar = (SwallowTouchLayout) ((ViewGroup) group.getChildAt(7)).getChildAt(2);
        followPanel = (LiveChatInputBar) ((ViewGroup) ((ViewGroup) group.getChildAt(7)).getChildAt(2)).getChildAt(0);
        topBar = ((TouchInterceptLayout) group.getChildAt(8));
        toolBar = (SwallowTouchLayout) ((ViewGroup) group.getChildAt(8)).getChildAt(0);
        chatPanel = (SvgaGiftView) ((ViewGroup) ((ViewGroup) group.getChildAt(8)).getChildAt(0)).getChildAt(0);
        bottomBar = (TouchInterceptLayout) group.getChildAt(9);
        infoBar = (SwallowTouchLayout) ((ViewGroup) group.getChildAt(9)).getChildAt(0);
        msgList = (GiftBubbleView) ((ViewGroup) ((ViewGroup) group.getChildAt(9)).getChildAt(0)).getChildAt(0);
        sideBar = (SwallowTouchLayout) ((ViewGroup) group.getChildAt(9)).getChildAt(1);
        seatPanel = (GiftBannerView) ((ViewGroup) ((ViewGroup) group.getChildAt(9)).getChildAt(1)).getChildAt(0);
        countdownView = (BaseContainer) group.getChildAt(10);
        statusText = (EmoticonTextView) ((ViewGroup) group.getChildAt(10)).getChildAt(0);
        countdownLeft = (ContainerView) ((ViewGroup) group.getChildAt(10)).getChildAt(1);
        countdownRight = (ContainerView) ((ViewGroup) group.getChildAt(10)).getChildAt(2);
        int width = ViewUtils.getScreenWidth();
        // twice the screen width, shifted left by one screen
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width * 2, FrameLayout.LayoutParams.WRAP_CONTENT);
        // For a 1080 px screen the spinner view is 2160 px wide and starts at -1080.
        params.leftMargin = -width;
        loadingView.setLayoutParams(params);
        // Replay taps go to PlayClickListener, which either starts the guide or finishes the
        // activity.
        ViewUtils.setOnClickListener(replayButton, new PlayClickListener(this));
    }

    public final boolean isPlayerReady() {
        return networkMonitor.isLiveEnded();
    }

    public void setWaterMarkVisible(boolean z) {
        ViewUtils.setVisible(watermarkText, z);
    }

    public void setWaterMarkUserId(String str) {
        // Prefixes the user id with a string resource and a space.
        watermarkText.setText(String.format("%s %s", getResources().getString(2131691189), str));
    }

    public void setPlayerCoverVisible(boolean z) {
        ViewUtils.setVisible(coverView, z);
    }

    /**
     * When RoomFrag wants the scroll guide, starts the countdown, marks the guide shown and
     * returns true. Otherwise it returns false and changes nothing. The check is the same one
     * PlayClickListener makes.
     */
    public final boolean tryReplay() {
        RoomFrag frag = this.roomFrag;
        if (frag.shouldShowScrollGuide()) {
            startCountdown();
            frag.scrollGuideShown.setShown(true);
            return true;
        }
        return false;
    }

    public LiveRoomOverlay(Context context) {
        super(context);
    }

    public LiveRoomOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LiveRoomOverlay(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /** True while this room's status is Living; RoomFrag.isCurrentPlaying asks it. */
    public final boolean isRoomActive() {
        return networkMonitor.store.getStatus2() == LiveState.Living;
    }

    public final boolean isPlayerPaused() {
        return isPaused();
    }
}
