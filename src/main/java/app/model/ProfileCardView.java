/*
 * Shows one user profile as a card in a swipe deck and turns the user's gestures on it into
 * swipes, media paging and button feedback. onFinishInflate picks one of several child layouts
 * from the UiExperiment flags and binds its views by child index into shared fields such as
 * cardItemView, passButton, dislikeButton and verifiedLayout; the stack layout binds mediaPager
 * and leaves cardItemView null. bindProfile, or bindStack for the form and old-UI layouts, then
 * fills those fields from a UserProfile and a host-owned CardState whose direction and
 * pendingAction flags replay an earlier swipe. Media paging moves currentMedia through
 * profile.medias via showMedia, onMediaStart and onMediaStop, while a loading overlay can block
 * swiping and a voice-signature overlay is stopped whenever card media plays, the screen pauses or
 * another profile is bound. onFinishInflate has to run before any bind call, because every bind
 * path dereferences the fields it sets.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * A card view that adds profile binding, layout-specific touch rules and media paging on top of
 * SwipeCardView, and receives media start and stop callbacks from its media player through
 * MediaChangeListener.
 */
public class ProfileCardView extends SwipeCardView implements ProfileCardContract.MediaChangeListener {
    public static final String TAG = "aEW";
    /**
     * The fixed horizontal swipe threshold for the fluent and new-UI layouts, converted from 20dp
     * to pixels once when the class loads. It is about 60px on a screen with a density of 3.
     * getHorizontalThreshold and applyDirection both use it.
     */
    private static final int swipeThresholdPx = DisplayUtils.dpToPx(20f);
    /**
     * The badge fill used in place of the normal colour when a profile is highlighted (VIP) in
     * bindStack, bindAgeBadge, bindMatchInfo and bindCommonInterests.
     */
    private static final int selectedColor = ColorUtils.parseColor("#2caae6");

    public UserProfile profile; // Profile displayed on this view.

    // Views of the swipe-interaction layout.
    public LinearLayout infoContainer;
    /**
     * Set only by the swipe-interaction branch of onFinishInflate, which then copies it into
     * cardItemView. Shared code reads cardItemView, never this field.
     */
    public MediaPlayerView cardView;
    public LinearLayout actionContainer;

    /**
     * The views from here to playIcon are filled by whichever branch of onFinishInflate runs. Any
     * field that branch does not bind stays null, so code that touches such a field either checks
     * for null or runs only under the matching experiment flags.
     */
    public LinearLayout ageGenderLayout;
    public EmoticonTextView footerText;
    public ProgressRingView footerButton;
    /**
     * The media player of every non-stack layout. It is null in the stack layout, which is why
     * resetCard, playCurrentVideo, setPlaying and setMediaVisible's callers look at it before
     * falling back to mediaPager.
     */
    public MediaPlayerView cardItemView;
    public ProgressRingView verifiedButton;
    public ExpandingBubbleLayout spotlightView;
    public LinearLayout infoLayout;
    public EmoticonTextView genderText;
    public ProgressRingView dislikeButton;
    /**
     * The badge faded in by onParentSwipeProgress while the card is held in the up state.
     */
    public ContainerView dislikeBadge;
    public EmoticonTextView scoreText;
    public LinearLayout verifiedLayout;
    public ProgressRingView passButton;
    /**
     * The voice-signature player overlay, bound only by bindViews. bindProfile, stopVoicePlayback
     * and the stop callbacks read its active flag and player.
     */
    public ProgressOverlay progressOverlay;
    /**
     * The live-stream overlay, bound only by bindViews. updateSpotlight and hasLiveTip return
     * early or answer false while it is null.
     */
    public FrameLayout playOverlay;
    public ImageView playIcon;
    /** The picture of the media player, under the name the preview screen uses. */
    public ZoomLayout mediaView;
    /** The like button, whose place the transition to the profile starts from. */
    public View likeLayout;

    /**
     * Where the current gesture went down. dispatchTouchEvent measures the distance from here to
     * decide when a drag becomes a swipe.
     */
    private float touchDownX;
    /**
     * True from the move that crosses the touch slop until the next up, cancel or other non-down,
     * non-move action. While true, onInterceptTouchEvent takes every event away from the children.
     */
    private boolean swipeInProgress;
    /**
     * The last event position recorded by dispatchTouchEvent. onClick also reads touchY to find
     * out where a tap landed.
     */
    private float touchX;
    private float touchDownY;
    private float touchY;
    /**
     * Set by onTouchEvent whenever the card itself handles an event, and cleared on each
     * ACTION_DOWN. In the first swipe branch of dispatchTouchEvent it stops a gesture that the
     * card is already handling from being restarted as a swipe.
     */
    private boolean ignoreSwipe;
    /**
     * The viewer profile passed to the last bindStack call. Together with profile, it decides
     * whether bindStack rebuilds the texts and media or only refreshes badges and colours.
     */
    UserProfile previousProfile;
    /**
     * This and the two subscriptions below exist only when the voice signature is enabled. They
     * are created in onFinishInflate and released in onDetachedFromWindow.
     */
    private Subscription clickSubscription;
    private Subscription lifecycleSubscription;

    public ProgressRingView likeButtonTop;
    public ProgressRingView passButtonTop;
    public EmoticonTextView scoreBadge;
    public ContainerView dislikeIcon;

    // Views of the stack layout.
    public EmoticonTextView ageText;
    public FrameLayout avatarFrame;
    public EmoticonTextView zodiacText;
    public LinearLayout titleRow;
    public EmoticonTextView titleText;
    public EmoticonTextView distanceText;
    public EmoticonTextView extraText;
    public EmoticonTextView scoreBadgeView;
    public ContainerView verifiedIcon;
    public EmoticonTextView commonText;
    public EmoticonTextView summaryText;
    public VideoPlayerView mediaPager;
    /** The suggested-card hint, the info strip and the carousel (form and carousel layouts only). */
    public SuggestionPanel suggestionPanel;
    public CardInfoView infoView;
    public ImageCarousel carouselView;
    public CardContainer mediaContainer;
    public ImageView cardBadge;
    public LinearLayout stackVerifiedLayout;
    public EmoticonTextView stackScoreText;
    public ContainerView stackVerifiedIcon;
    public ProgressRingView stackPassButton;
    public LinearLayout stackInfoLayout;
    public RelativeLayout footerLayout;
    public ProgressRingView stackDislikeButton;

    private Subscription loadSubscription;
    boolean profileChanged; // Set when the stack card was bound to a new profile.
    boolean stackModeEnabled; // Set once the card is laid out as a stack card.
    Media currentMedia; // Currently selected media (if any).
    ProfileActionListener profileListener; // User's action callback.
    /**
     * The profile the loading overlay was opened for. showMedia keeps the overlay only while a
     * profile with the same id is still shown.
     */
    private UserProfile loadingProfile;
    /**
     * The inflated overlay view while it is attached to the card, and null otherwise. The blur
     * callback checks it so that a late bitmap is dropped after the overlay is hidden.
     */
    View loadingOverlay;
    /**
     * The blur pipeline feeding the overlay's background. hideLoadingOverlay cancels it.
     */
    private Subscription overlaySubscription;
    /**
     * Per-card state owned by the caller and replaced on each bind. applyDirection consumes its
     * direction, and its pendingAction flag holds off swipe feedback while a confirmation button
     * is showing. It stays null until the first bind, which onParentSwipeProgress and
     * hasMediaOpened check for.
     */
    public ResponseTypes.CardState cardState;
    private boolean loadingOverlayShown;
    /**
     * The system touch slop for this context, in pixels. dispatchTouchEvent compares the
     * straight-line drag distance with it.
     */
    private float touchSlop;

    /**
     * Constructor for cards created in code. Only this constructor computes interactionLocked from
     * the experiment flags and appends an empty child View. The context must be an Act, because
     * the cast here and throughout the class would otherwise throw ClassCastException.
     */
    public ProfileCardView(Context context) {
        super(context);
        setSuperLikeEnabled(true);
        if (UiExperiment.isSwipeForm() || UiExperiment.isSwipeOldUi()) {
            this.setBackgroundDrawable(((Act) this.getContext()).getResources().getDrawable(R.drawable.new_card_view_shadow_form));
        }
        cardState = null;
        loadingOverlayShown = false;
        // A locked card takes no swipe, and onMeasure also forces its height to 30dp.
        interactionLocked = UiExperiment.isSwipeInteraction() || UiExperiment.isSwipeOldUi() ||
                (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo());

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

        View view = new View((Act) this.getContext());
        this.addView(view);
    }

    /**
     * Sets a card up before its profile is bound: a locked card takes no swipe, and the super
     * like can be left off (the read-only preview card does both).
     */
    public final void setup(boolean interactionLocked, boolean superLikeEnabled) {
        this.interactionLocked = interactionLocked;
        setSuperLikeEnabled(superLikeEnabled);
    }

    /**
     * Constructor for inflation from XML. Unlike the code constructor it leaves interactionLocked
     * as SwipeCardView sets it and adds no child, so inflated children keep the indices
     * onFinishInflate expects.
     */
    public ProfileCardView(Context context, AttributeSet set) {
        super(context, set);
        setSuperLikeEnabled(true);
        if (UiExperiment.isSwipeForm() || UiExperiment.isSwipeOldUi()) {
            this.setBackgroundDrawable(((Act) this.getContext()).getResources().getDrawable(R.drawable.new_card_view_shadow_form));
        }
        cardState = null;
        loadingOverlayShown = false;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Same set-up as the XML constructor, with an explicit default style attribute.
     */
    public ProfileCardView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        setSuperLikeEnabled(true);
        if (UiExperiment.isSwipeForm() || UiExperiment.isSwipeOldUi()) {
            this.setBackgroundDrawable(((Act) this.getContext()).getResources().getDrawable(R.drawable.new_card_view_shadow_form));
        }
        cardState = null;
        loadingOverlayShown = false;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Marks the gesture as handled by the card itself. A ViewGroup reaches its own onTouchEvent
     * only when no child took the event, so when a child handles the down, ignoreSwipe stays false
     * and dispatchTouchEvent may still turn later moves into a swipe. Every event is also
     * forwarded to the home screen's shared touch listener before SwipeCardView handles it.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        ignoreSwipe = true;
        NewHomeBaseFrag.touchListener.onTouch(this, event);
        return super.onTouchEvent(event);
    }

    /**
     * Returns the fixed 20dp threshold in the fluent layout and in new-UI layouts without swipe
     * info, and the SwipeCardView default in every other layout.
     */
    @Override public final float getHorizontalThreshold() {
        if (UiExperiment.isSwipeFluent() ||
            (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo())) {
            return swipeThresholdPx;
        }
        return super.getHorizontalThreshold();
    }

    /**
     * In the button layout, a swipe finished by the finger gets a fixed 300 ms linear animation,
     * replacing the timing SwipeCardView set before this runs.
     */
    @Override public final void onSwipeAnimation(Animator animator) {
        super.onSwipeAnimation(animator);
        if (isTouchActive() && UiExperiment.isSwipeButton()) {
            animator.setDuration(300);
            animator.setInterpolator(new LinearInterpolator());
        }
    }

    /**
     * Once a drag has become a swipe, every following event is taken from the children so that the
     * card's own swipe handling sees the rest of the gesture.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeInProgress) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Turns a drag that started on a child into a card swipe. With a touch slop of 24px, a down at
     * (100, 200) and a move to (115, 220) are 25px apart, so swipeInProgress is set and that move
     * is rewritten as ACTION_DOWN. SwipeCardView therefore starts a fresh gesture at the current
     * finger position instead of jumping by the distance already covered.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo() ||
            UiExperiment.isSwipeControl4() || UiExperiment.isSwipeOldUi() ||
            UiExperiment.isSwipeOldUiForm() || UiExperiment.isSwipeUndo()) {
            // A move beyond the touch slop restarts the gesture as a swipe.
            touchX = event.getX();
            touchY = event.getY();

            int action = event.getActionMasked();
            // A new gesture clears the handled flag and records the starting point.
            if (action == MotionEvent.ACTION_DOWN) {
                ignoreSwipe = false;
                touchDownX = touchX;
                touchDownY = touchY;
            } else if (action == MotionEvent.ACTION_MOVE) {
                double deltaR =
                        Math.sqrt(Math.pow((touchX - touchDownX), 2) + Math.pow((touchY - touchDownY), 2));
                // ignoreSwipe keeps a gesture the card already handles from being restarted. Each
                // move past the slop is rewritten again until onInterceptTouchEvent reroutes the
                // stream.
                if (!ignoreSwipe && deltaR >= touchSlop) {
                    swipeInProgress = true;
                    event.setAction(MotionEvent.ACTION_DOWN);
                }
            } else {
                swipeInProgress = false;
            }
        } else if (UiExperiment.isSwipeButton()) {
            touchX = event.getX();
            touchY = event.getY();

            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownX = touchX;
                touchDownY = touchY;
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Only a card resting at its origin can start a swipe.
                if (!swipeInProgress &&
                            getTranslationX() == 0 &&
                            getTranslationY() == 0
                        ) {
                    double deltaR =
                            Math.sqrt(Math.pow((touchX - touchDownX), 2) + Math.pow((touchY - touchDownY), 2));
                    if (deltaR >= touchSlop) {
                        swipeInProgress = true;
                        event.setAction(MotionEvent.ACTION_DOWN);
                    }
                }
            } else {
                swipeInProgress = false;
            }
        }
        // Passes on the event, possibly rewritten to ACTION_DOWN above, to the normal dispatch.
        return super.dispatchTouchEvent(event);

    }

    /**
     * In the basic-info and translucent-info layouts only taps in the bottom 80dp reach the card's
     * click handling. On a 1200px card at a density of 3 the cutoff is 1200 - 240 = 960, so a tap
     * at y = 900 is dropped. touchY is the last position recorded by dispatchTouchEvent, whose
     * first branch covers both of these layouts.
     */
    @Override public void onClick(View v) {
        if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
            if (touchY < getHeight() - DisplayUtils.dpToPx(80f)) {
                // Taps above the bottom info area are ignored.
                return;
            }
        }
        super.onClick(v);
    }

    /**
     * Binds the inflated children by position. suggestionPanel and infoView are appended after the
     * inflated children, so child indices 0 and up still refer to the layout's own views.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        suggestionPanel = new SuggestionPanel(getContext());
        addView(suggestionPanel);
        infoView = new CardInfoView(getContext(), this);
        addView(infoView);

        // Every layout except form and old-UI is bound and returns here. Form and old-UI fall
        // through to the stack binding below.
        if (!UiExperiment.isSwipeForm() && !UiExperiment.isSwipeOldUi()) {
            // The new-UI layout without swipe info uses the common index map and a white rounded
            // background.
            if (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo()) {
                bindViews(
                        this);

                cardItemView.applyLayout(true, false);
                setBackgroundDrawable(
                        ((Act) this.getContext()).getResources().getDrawable(R.drawable.all_round_white));

                // The voice signature gives way to the card's media: playback on the card stops
                // the voice, starting the voice pauses the card's media, and a pause of the
                // hosting screen stops the voice.
                if (UiExperiment.isVoiceSignature()) {
                    loadSubscription = cardItemView.playSubject.subscribe(signal -> {
                        // Stops the voice only if its overlay is active. The player is stopped and
                        // released, marked as not playing with position -1, and then announces
                        // finished so that listeners on its state update their display.
                        ProgressOverlay overlay = progressOverlay;
                        if (overlay.active) {
                            ProgressController player = overlay.player;
                            player.stop();
                            player.release();
                            player.playing = false;
                            player.position = -1;
                            player.stateSubject.onNext(ProgressController.State.finished);
                        }
                    });

                    clickSubscription = progressOverlay.startSubject.subscribe(signal -> cardItemView.pause());

                    // Keeps only pause events from the screen's lifecycle stream.
                    lifecycleSubscription = Observable.unsafeCreate(
                                new OnSubscribeFilter<>(
                                    ((Act) getContext()).lifecycleSubject,
                                    (Func1) event -> event == EventType2.pause)).subscribe(event -> {
                        ProgressOverlay overlay = progressOverlay;
                        if (overlay.active) {
                            ProgressController player = overlay.player;
                            player.stop();
                            player.release();
                            player.playing = false;
                            player.position = -1;
                            player.stateSubject.onNext(ProgressController.State.finished);
                        }
                    });
                }
            } else if (UiExperiment.isSwipeInteraction()) {
                ViewGroup group = (ViewGroup) this;
                cardView = (MediaPlayerView) group.getChildAt(0);
                infoContainer = (LinearLayout) group.getChildAt(1);
                scoreBadge = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
                actionContainer = (LinearLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(1);
                passButtonTop = (ProgressRingView) group.getChildAt(2);
                likeButtonTop = (ProgressRingView) group.getChildAt(3);
                dislikeIcon = (ContainerView) group.getChildAt(4);
                cardItemView = cardView;
                verifiedLayout = actionContainer;
                passButton = passButtonTop;
                dislikeButton = likeButtonTop;
                scoreText = scoreBadge;
                infoLayout = infoContainer;
                dislikeBadge = dislikeIcon;
                cardItemView.applyLayout(true, false);

                setBackgroundDrawable(
                        ((Act) this.getContext()).getResources().getDrawable(R.drawable.new_card_view_strong_shadow));
            } else {
                // Default layout: the common index map plus the normal shadow background.
                bindViews(
                        this);
                cardItemView.applyLayout(true, false);
                setBackgroundDrawable(
                        ((Act) this.getContext()).getResources().getDrawable(R.drawable.new_card_view_shadow));

                // In the info layouts the first child of the verified row gets 8dp top and 2dp
                // right margins. An empty row has no child at index 0, which the null check
                // covers.
                if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
                    View v = verifiedLayout.getChildAt(0);
                    if (v != null) {
                        LinearLayout.LayoutParams params =
                                (LinearLayout.LayoutParams) v
                                        .getLayoutParams();
                        params.topMargin = DisplayUtils.dpToPx(8f);
                        params.rightMargin = DisplayUtils.dpToPx(2f);
                        v.setLayoutParams(params);
                    }
                }

                if (UiExperiment.isVoiceSignature()) {
                    loadSubscription = cardItemView.playSubject.subscribe(signal -> {
                        ProgressOverlay overlay = progressOverlay;
                        if (overlay.active) {
                            ProgressController player = overlay.player;
                            player.stop();
                            player.release();
                            player.playing = false;
                            player.position = -1;
                            player.stateSubject.onNext(ProgressController.State.finished);
                        }
                    });

                    clickSubscription = progressOverlay.startSubject.subscribe(signal -> cardItemView.pause());

                    lifecycleSubscription = Observable.unsafeCreate(
                                new OnSubscribeFilter<>(
                                    ((Act) getContext()).lifecycleSubject,
                                    (Func1) event -> event == EventType2.pause)).subscribe(event -> {
                        ProgressOverlay overlay = progressOverlay;
                        if (overlay.active) {
                            ProgressController player = overlay.player;
                            player.stop();
                            player.release();
                            player.playing = false;
                            player.position = -1;
                            player.stateSubject.onNext(ProgressController.State.finished);
                        }
                    });
                }
            }
            return;
        }

        // Stack layout, used by form and old-UI. Child 0 holds the title, the badge row (age,
        // zodiac, verified, distance, score, common interests, extra) and the summary. Child 1
        // holds the media pager, followed by the badge image, the info row, the pass button, the
        // dislike button, the footer, the age and gender row, and the spotlight bubble at index 8.
        ViewGroup group = (ViewGroup) this;
        avatarFrame = (FrameLayout) group.getChildAt(0);
        titleText = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
        titleRow = (LinearLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
        ageText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(0);
        zodiacText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1);
        verifiedIcon = (ContainerView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(2);
        distanceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(3);
        scoreBadgeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(4);
        commonText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(5);
        extraText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(6);
        summaryText = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(2);
        mediaContainer = (CardContainer) group.getChildAt(1);
        this.mediaPager = (VideoPlayerView) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
        cardBadge = (ImageView) group.getChildAt(2);
        stackInfoLayout = (LinearLayout) group.getChildAt(3);
        stackScoreText = (EmoticonTextView) ((ViewGroup) group.getChildAt(3)).getChildAt(0);
        stackVerifiedLayout = (LinearLayout) ((ViewGroup) group.getChildAt(3)).getChildAt(1);
        stackVerifiedIcon = (ContainerView) ((ViewGroup) ((ViewGroup) group.getChildAt(3)).getChildAt(1)).getChildAt(0);
        stackPassButton = (ProgressRingView) group.getChildAt(4);
        stackDislikeButton = (ProgressRingView) group.getChildAt(5);
        footerLayout = (RelativeLayout) group.getChildAt(6);
        footerText = (EmoticonTextView) ((ViewGroup) group.getChildAt(6)).getChildAt(0);
        footerButton = (ProgressRingView) ((ViewGroup) group.getChildAt(6)).getChildAt(1);
        ageGenderLayout = (LinearLayout) group.getChildAt(7);
        verifiedButton = (ProgressRingView) ((ViewGroup) group.getChildAt(7)).getChildAt(0);
        genderText = (EmoticonTextView) ((ViewGroup) group.getChildAt(7)).getChildAt(1);
        spotlightView = (ExpandingBubbleLayout) group.getChildAt(8);
        // The stack views take over the shared names so that applyDirection, showActionButton and
        // onParentSwipeProgress work unchanged in this layout.
        verifiedLayout = stackVerifiedLayout;
        passButton = stackPassButton;
        dislikeButton = stackDislikeButton;
        scoreText = stackScoreText;
        infoLayout = stackInfoLayout;
        VideoPlayerView mediaPager = this.mediaPager;
        // The pager runs in stack mode with rounded corners and without a progress indicator.
        mediaPager.stackMode = true;
        mediaPager.showProgress = false;
        mediaPager.roundCorners = true;
        // Places the spotlight bubble 20dp from the right edge and 57dp from the bottom edge.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) spotlightView.getLayoutParams();
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(57f));
        spotlightView.setLayoutParams(layoutParams);
        spotlightView.bubble.setBackgroundResource(R.drawable.spotlight_bubble);
        setBackgroundDrawable(
                ((Act) this.getContext()).getResources().getDrawable(R.drawable.new_card_view_controls));
    }

    /**
     * Cancels the voice subscriptions. Each is checked for null because it exists only when the
     * voice signature was enabled at inflation.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        if (clickSubscription != null && !clickSubscription.isUnsubscribed()) {
            clickSubscription.unsubscribe();
        }
        if (lifecycleSubscription != null && !lifecycleSubscription.isUnsubscribed()) {
            lifecycleSubscription.unsubscribe();
        }
    }

    /**
     * A locked card is measured at exactly 30dp tall and keeps the width it was offered.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (interactionLocked) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(30f), View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Reloads the shown profile from the user cache by id. When the cache holds a copy that is not
     * equal to the current one, the card switches to it and render reselects the media; otherwise
     * the current profile is simply bound again. profile must already be set.
     */
    public final void refreshProfile() {
        UserProfile p = PutongApp.core.users.database.cache.profiles.get(profile.id);

        if (p != null && !profile.equals(p)) {
            profile = p;
            render();
        } else {
            cardItemView.bindData(profile);
        }
    }

    /**
     * Both paths first adopt a newer cached copy of the profile if there is one.
     */
    public final void updateMedia(Media media) {
        // The info layouts then show the requested media through showMedia, which also handles the
        // overlay and preloading.
        if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
            UserProfile p = PutongApp.core.users.database.cache.profiles.get(profile.id);
            if (p != null && !profile.equals(p)) {
                profile = p;
            }
            showMedia(media);
            return;
        }
        // Other layouts remember the media. It is pushed to the player only when a newer cached
        // profile arrived, falling back to the first media when the new list no longer contains
        // it; otherwise only the profile data is rebound.
        currentMedia = media;

        UserProfile p = PutongApp.core.users.database.cache.profiles.get(profile.id);
        if (p != null && !profile.equals(p)) {
            profile = p;
            cardItemView.setMedia(profile.medias.contains(currentMedia) ?
                    currentMedia : profile.medias.get(0));
        }
        cardItemView.bindData(profile);
    }

    /**
     * Chooses which media the player shows. Devices that cannot use the new UI always show the
     * first media. Otherwise a remembered currentMedia wins if the list still contains it, and it
     * is then cleared, so the choice lasts for one render only. An empty media list fails at
     * get(0).
     */
    private void render() {
        if (!UiExperiment.canUseNewUiOnDevice()) {
            cardItemView.setMedia(profile.medias.get(0));
        } else {
            if (currentMedia == null) {
                cardItemView.setMedia(profile.medias.get(0));
            } else {
                cardItemView.setMedia(profile.medias.contains(currentMedia) ?
                        currentMedia : profile.medias.get(0));
            }
            currentMedia = null;
        }
        cardItemView.bindData(profile);
    }

    // Show first image of current profile.
    public final void showFirstMedia() {
        if (currentMedia == null) {
            currentMedia = profile.medias.get(0);
        }
        showMedia(currentMedia);
    }

    /**
     * Selects the media, or the first media when the list does not contain it, binds the profile
     * data and then sets the media on the player.
     */
    public final void showMedia(Media media) {
        if (profile.medias.contains(media)) {
            currentMedia = media;
        } else {
            currentMedia = profile.medias.get(0);
        }

        cardItemView.bindData(profile);
        cardItemView.setMedia(currentMedia);
        if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
            // While the overlay is up it stays only for the profile it was opened for: the same id
            // keeps swiping disabled and refreshes the stored profile object, while any other
            // profile removes the overlay.
            if (isLoadingOverlayShown()) {
                if (loadingProfile != null &&
                        TextUtils.equals(loadingProfile.id, profile.id)) {
                    swipeEnabled = false;
                    loadingProfile = profile;
                } else {
                    hideLoadingOverlay();
                }
            }
            preloadNeighbours();
        }
    }

    /**
     * Prefetches the media on each side of the current one. With five media at index 0 only index
     * 1 is fetched, and at index 4 only index 3. When the current media is not found the index is
     * -1, so only the first media is fetched.
     */
    private void preloadNeighbours() {
        int index = getCurrentIndex();
        if (index - 1 >= 0) {
            preloadMedia(profile.medias.get(index - 1));
        }
        if (index + 1 < profile.medias.size()) {
            preloadMedia(profile.medias.get(index + 1));
        }
    }

    /**
     * Processed media prefetch their photo URL. Raw videos prefetch the media URL itself. Raw
     * media that are not videos are not prefetched.
     */
    private static void preloadMedia(final Media media1) {
        if (media1.kind != ProcessingLevel.raw) {
            PutongApp.imageLoader.prefetch(media1.getPhoto().getUrl());
        } else if (media1 instanceof VideoInfo2) {
            PutongApp.imageLoader.prefetchUrl(media1.url);
        }
    }

    /**
     * Showing a video brings its control bar back. Hiding clears the picture's image request, and
     * for a video it also hides the controls, releases the player and makes the still picture
     * visible again.
     */
    public final void setMediaVisible(Media media, boolean visible) {
        if (visible) {
            if (media instanceof VideoInfo2) {
                ViewUtils.setVisible(cardItemView.controlBar, true);
            }
        } else {
            ImageLoader.clearController(cardItemView.pictureView);
            if (media instanceof VideoInfo2) {
                ViewUtils.setVisible(cardItemView.controlBar, false);

                cardItemView.releasePlayer(false);
                cardItemView.pictureView.setController(null);
                cardItemView.pictureView.setVisibility(View.VISIBLE);
            }
        }
        // The bottom bar fades in over 200 ms when shown but disappears at once when hidden. The
        // media adapter then animates its own part for the profile captured here.
        MediaPlayerView pager = cardItemView;
        final UserProfile profileCHK = profile;
        if (visible) {
            pager.bottomBar.setVisibility(View.VISIBLE);

            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(200);
            pager.bottomBar.startAnimation(animation);
        } else {
            pager.bottomBar.setVisibility(View.INVISIBLE);
        }
        pager.mediaAdapter.animateVisibility(profileCHK, visible);
    }

    /** Resets the voice players of the cards in the stack: a playing voice signature stops. */
    public static void resetCards(ViewGroup stack) {
        stopVoicePlayback(stack);
    }

    /**
     * Walks the view tree depth first and stops the voice of every card it meets. It does not
     * descend into a card's own children.
     */
    public static void stopVoicePlayback(View view) {
        if (view instanceof ProfileCardView) {
            ProgressOverlay overlay = ((ProfileCardView) view).progressOverlay;
            if (overlay.active) {
                ProgressController player = overlay.player;
                player.stop();
                player.release();
                player.playing = false;
                player.position = -1;
                player.stateSubject.onNext(ProgressController.State.finished);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopVoicePlayback(group.getChildAt(i));
            }
        }
    }

    /**
     * Binds a profile to a non-stack layout; the form and old-UI layouts go to bindStack with the
     * signed-in user as the viewer. The order matters: the voice is handled first, then the state
     * fields, then the button and listener reset, the direction replay and finally the media and
     * badges.
     */
    public final void bindProfile(
            final UserProfile profile,
            final ResponseTypes.CardState cardState,
            final ProfileActionListener profileListener,
            final String previousProfileId)
    {
        if (UiExperiment.isSwipeForm() || UiExperiment.isSwipeOldUi()) {
            bindStack(PutongApp.core.users.getMe(), profile, cardState, profileListener);
            return;
        }

        // Non-VIP profiles with a voice URL start playing their voice under the "card" source.
        // Otherwise any playing voice is stopped and the overlay hidden, so a recycled card never
        // keeps the previous profile's voice.
        if (UiExperiment.isVoiceSignature()) {
            if (!profile.isVip() && !TextUtils.isEmpty(profile.voice.url)) {
                this.progressOverlay.play(profile.voice,
                                      profile.id,
                                      true, "card");
            } else {
                ProgressOverlay overlay = this.progressOverlay;
                if (overlay.active) {
                    ProgressController player = overlay.player;
                    player.stop();
                    player.release();
                    player.playing = false;
                    player.position = -1;
                    player.stateSubject.onNext(ProgressController.State.finished);
                }
                this.progressOverlay.setVisibility(View.INVISIBLE);
            }
        }

        this.profile = profile;
        this.cardState = cardState;
        this.profileListener = profileListener;

        // Action buttons and the badge start hidden. applyDirection and onParentSwipeProgress show
        // them again as needed.
        dislikeButton.setVisibility(View.INVISIBLE);
        passButton.setVisibility(View.INVISIBLE);
        dislikeBadge.setVisibility(View.INVISIBLE);

        // The player receives the action callbacks and reports media start and stop back to this
        // card.
        cardItemView.setProfileCardListener(this.profileListener);
        cardItemView.setOnMediaChangeListener(this);
        // The super-like tip shows only until it was seen once, on the given profile.
        cardItemView.mediaAdapter.setOverlayVisible(
                !NewHomeBaseFrag.superLikeTipShown.get() && profile.id.equals(previousProfileId));

        // applyDirection clears the direction, so it is read first. When there is nothing to
        // replay, a new-UI device drops any stale pendingAction flag, which would otherwise keep
        // onParentSwipeProgress from showing swipe feedback.
        boolean hadDirection = cardState.direction != null;
        applyDirection(cardState);
        if (!hadDirection && UiExperiment.canUseNewUiOnDevice()) {
            cardState.pendingAction = false;
        }

        if (UiExperiment.isAnyNewUi()) {
            ViewUtils.setVisible(cardItemView.likedBadge,
                    PutongApp.core.relations.hasLiked(profile.id));
        }

        // The info layouts keep the previously selected media if the new profile's list contains
        // it, and otherwise start at the first. Other layouts go through render.
        if (!UiExperiment.isSwipeBasicInfo() && !UiExperiment.isSwipeTransInfo()) {
            render();
        } else {
            showFirstMedia();
        }

        ViewUtils.setShown(verifiedLayout, profile.isVerified());
        verifiedLayout.setOnClickListener(v -> showVerifyDialog());

        // The credit score shows as the number followed by a unit character. Tapping it logs the
        // tap and opens the credit score page. Without a score the label is removed and the info
        // row is laid out again.
        if (AbTestFlags.isTtPoint4NewEligible() && profile.pointInfo != null) {
            scoreText.setVisibility(View.VISIBLE);
            scoreText.setText(String.format("%d分", profile.pointInfo.score));
            ViewUtils.updateLayout(scoreText);
            ViewUtils.updateLayout(infoLayout);
            ViewUtils.setOnClick(scoreText, v -> {
                PutongApp.tracker.track(true, "point_tab.click", false,
                        new Object[]{"groupname", AbTestFlags.getGroupName(), "mode", "card"});
                ((Act) getContext()).startActivity(CreditScoreAct.createIntent((Act) getContext(), ""));
            });
        } else {
            scoreText.setVisibility(View.GONE);
            ViewUtils.updateLayout(infoLayout);
        }

        // Refreshes the live overlay for the new profile.
        updateSpotlight();

        // New-UI cards without swipe info drop their elevation on API 21 and later.
        if (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.setElevation(0);
            }
        }
    }

    /**
     * Manages the live-stream overlay. It first resets it to hidden, with no click handler, a
     * stopped animation and no offset, and then shows it again only while the live map has an
     * entry for this profile. In variant 1A the base offset is 30dp down, but a VIP profile
     * replaces that with 40dp up, and with 70dp up in other variants. playIcon must hold an
     * AnimationDrawable.
     */
    public final void updateSpotlight() {
        if (!UiExperiment.isLiveBadgeEnabled() || playOverlay == null) {
            return;
        }
        playOverlay.setOnClickListener(null);
        ViewUtils.setVisible(playOverlay, false);
        ((AnimationDrawable) playIcon.getDrawable()).stop();

        playOverlay.setTranslationY(0);
        if (UiExperiment.isLiveStartOrWatch1A()) {
            playOverlay.setTranslationY(DisplayUtils.dpToPx(30f));
        }

        if (PutongApp.core.live.liveIds.get(this.profile.id) != null) {
            ViewUtils.setVisible(playOverlay, true);
            ((AnimationDrawable) playIcon.getDrawable()).start();
            // A tap opens the profile's live room and logs the live id, the profile id and the
            // network type.
            playOverlay.setOnClickListener(v -> {
                ((Act) getContext()).startActivity(LiveAct.createIntent((Act) getContext(),
                        PutongApp.core.live.liveIds.get(profile.id)));
                PutongApp.tracker.track(true, "swipe.live.click", false,
                        new Object[]{"liveId", PutongApp.core.live.liveIds.get(profile.id),
                                "anchorId", profile.id, "networkType", NetworkState.getTypeName()});
            });
            if (profile.isVip()) {
                if (UiExperiment.isLiveStartOrWatch1A()) {
                    playOverlay.setTranslationY(-DisplayUtils.dpToPx(40f));
                } else {
                    playOverlay.setTranslationY(-DisplayUtils.dpToPx(70f));
                }
            }
        }
    }

    /** 0 gives the card its plain shadow, any other type the strong one. */
    public final void setShadowType(int type) {
        setBackgroundDrawable(((Act) this.getContext()).getResources().getDrawable(
                type == 0 ? R.drawable.new_card_view_shadow : R.drawable.new_card_view_strong_shadow));
    }

    /**
     * Restyles child 0, the media view in the bound layouts, with the white rounded background for
     * new-UI cards without swipe info and the strong shadow in every other layout.
     */
    public final void updateBackground() {
        if (getChildAt(0) != null) {
            if (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo()) {
                getChildAt(0).setBackgroundDrawable(
                        ((Act) ProfileCardView.this.getContext()).getResources().getDrawable(R.drawable.all_round_white));
            }
            else {
                getChildAt(0).setBackgroundDrawable(
                        ((Act) ProfileCardView.this.getContext()).getResources().getDrawable(R.drawable.new_card_view_strong_shadow));
            }
        }
        if (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.setElevation(0);
            }
        }
    }

    /**
     * Used to replay a finished swipe. The button turns into a confirmation check in the positive
     * colours, becomes fully visible and then fades out. The end action gives each button its
     * default colours and icon back and only then clears pendingAction, so swipe feedback stays
     * blocked until the fade has ended. Nothing happens unless an action is pending.
     */
    private void showActionButton(ProgressRingView button) {
        if (!cardState.pendingAction) {
            return;
        }
        button.setButtonColorStart(((Act) getContext()).getResources().getColor(R.color.positive));
        button.setButtonColorEnd(((Act) getContext()).getResources().getColor(R.color.positive_dark));
        button.setIcon(((Act) getContext()).getResources().getDrawable(R.drawable.s_check));
        button.setVisibility(View.VISIBLE);
        button.setAlpha(1);

        Animator a = AnimatorFactory2.animate(button, "alpha", animationDuration, 500L, AnimatorFactory2.DEFAULT_INTERPOLATOR, 0.0F);
        AnimatorFactory2.withEndAction(a, () -> {
            // Restore the default look of the button once it has faded out.
            button.setVisibility(View.INVISIBLE);
            // The button held as dislikeButton gets its red gradient and like icon back, and
            // passButton its grey gradient and pass icon. Any other button keeps the check look.
            if (button == dislikeButton) {
                button.setButtonColorStart(ColorUtils.parseColor("#ec553e"));
                button.setButtonColorEnd(ColorUtils.parseColor("#ea1432"));
                button.setIcon(((Act) getContext()).getResources().getDrawable(R.drawable.s_like));
            } else if (button == passButton) {
                button.setButtonColorStart(ColorUtils.parseColor("#b3b3b0"));
                button.setButtonColorEnd(ColorUtils.parseColor("#908e92"));
                button.setIcon(((Act) getContext()).getResources().getDrawable(R.drawable.s_pass));
            }
            cardState.pendingAction = false;
        }).start();
    }

    /**
     * Puts the stack layout in its base visibility state: avatar and media shown, badge and action
     * buttons hidden, footer shown, age and gender row hidden, and the title limited to 10 ems.
     */
    private void resetToStack() {
        ViewUtils.setVisible(avatarFrame, true);
        ViewUtils.setVisible(mediaContainer, true);
        ViewUtils.setVisible(cardBadge, false);
        ViewUtils.setVisible(verifiedLayout, false);
        ViewUtils.setVisible(passButton, false);
        ViewUtils.setVisible(dislikeButton, false);
        ViewUtils.setVisible(footerLayout, true);
        ViewUtils.setVisible(ageGenderLayout, false);
        titleText.setMaxEms(10);
        stackModeEnabled = true;
        this.setBackgroundDrawable(getContext().
                getResources().getDrawable(R.drawable.new_card_view_shadow_form));
    }

    /**
     * Binds a profile to the stack layout for the given viewer. The texts and media are rebuilt
     * only when the profile or the viewer changed, while badges, colours, the verified row and the
     * direction replay are refreshed on every call.
     */
    private void bindStack(
            final UserProfile user,
            final UserProfile profile,
            final ResponseTypes.CardState cardState,
            final ProfileActionListener profileListener) {

        resetToStack();

        this.cardState = cardState;
        this.profileListener = profileListener;

        boolean isVIP = profile.isVip();

        dislikeButton.setVisibility(View.INVISIBLE);
        passButton.setVisibility(View.INVISIBLE);

        // The footer gives way to the spotlight bubble. A tap on the bubble likes the card and a
        // long press expands it.
        footerLayout.setVisibility(View.INVISIBLE);
        spotlightView.setVisibility(View.VISIBLE);

        spotlightView.setOnClickListener(v -> {
            if (this.profileListener != null) {
                this.profileListener.onCardLiked();
            }
        });

        spotlightView.setOnLongClickListener(this::onFooterLongClick);

        this.profileChanged = false;
        // profileChanged is cleared first so that the entrance animations at the end run only
        // after a real rebuild.
        if (!profile.equals(this.profile) || !user.equals(previousProfile)) {
            this.profile = profile;
            previousProfile = user;
            mediaPager.bindMedia(profile.medias.get(0), -1);
            TextView countText = mediaPager.countText;
            // Shows the total media count only when there is more than one: three media show "3",
            // a single media hides the label.
            countText.setText("" + profile.medias.size());
            if (profile.medias.size() > 1) {
                countText.setVisibility(View.VISIBLE);
            } else {
                countText.setVisibility(View.GONE);
            }
            ViewUtils.setVisible(mediaPager.likedBadge, isLiked(profile));
            ViewUtils.setShown(mediaPager.recommendBadge, profile.isRecommended() && RecommendBadge.isEnabled());
            if (user != null) {
                ViewUtils.setLeftMargin(titleText, 0);
                ViewUtils.setLeftMargin(titleRow, 0);
            }
            titleText.setText(profile.name);
            this.zodiacText.setText(DateUtils2.zodiacName(profile.info.zodiac));
            EmoticonTextView zodiacText = this.zodiacText;
            int zodiacColor = DateUtils2.zodiacColor(profile.info.zodiac);
            float cornerRadius = DisplayUtils.dpToPx(4f);
            // VIP profiles use the highlight colour and other profiles the colour of their zodiac
            // sign, both with 4dp corners.
            zodiacText.setBackgroundDrawable(isVIP ?
                    ImageDrawables.createRoundedColorDrawable(selectedColor, cornerRadius) :
                    ImageDrawables.createRoundedColorDrawable(zodiacColor, cornerRadius));
            bindAgeBadge(ageText, profile.gender, profile.age.intValue(), isVIP);

            // Summary line: school, then work, then the media summary.
            String summary = "";
            if (profile.info.education.visible) {
                summary = profile.info.education.school;
                summaryText.setText(summary);
            } else if (profile.info.work.visible) {
                if (!TextUtils.isEmpty(profile.info.work.company) && !TextUtils.isEmpty(profile.info.work.position)) {
                    summary = ((Act) getContext()).getString(R.string.work_company_position,
                            profile.info.work.company, profile.info.work.position);
                } else {
                    summary = profile.info.work.company + profile.info.work.position;
                }
                if (TextUtils.isEmpty(summary)) {
                    summary = profile.info.education.school;
                }
                summaryText.setText(summary);
            }
            if (TextUtils.isEmpty(summary)) {
                if (profile.info.education.visible) {
                    summary = PutongApp.application.getString(R.string.education_hidden);
                } else {
                    summary = profile.info.work.position;
                }
                summaryText.setText(summary);
            }
            if (TextUtils.isEmpty(summary)) {
                CharSequence sequence;
                if (AbTestUtils.isPrivacyMembershipOn()) {
                    if (MembershipRepository.isProfileHidden(profile)) {
                        summaryText.setText("");
                    } else {
                        sequence = DateUtils2.formatStats(profile.stats);
                        summaryText.setText(sequence);
                    }
                } else {
                    sequence = DateUtils2.formatStats(profile.stats);
                    summaryText.setText(sequence);
                }
            }
            this.profileChanged = true;
        }

        // Personality and common-interest badges are computed against the viewer.
        bindMatchInfo(scoreBadgeView, commonText, profile, user, isVIP);
        applyCardBackground(profile);

        // The member icon is bound first so that the VIP branch below can replace its image with a
        // transparent drawable.
        VipFrag.bindMemberIcon(
                (Act) ProfileCardView.this.getContext(),
                profile, verifiedIcon, true, false);
        verifiedButton.setBackground(null);
        verifiedButton.setEmpty(false);

        genderText.setTextColor(ColorUtils.parseColor("#03aeff"));

        // VIP profiles get light text and the age and gender row. Any gender other than female
        // gets the male label.
        if (isVIP) {

            titleText.setTextColor(Color.WHITE);
            summaryText.setTextColor(ColorUtils.parseColor("#b3ffffff"));
            ageGenderLayout.setVisibility(View.VISIBLE);
            if (profile.gender == Gender.female)
                genderText.setText(((Act) ProfileCardView.this.getContext()).getString(R.string.I18N_FEMALE));
            else
                genderText.setText(((Act) ProfileCardView.this.getContext()).getString(R.string.I18N_MALE));

            verifiedIcon.setImageDrawable(
                    DrawableLoader.getDrawable(
                            (Act) ProfileCardView.this.getContext(),
                            R.drawable.transparent));
        } else {
            // Paid dating with a recommended profile colours the title with the recommend colour.
            // The age and gender row becomes invisible but keeps its space.
            if (AbTestUtils.isPaidDatingEnabled() && profile.isRecommended()) {
                titleText.setTextColor(((Act) ProfileCardView.this.getContext()).getResources().getColor(R.color.recommend));
            } else {
                titleText.setTextColor(((Act) ProfileCardView.this.getContext()).getResources().getColor(R.color.new_default_primary_text));
            }

            summaryText.setTextColor(((Act) ProfileCardView.this.getContext()).getResources().getColor(R.color.new_default_secondary_hint_text));
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ageGenderLayout.setVisibility(View.INVISIBLE);
        }

        // Replays a pending swipe once the content is in place.
        applyDirection(cardState);

        extraText.setVisibility(View.GONE);

        ViewUtils.setShown(verifiedLayout, profile.isVerified());
        verifiedLayout.setOnClickListener(v -> showVerifyDialog());

        // Counts of 0 and 1 use the singular string and larger counts the plural one. Without
        // picture stats the label is hidden.
        if (profile.stats.pictures != null) {
            String mediaText = getResources().getString(
                    profile.stats.pictures.count > 1 ? R.string.I18N_PICTURES : R.string.I18N_PICTURE,
                    Integer.valueOf(profile.stats.pictures.count));
            mediaPager.progressBadge.setText(SpanUtils.colorize(
                    mediaText,
                    ((Act) getContext()).getResources().getColor(com.p1.mobile.putong.R.color.white),
                    SpanUtils.padding(3)));
            ViewUtils.setShown(mediaPager.progressBadge, true);
        } else {
            ViewUtils.setShown(mediaPager.progressBadge, false);
        }

        // Entrance animations run only after the content was rebuilt.
        if (profileChanged) {
            ViewUtils.fadeIn(avatarFrame);
            ViewUtils.fadeIn(cardBadge);
            if (mediaPager.bottomBar != null) {
                ViewUtils.slideIn(mediaPager.bottomBar);
            }
            if (mediaPager.progressBadge != null) {
                mediaPager.layoutBadge(0, 0);
            }
        }
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    final boolean onFooterLongClick(View view) {
        spotlightView.animateExpand(true);
        return true;
    }

    /**
     * Replays a swipe the user already made on this card. Up lifts the card by a third of its
     * height, for example 300px on a 900px card, and shows the confirmation on dislikeButton. Left
     * and right shift it by the horizontal threshold and confirm on passButton and dislikeButton
     * respectively. The direction is then cleared and resetPosition slides the card back. Before
     * layout the height is 0, so an up replay has no offset.
     */
    private void applyDirection(
            final ResponseTypes.CardState cardState) {

        if (cardState.direction != null) {
            if (cardState.direction == SwipeCardView2.SwipeDirection.UP) {
                setTranslationY(-(getHeight() / 3f));
                showActionButton(dislikeButton);
            } else if (cardState.direction == SwipeCardView2.SwipeDirection.LEFT) {
                // Repeats the threshold choice of getHorizontalThreshold inline.
                setTranslationX(-(UiExperiment.isSwipeFluent() ||
                        (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo())
                        ? swipeThresholdPx : super.getHorizontalThreshold()));
                showActionButton(passButton);
            } else if (cardState.direction == SwipeCardView2.SwipeDirection.RIGHT) {
                setTranslationX(UiExperiment.isSwipeFluent() ||
                        (UiExperiment.isAnyNewUi() && !UiExperiment.isAnySwipeInfo())
                        ? swipeThresholdPx : super.getHorizontalThreshold());
                showActionButton(dislikeButton);
            }
            cardState.direction = null;
            resetPosition();
        }
    }

    /**
     * Which dialog appears depends on the signed-in user's verification, not on the profile shown.
     * A verified user, or one whose avatar check is pending, gets a prompt without an action. Any
     * other user gets a prompt whose start button logs the tap and then opens face verification,
     * shows a still-verifying prompt, or opens the verification center.
     */
    final void showVerifyDialog() {
        if (!PutongApp.core.users.getMe().isVerified()) {
            AccountInfo accountInfo = PutongApp.core.verification.getLatest();
            if (accountInfo != null && VerificationStatus.pending == accountInfo.avatar.status) {
                PopupDialogs.showPromptDialog(((Act) getContext()),
                        ((Act) getContext()).getString(R.string.I18N_IDENTITY_VERIFICATION),
                        ((Act) getContext()).getString(R.string.I18N_VERIFICATION_DESC),
                        ((Act) this.getContext()).getResources().getDrawable(R.drawable.member_verify_illustarion),
                        ((Act) getContext()).getString(R.string.I18N_VERIFY_SUBMITED),
                        null,
                        false,
                        null,
                        null,
                        null);
            } else {
                // The face-verification token is requested as soon as the prompt opens, before the
                // user taps start.
                FaceVerifyHelper.fetchToken();
                PopupDialogs.showPromptDialog(((Act) getContext()),
                        ((Act) getContext()).getString(R.string.I18N_IDENTITY_VERIFICATION),
                        ((Act) getContext()).getString(R.string.I18N_VERIFICATION_DESC),
                        ((Act) this.getContext()).getResources().getDrawable(R.drawable.member_verify_illustarion),
                        ((Act) getContext()).getString(R.string.I18N_START),
                        () -> {
                            PutongApp.tracker.track(true, "avatarVerification_explain.click", false, new Object[0]);
                            if (VerifyFlags.isFaceVerifyEnabled()) {
                                // Face verification starts only when the avatar check is not
                                // already pending.
                                if (VerificationStatus.pending != PutongApp.core.verification.getAvatarStatus()) {
                                    FaceVerifyHelper.start((Act) getContext(), null, "dialog");
                                } else {
                                    PopupDialogs.showPromptDialog(((Act) getContext()),
                                            ((Act) getContext()).getString(R.string.I18N_AVATAR_VERIFYING),
                                            ((Act) getContext()).getString(R.string.I18N_AVATAR_VERIFYING_DESC),
                                            ((Act) getContext()).getResources().getDrawable(R.drawable.avatar_verify_illustration),
                                            ((Act) getContext()).getString(R.string.I18N_OK),
                                            null,
                                            false,
                                            null,
                                            null,
                                            null);
                                }
                            } else {
                                ((Act) getContext()).startActivity(
                                        VerificationCenterAct.createIntent((Act) getContext(), false));
                            }
                        },
                        true,
                        ((Act) getContext()).getString(R.string.I18N_LATER),
                        null,
                        null);
            }
        } else {
            PopupDialogs.showPromptDialog(((Act) getContext()),
                    ((Act) getContext()).getString(R.string.I18N_IDENTITY_VERIFICATION),
                    ((Act) getContext()).getString(R.string.I18N_VERIFICATION_DESC),
                    ((Act) this.getContext()).getResources().getDrawable(R.drawable.member_verify_illustarion),
                    ((Act) getContext()).getString(R.string.I18N_VERIFY_SUBMITED),
                    null,
                    false,
                    null,
                    null,
                    null);
        }
    }

    private static boolean isLiked(UserProfile p) {
        return PutongApp.core.relations.hasLiked(p.id);
    }

    /**
     * Female and male badges get their own fill, or the highlight fill, and gender icon. Any other
     * gender leaves the badge's previous background and icon in place. When privacy membership
     * hides the age, the text is cleared and the icon padding removed; otherwise the age is shown
     * with 3dp padding.
     */
    public static void bindAgeBadge(TextView badgeView, Gender gender, int age, boolean profileHighlighted) {

        if (gender == Gender.female) {
            int genderIconBgId = ColorUtils.parseColor("#f3c9f5");
            float cornerRadius = DisplayUtils.dpToPx(4f);

            badgeView.setBackgroundDrawable(
                    profileHighlighted ?
                            ImageDrawables.createRoundedColorDrawable(selectedColor, cornerRadius) :
                            ImageDrawables.createRoundedColorDrawable(genderIconBgId, cornerRadius));

            badgeView.setCompoundDrawablesWithIntrinsicBounds(
                PutongApp.application.getResources().getDrawable(
                    R.drawable.female), null, null, null);
        } else if (gender == Gender.male) {
            int genderIconBgId = ColorUtils.parseColor("#84b9f2");
            float cornerRadius = DisplayUtils.dpToPx(4f);

            badgeView.setBackgroundDrawable(
                    profileHighlighted ?
                            ImageDrawables.createRoundedColorDrawable(selectedColor, cornerRadius) :
                            ImageDrawables.createRoundedColorDrawable(genderIconBgId, cornerRadius));

            badgeView.setCompoundDrawablesWithIntrinsicBounds(
                        PutongApp.application.getResources().getDrawable(
                                R.drawable.male), null, null, null);
        }

        if (AbTestUtils.isPrivacyMembershipOn()) {
            if (MembershipRepository.isAgeHidden(age)) {
                badgeView.setCompoundDrawablePadding(0);
                badgeView.setText("");
                return;
            }
        }
        badgeView.setCompoundDrawablePadding(DisplayUtils.dpToPx(3f));
        badgeView.setText(String.valueOf(age));
    }

    /**
     * The personality badge is hidden when the viewer logged in through Facebook or is restricted,
     * or when the profile lists no personality items. Without a viewer there is no restriction,
     * and the common-interests badge is left untouched.
     */
    public static void bindMatchInfo(
            EmoticonTextView personalityView,
            EmoticonTextView commonInterestsView,
            UserProfile profile,
            UserProfile me,
            boolean profileHighlighted)
    {
        boolean personalityRestricted =
                me != null &&
                (me.loginType == LoginType.facebook ||
                me.isRestricted());

        boolean showPersonality =
                !personalityRestricted &&
                !profile.profile.personality.items.isEmpty();

        if (showPersonality) {
            personalityView.setText(DateUtils2.personalityText(profile.profile.personality));

            int normalColor = PutongApp.application.getResources().getColor(R.color.color_emphasized_primary);
            float cornerRadius = DisplayUtils.dpToPx(4f);
            personalityView.setBackgroundDrawable(
                    profileHighlighted ?
                            ImageDrawables.createRoundedColorDrawable(selectedColor, cornerRadius) :
                            ImageDrawables.createRoundedColorDrawable(normalColor, cornerRadius));

            personalityView.setVisibility(View.VISIBLE);
        } else {
            personalityView.setVisibility(View.GONE);
        }
        if (me != null) {
            bindCommonInterests(
                    me.info,
                    commonInterestsView,
                    profile,
                    profileHighlighted);
        }
    }

    /**
     * Switches the avatar frame between the VIP and normal backgrounds. Setting a background
     * drawable can replace a view's padding with the drawable's own, so the padding is read first
     * and put back afterwards.
     */
    private void applyCardBackground(UserProfile profile) {

        if (profile.isVip()) {

            int l = avatarFrame.getPaddingLeft();
            int t = avatarFrame.getPaddingTop();
            int r = avatarFrame.getPaddingRight();
            int b = avatarFrame.getPaddingBottom();
            avatarFrame.setBackgroundDrawable(
                DrawableLoader.getDrawable(
                    ((Act) ProfileCardView.this.getContext()),
                        R.drawable.vip_background_card));
            avatarFrame.setPadding(l,t,r,b);

        } else {

            int l = avatarFrame.getPaddingLeft();
            int t = avatarFrame.getPaddingTop();
            int r = avatarFrame.getPaddingRight();
            int b = avatarFrame.getPaddingBottom();
            avatarFrame.setBackgroundDrawable(
                DrawableLoader.getDrawable(
                    ((Act) ProfileCardView.this.getContext()),
                        R.drawable.new_card_view_controls));
            avatarFrame.setPadding(l,t,r,b);
        }
    }

    /**
     * Counts the tags the two users share, category by category, and shows the total on the badge,
     * or hides the badge at zero. For example, two common music tags and one common sport tag show
     * "3". A profile without info leaves the badge as it was.
     */
    private static void bindCommonInterests(
            AboutInfo currentUserInfo,
            EmoticonTextView commonInterestsView,
            UserProfile profile,
            boolean profileHighlighted) {

        if (profile != null && profile.info != null) {

            List matchTags = profile.info.tags;
            int commonInterestsCount;

            // When either side has no tags, the profile's info is requested and the badge is
            // hidden for now.
            if (matchTags == null || matchTags.size() == 0 || currentUserInfo.tags == null) {
                profile.loadInfo();
                commonInterestsCount = 0;
            } else {
                // Ranks each interest category by common tags, own tags and preset priority.
                int N = UserProfile6.CATEGORIES.length;
                int[] sceRes = new int[N];
                commonInterestsCount = 0;

                for (int i = 0; i < N; i++) {

                    String key = UserProfile6.CATEGORIES[i];
                    List akey =
                            CollectionUtils.filterToList(matchTags,
                                    (app.model.Func1) tag -> ((Label) tag).category.equals(key));

                    List key1 =
                            CollectionUtils.filterToList(currentUserInfo.tags,
                                    (app.model.Func1) tag -> ((Label) tag).category.equals(key));

                    int commonCount;
                    // A filtered list may come back null, which counts as no common tags.
                    if (akey == null || key1 == null) {
                        commonCount = 0;
                    } else {
                        commonCount = CollectionUtils.countCommonElements(akey, key1);
                    }
                    commonInterestsCount += commonCount;
                    sceRes[i] = 10_000 * commonCount;
                    sceRes[i] += 100 * (key1 == null ? 0 : key1.size());
                    sceRes[i] += N - i;
                }
            }

            if (commonInterestsCount != 0) {
                commonInterestsView.setText("" + commonInterestsCount);
                int normalColor = PutongApp.application.getResources().getColor(R.color.color_emphasized_primary);
                float cornerRadius = DisplayUtils.dpToPx(4f);
                commonInterestsView.setBackgroundDrawable(
                        profileHighlighted ?
                                ImageDrawables.createRoundedColorDrawable(selectedColor, cornerRadius) :
                                ImageDrawables.createRoundedColorDrawable(normalColor, cornerRadius));

                commonInterestsView.setVisibility(View.VISIBLE);
            } else {
                commonInterestsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Brings a recycled card back to full opacity and releases its playing media, through the
     * player in non-stack layouts and the pager in the stack layout. The info layouts also cancel
     * the profile view's pending subscription.
     */
    @Override public final void resetCard() {
        super.resetCard();
        setAlpha(1);
        if (cardItemView != null) {
            cardItemView.releasePlayer(false);
            cardItemView.pictureView.setController(null);
            cardItemView.pictureView.setVisibility(View.VISIBLE);
        } else {
            mediaPager.reset(false);
        }
        if (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) {
            if (cardItemView.mediaAdapter instanceof ProfileView) {
                ProfileView profileView = ((ProfileView) cardItemView.mediaAdapter);
                if (profileView.subscription != null &&
                        !profileView.subscription.isUnsubscribed()) {
                    profileView.subscription.unsubscribe();
                    profileView.subscription = null;
                }
            }
        }
    }

    /**
     * Turns the parent's swipe progress into button feedback. It is skipped while a confirmation
     * is pending or before any state is bound. Vertical progress shows dislikeButton at opacity
     * progress for positive values and passButton at opacity -progress for negative ones, and
     * hides the badge and footer unless the card is in the up state.
     */
    @Override public final void onParentSwipeProgress(boolean vertical, float progress) {
        super.onParentSwipeProgress(vertical, progress);
        if (cardState == null || cardState.pendingAction) {
            return;
        }

        if (vertical) {
            if (state != STATE_UP) {
                if (dislikeBadge != null) {
                    dislikeBadge.setVisibility(View.INVISIBLE);
                }
                if (footerLayout != null) {
                    footerLayout.setVisibility(View.INVISIBLE);
                }
            }

            if (progress > 0 && state != STATE_NONE) {
                dislikeButton.setVisibility(View.VISIBLE);
                passButton.setVisibility(View.INVISIBLE);

                dislikeButton.setAlpha(progress);
            } else if (progress < 0 && state != STATE_SIDE) {
                dislikeButton.setVisibility(View.INVISIBLE);
                passButton.setVisibility(View.VISIBLE);

                passButton.setAlpha(-progress);
            } else {
                dislikeButton.setVisibility(View.INVISIBLE);
                passButton.setVisibility(View.INVISIBLE);
            }
        } else {
            // Horizontal progress fades the badge and footer while the card is up: progress 0.5
            // gives opacity 0.75, and progress 2 gives 0, which hides them.
            float a = 1 - (progress / 2);
            if (a > 0 && state == STATE_UP) {
                dislikeButton.setVisibility(View.INVISIBLE);
                passButton.setVisibility(View.INVISIBLE);

                if (dislikeBadge != null) {
                    dislikeBadge.setVisibility(View.VISIBLE);

                    dislikeBadge.setAlpha(a);
                }

                if (footerLayout != null) {
                    footerLayout.setVisibility(View.VISIBLE);

                    footerLayout.setAlpha(a);
                }
            } else {
                dislikeButton.setVisibility(View.INVISIBLE);
                passButton.setVisibility(View.INVISIBLE);

                if (dislikeBadge != null) {
                    dislikeBadge.setVisibility(View.INVISIBLE);
                }

                if (footerLayout != null) {
                    footerLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * True while a confirmation is pending or while SwipeCardView reports itself busy.
     */
    public final boolean hasMediaOpened() {
        return (cardState != null && cardState.pendingAction) || isBusy();
    }

    /**
     * Plays only a video: the player's current media in non-stack layouts, otherwise the stack
     * pager's current item.
     */
    public final void playCurrentVideo() {
        if (cardItemView != null && cardItemView.currentMedia instanceof VideoInfo2) {
            cardItemView.play();
        } else if (mediaPager != null && mediaPager.currentItem instanceof VideoInfo2) {
            mediaPager.play();
        }
    }

    /**
     * Looks for the exact media object first, then falls back to an equals match. Returns -1 when
     * nothing matches.
     */
    public final int getCurrentIndex() {
        for (int i = 0; i < profile.medias.size(); i++) {
            if (profile.medias.get(i) == currentMedia) {
                return i;
            }
        }
        return profile.medias.indexOf(currentMedia);
    }

    /**
     * Steps back to the previous media. At the first media, or when none is found, the card gives
     * a -1.5 degree shake instead. From index 2, for example, index 1 is shown.
     */
    @Override public final void onMediaStop() {
        if (profile == null) return;

        int index = getCurrentIndex();
        if (index > 0) {
            if (cardItemView != null) {

                // The current player is released before the switch so that two videos never play
                // at once.
                cardItemView.releasePlayer(true);
                cardItemView.pictureView.setController(null);
                cardItemView.pictureView.setVisibility(View.VISIBLE);
            }

            Media currentMedia1 = profile.medias.get(index - 1);
            showMedia(currentMedia1);

            // Only the info layouts send their tracking parameters with the click event.
            String[] trackingArgs =
                    (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) ? cardItemView.getTrackingParams(true) : null;

            PutongApp.tracker.track(true, "card.click", false, trackingArgs);

            // Autoplay is posted 100 ms later so that the newly shown media is bound first.
            if (AbTestUtils.isBlurSeepageAnyEnabled()) {
                UiHandler.postDelayed(
                    ((Act) getContext()),
                        this::playCurrentVideo,
                            100L);
            }
        } else {
            rotateBounce(-1.5f);
        }
    }

    /**
     * Steps forward to the next media. With five media, index 4 has no next one and the card
     * shakes by 1.5 degrees instead.
     */
    @Override public final void onMediaStart() {
        if (profile == null) return;

        int index = getCurrentIndex();
        if (index < profile.medias.size() - 1) {
            if (cardItemView != null) {

                cardItemView.releasePlayer(true);
                cardItemView.pictureView.setController(null);
                cardItemView.pictureView.setVisibility(View.VISIBLE);
            }

            Media currentMedia1 = profile.medias.get(index + 1);
            showMedia(currentMedia1);

            String[] trackingArgs =
                    (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()) ? cardItemView.getTrackingParams(true) : null;

            PutongApp.tracker.track(true, "card.click", false, trackingArgs);

            if (AbTestUtils.isBlurSeepageAnyEnabled()) {
                UiHandler.postDelayed(
                    ((Act) getContext()),
                        this::playCurrentVideo,
                            100L);
            }
        } else {
            rotateBounce(1.5f);
        }
    }

    // Short rotation shake when there is no further media in that direction.
    private void rotateBounce(float rotationDelta) {
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);

        Animator animator = AnimatorFactory2.ofFloat(
                this, View.ROTATION_Y, 0, rotationDelta, 0);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Media paging is available only in the info layouts, for profiles with at least two media,
     * while no loading overlay is shown.
     */
    public final boolean hasNextMedia() {
        return !isLoadingOverlayShown() &&
                profile != null &&
                profile.medias.size() >= 2 &&
                (UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo()
                );
    }

    public final boolean isLoadingOverlayShown() {
        return loadingOverlayShown;
    }

    /**
     * Covers the card with a loading overlay and disables swiping until hideLoadingOverlay. A
     * playing video is paused first when blur seepage is on. Tapping the overlay removes it,
     * records that the blur guide was shown and resumes the video.
     */
    public final void showLoadingOverlay() {
        if (currentMedia == null) {
            currentMedia = profile.medias.get(0);
        }
        if (currentMedia instanceof VideoInfo2 && AbTestUtils.isBlurSeepageAnyEnabled() && cardItemView != null) {
            cardItemView.pause();
        }
        loadingOverlay = LayoutInflater.from(((Act) getContext())).inflate(R.layout.loading_photo_detail, this, false);

        loadingOverlay.setOnClickListener(v -> {
            hideLoadingOverlay();
            PutongApp.core.settings.blurGuideShown.set(true);
            if (currentMedia instanceof VideoInfo2 && AbTestUtils.isBlurSeepageAnyEnabled()) {
                playCurrentVideo();
            }
        });

        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();

        // When the card has already been measured, the overlay is measured and laid out to the
        // card's size right away, so it appears before the next layout pass.
        if (getMeasuredHeight() > 0) {
            layoutParams.width = this.getMeasuredWidth();
            layoutParams.height = this.getMeasuredHeight();
            loadingOverlay.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            loadingOverlay.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        this.addView(loadingOverlay);
        this.invalidate();

        loadingOverlayShown = true;
        loadingProfile = profile;

        swipeEnabled = false;

        // Keeps the overlay's background as a blurred snapshot of the card. Only visible signals
        // that arrive while the overlay is shown pass, at most one per 100 ms on the computation
        // scheduler. Each one is blurred and painted over there, then delivered on the main
        // thread.
        int shaderStartColor =
            getResources().getColor(R.color.high_transparent_black);
        int shaderTileSize =
            DisplayUtils.dpToPx(2f);

        // Blurred snapshot of the card shown behind the overlay while it stays visible.
        overlaySubscription =
            (((Observable) 
                ((Act) getContext())
                    .bindLifecycle(new DataCallable(
                        Observable.unsafeCreate(
                                new OnSubscribeMap<>(
                                    Observable.unsafeCreate(
                                            new OnSubscribeFilter<>(
                                                    cardItemView.visibilitySubject,
                                                    (Func1) visible -> (Boolean) visible && isLoadingOverlayShown())).throttleFirst(100L, TimeUnit.MILLISECONDS, Schedulers.computation()),
                                    (Func1) visible -> {
                                        Bitmap bitmap = ErrorLogger2.blur(
                                                ViewUtils.snapshot(cardItemView, 4), shaderStartColor, shaderTileSize);
                                        new Canvas(bitmap).drawColor(2130706432);
                                        return bitmap;
                                    }))
                    ), true)).observeOn(AndroidSchedulers.mainThread()))
            .subscribe(result -> {
                // A bitmap that arrives after the overlay was hidden is dropped.
                if (loadingOverlay != null) {
                    ImageHierarchy hierarchy =
                            ((ZoomLayout) loadingOverlay.findViewById(R.id.blur_background)).holder.hierarchy;
                    if (hierarchy == null) {
                        throw new NullPointerException();
                    }
                    hierarchy.setImage(
                            new BitmapDrawable(((Act) getContext()).getResources(), (Bitmap) result), 1.0F, true);
                }
            });
    }

    /**
     * Removes the overlay, resets its state, re-enables swiping and stops the blur pipeline. It
     * does nothing when no overlay is shown.
     */
    final void hideLoadingOverlay() {
        if (loadingOverlay == null) return;

        removeView(loadingOverlay);
        invalidate();

        loadingOverlay = null;
        loadingOverlayShown = false;
        loadingProfile = null;

        swipeEnabled = true;

        if (overlaySubscription != null &&
            !overlaySubscription.isUnsubscribed())
        {
            overlaySubscription.unsubscribe();
            overlaySubscription = null;
        }
    }

    /**
     * Index map shared by the new-UI and default layouts: 0 media player, 1 info row (score, then
     * verified row), 2 pass button, 3 dislike button, 4 badge, 5 live overlay with its icon at
     * child 1 of child 1, 6 voice overlay.
     */
    private void bindViews(View view) {
        ViewGroup group = (ViewGroup) view;
        cardItemView = (MediaPlayerView) group.getChildAt(0);
        infoLayout = (LinearLayout) group.getChildAt(1);
        scoreText = (EmoticonTextView) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
        verifiedLayout = (LinearLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(1);
        passButton = (ProgressRingView) group.getChildAt(2);
        dislikeButton = (ProgressRingView) group.getChildAt(3);
        dislikeBadge = (ContainerView) group.getChildAt(4);
        playOverlay = (FrameLayout) group.getChildAt(5);
        playIcon = (ImageView) ((ViewGroup) ((ViewGroup) group.getChildAt(5)).getChildAt(1)).getChildAt(1);
        progressOverlay = (ProgressOverlay) group.getChildAt(6);
        // The preview screen and the profile transition find the picture and the like button
        // through these two names.
        mediaView = cardItemView.pictureView;
        likeLayout = dislikeButton;
    }

    /**
     * true shows the remembered or first media; false reloads the profile from the cache.
     */
    public final void resetMedia(boolean toFirst) {
        if (toFirst) {
            showFirstMedia();
        } else {
            refreshProfile();
        }
    }

    public final void setSelectedMedia(Media media) {
        showMedia(media);
    }

    /**
     * The media is bound before play is requested, so the play call acts on the new media.
     */
    public final void bindMedia(Media media, boolean play) {
        showMedia(media);
        if (play) {
            playCurrentVideo();
        }
    }

    public final boolean isMediaOpened() {
        return hasMediaOpened();
    }

    /**
     * The live overlay is up while the profile's user is streaming.
     */
    public final boolean hasLiveTip() {
        return playOverlay != null && playOverlay.getVisibility() == View.VISIBLE;
    }

    /**
     * Points the user at the live overlay once; the tip is not shown again.
     */
    public final void showLiveTip() {
        ViewUtils.setVisible(playIcon, true);
        playIcon.setScaleX(0f);
        playIcon.setScaleY(0f);
        playIcon.animate().scaleX(1f).scaleY(1f).setDuration(300L).start();
        PutongApp.sessionHolder.notifyManager.liveTipShown.setValue(true);
    }

    /**
     * Reports only the stack pager's state and is false in every other layout.
     */
    public final boolean isPlaying() {
        return mediaPager != null && mediaPager.isPlaying;
    }

    public final void startPlaying() {
        playCurrentVideo();
    }

    /**
     * Pausing reaches only the non-stack player. A stack card has no pause path here.
     */
    public static void setPlaying(ProfileCardView card, boolean playing) {
        if (playing) {
            card.playCurrentVideo();
        } else if (card.cardItemView != null) {
            card.cardItemView.pause();
        }
    }

    /**
     * A card swiped away stops its media.
     */
    public static void markSwiped(ProfileCardView card) {
        setPlaying(card, false);
    }

    /**
     * The arguments every event of this card carries.
     */
    public final Object[] trackArgs() {
        return new Object[]{"user_id", profile == null ? "" : profile.id};
    }

    /**
     * Puts the card back level at the given horizontal offset.
     */
    public final void resetOffset(int offset) {
        setTranslationX(offset);
        setTranslationY(0f);
        setRotation(0f);
    }

    /**
     * After a restored swipe has shown its offset, the card slides back into place.
     */
    final void resetPosition() {
        animate().translationX(0f).translationY(0f).rotation(0f).setStartDelay(500L).setDuration(300L).start();
    }

    /**
     * Static forwards to the instance methods, for callers that hold only a card reference. The
     * passed view and result are ignored.
     */
    static void access$18700(ProfileCardView card, ProgressRingView button) {
        card.showActionButton(button);
    }

    static void access$17700(ProfileCardView card, View view) {
        card.showVerifyDialog();
    }

    static void access$10500(ProfileCardView card, DefaultHolder result) {
        card.refreshProfile();
    }

    static void access$9000(ProfileCardView card, DefaultHolder result) {
        card.updateSpotlight();
    }

    // The card's callbacks in static form, for the listener and action classes that hold a card.

    /** The live badge: opens the profile's live room. */
    static void onActionClick(ProfileCardView card, View view) {
        Act act = (Act) card.getContext();
        act.startActivity(LiveAct.createIntent(act, PutongApp.core.live.liveIds.get(card.profile.id)));
        PutongApp.tracker.track(true, "swipe.live.click", false,
                new Object[]{"liveId", PutongApp.core.live.liveIds.get(card.profile.id),
                        "anchorId", card.profile.id, "networkType", NetworkState.getTypeName()});
    }

    /** The score label: opens the credit score page. */
    static void onItemClick(ProfileCardView card, View view) {
        PutongApp.tracker.track(true, "point_tab.click", false,
                new Object[]{"groupname", AbTestFlags.getGroupName(), "mode", "card"});
        Act act = (Act) card.getContext();
        act.startActivity(CreditScoreAct.createIntent(act, ""));
    }

    /** The spotlight button in the footer's place likes the card. */
    static void onFooterClick(ProfileCardView card, View view) {
        if (card.profileListener != null) {
            card.profileListener.onCardLiked();
        }
    }

    /**
     * Both forwards open the verification dialog and ignore the clicked view.
     */
    static void onViewClickTwo(ProfileCardView card, View view) {
        card.showVerifyDialog();
    }

    static void onViewClickThree(ProfileCardView card, View view) {
        card.showVerifyDialog();
    }

    /**
     * Reloads the profile from the cache, as in refreshProfile.
     */
    static void onRefresh(ProfileCardView card) {
        card.refreshProfile();
    }

    /** Only pause events of the hosting screen stop the voice signature. */
    static Boolean mapActivityEvent(EventType2 event) {
        return event == EventType2.pause;
    }

    static Boolean mapActivityEventTwo(EventType2 event) {
        return mapActivityEvent(event);
    }

    /**
     * Every pause event, media play signal and unit signal below stops the voice. The event or
     * signal itself is not inspected.
     */
    static void handleActivityEvent(ProfileCardView card, EventType2 event) {
        stopVoice(card);
    }

    static void onActivityEventTwo(ProfileCardView card, EventType2 event) {
        stopVoice(card);
    }

    /** The card's own media started: the voice signature stops. */
    static void handleUnit(ProfileCardView card, DefaultHolder signal) {
        stopVoice(card);
    }

    static void onUnitLoaded(ProfileCardView card, DefaultHolder signal) {
        stopVoice(card);
    }

    /**
     * The same stop sequence bindProfile and the subscriptions use: it acts only on an active
     * overlay, stops and releases the player, resets its flags with position -1, and announces
     * finished.
     */
    private static void stopVoice(ProfileCardView card) {
        ProgressOverlay overlay = card.progressOverlay;
        if (overlay.active) {
            ProgressController player = overlay.player;
            player.stop();
            player.release();
            player.playing = false;
            player.position = -1;
            player.stateSubject.onNext(ProgressController.State.finished);
        }
    }

    /** Visibility events count only while the loading overlay is shown. */
    static Boolean onBooleanResult(ProfileCardView card, Boolean visible) {
        return visible && card.isLoadingOverlayShown();
    }

    /** A blurred snapshot of the card, tinted, for the loading overlay's background. */
    static Bitmap mapIndexed(ProfileCardView card, int color, int tileSize, Boolean visible) {
        Bitmap bitmap = ErrorLogger2.blur(ViewUtils.snapshot(card.cardItemView, 4), color, tileSize);
        new Canvas(bitmap).drawColor(2130706432);
        return bitmap;
    }

    /** Shows the blurred snapshot behind the loading overlay while it is still there. */
    static void onBitmap(ProfileCardView card, Bitmap bitmap) {
        if (card.loadingOverlay != null) {
            ImageHierarchy hierarchy =
                    ((ZoomLayout) card.loadingOverlay.findViewById(R.id.blur_background)).holder.hierarchy;
            // A blur view without a hierarchy throws NullPointerException instead of skipping the
            // image.
            if (hierarchy == null) {
                throw new NullPointerException();
            }
            hierarchy.setImage(new BitmapDrawable(((Act) card.getContext()).getResources(), bitmap), 1.0F, true);
        }
    }

    /**
     * Callbacks for the actions a user takes on a card. Within this class only onCardLiked is
     * called, from the spotlight click. The listener is also handed to the media player through
     * setProfileCardListener.
     */
    public interface ProfileActionListener {

        void onCardTapped();

        void onCardDismissed();

        void onCardLiked();

    }

    /**
     * The host's name for ProfileActionListener.
     */
    public interface Listener extends ProfileActionListener {
    }
}
