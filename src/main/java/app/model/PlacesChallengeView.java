/*
 * Card for challenging a place in the places list. Clicks on the 1 and 10 challenge buttons and
 * the blank button add to tapCount. handleChallengeClick then either opens a purchase dialog, when
 * the remaining challenge count is too small, or sends the taps through submitTaps to the places
 * API. The result updates status, the tip carousel, the progress bar and a gain bubble. When the
 * current user holds the place at 100 progress, showChallengeSuccess plays the success animation.
 * setViews supplies the list, status view and footer that togglePanel and the animations use, and
 * bind supplies the state that most other methods read.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.List;

public class PlacesChallengeView
        extends RelativeLayout
        implements View.OnClickListener {
    /**
     * Taps that one click on the 1 button or the blank button adds to tapCount; the 10 button adds
     * tenTapStep.
     */
    protected final int singleTapStep = 1;
    protected final int tenTapStep = 10;
    /**
     * A quarter of the screen height. setViews places the footer at this offset, and togglePanel
     * moves the footer between 0 and this value.
     */
    protected final float listOffsetY = ViewUtils.screenHeight() / 4.0f;
    protected final int fastAnimDuration = 100;
    protected final int animDuration = 200;
    public final int bounceDuration = 300;
    protected final int slideDuration = 200;
    /**
     * 60 dp in pixels. It is taken off the panel height when the relation is 1, and it is the ring
     * mask's full height and the toggle button's rise in the success animation.
     */
    protected int cardHeightOffset = DisplayUtils.dpToPx(60.0f);
    /**
     * Set to this view in bindViews. The animations scale, fade and size it.
     */
    protected PlacesChallengeView root;
    protected TextCarousel tipSwitcherHelper;
    /**
     * Copies tapCount when the taps are sent, and is zeroed when a purchase dialog opens instead.
     */
    protected int pendingCount;
    protected ValueAnimator panelAnimator;
    protected PlacesAdapter listAdapter;
    protected PlaceStatusView panelListener;
    /**
     * Set by showChallengeSuccess, so onTapResultShown plays the success sequence at most once per
     * view.
     */
    protected boolean challengeSuccessShown = false;
    public boolean panelVisible = true;
    /**
     * Taps collected since the last submit. submitTaps clears it on every call, whether or not it
     * sends.
     */
    protected int tapCount = 0;
    /**
     * Items from the last challenge result. They are copied into the adapter when the holder
     * changes or when the success animation ends.
     */
    protected List<UserProfile7> pendingItems;
    /**
     * False while a challenge request is pending. A result or an error sets it back to true.
     */
    public boolean canSubmit = true;
    protected PurchaseDialog purchaseDialog;
    protected View contentBackground;
    protected View toggleButton;
    protected TextView challenge1Button;
    protected TextView blankButton;
    public ZoomLayout ownerAvatar;
    protected TextSwitcher tipSwitcher;
    protected TextView buyButton;
    protected List<UserProfile7> items;
    protected OnToggleListener challengeCard;
    protected TextView challengeText;
    protected ImageView checkIcon;
    protected TextView challengedCountText;
    protected View challenge10Button;
    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;
    protected float progressValue;
    protected RoundMaskImageView progressRing;
    protected Estate poi;
    protected ImageView ownerImage;
    protected View listFooter;
    protected FadeTextView bubbleView;
    // After a purchase, reloads the place state and refreshes the tips
    protected Action3 purchaseCallback = new Action3() {
        @Override
        public final void call4(Object first, Object second, Object third) {
            // The state reload is posted 1000 ms after the purchase callback instead of running at
            // once.
            UiHandler.postDelayed(getContext(), () -> reloadPlaceState(), 1000L);
        }
    };
    /**
     * Current place state. Its place and owner are overwritten in place after each challenge
     * result or reload.
     */
    public PlaceState status;
    protected AnimatedTextView tipView;

    public PlacesChallengeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Sends only when there are taps and no request is pending. tapCount is cleared in every case,
     * so taps made while a request is pending are discarded rather than queued.
     */
    protected final void submitTaps() {
        if (this.tapCount > 0 && this.canSubmit) {
            // Cleared before the request, so further clicks cannot send again until the result or
            // error handler restores it.
            this.canSubmit = false;
            ((Act) this.getContext())
                    .bind(new DataCallable(PutongApp.userSession.placesApi.challenge(this.status.owner.id, this.tapCount, this.items)), true)
                    .subscribe(result -> this.onChallengeResult((Pair3) result), error -> this.canSubmit = true);
        }
        this.tapCount = 0;
    }

    /**
     * result.first is the new PlaceState and result.second the new list items. When the place now
     * has a different holder that is not the current user, the avatar, status view and list switch
     * to it at once. When the current user becomes holder, showChallengeSuccess may do this later.
     */
    private void onChallengeResult(Pair3 result) {
        PlaceState first = (PlaceState) result.first;
        this.pendingItems = (List) result.second;
        if (first.place != null && this.status.place != null && !first.place.id.equals(this.status.place.id)
                && !PutongApp.userSession.userStore.currentUser().id.equals(first.place.id)) {
            this.showOwnerAvatar(first.place);
            this.panelListener.bind(first);
            PlacesAdapter adapter = this.listAdapter;
            List<UserProfile7> pending = this.pendingItems;
            adapter.items.clear();
            adapter.items.addAll(pending);
            adapter.refresh();
            PlacesNotifier.onOwnerChanged((Act) this.getContext());
        }
        // status is overwritten only after the comparison above, which needs the old place id.
        this.status.place = first.place;
        this.status.owner = first.owner;
        this.showTapResult(first);
        // Restored last, so a click during the result handling still cannot send.
        this.canSubmit = true;
    }

    /**
     * Fetches the state again for the same owner id. Errors are ignored, leaving status and tips
     * unchanged.
     */
    private void reloadPlaceState() {
        ((Act) this.getContext())
                .bind(new DataCallable(PutongApp.userSession.placesApi.getPlaceState(this.status.owner.id)), true)
                .subscribe(placeState -> this.onPlaceStateReloaded((PlaceState) placeState), error -> {
                });
    }

    private void onPlaceStateReloaded(PlaceState placeState) {
        TextCarousel carousel = this.tipSwitcherHelper;
        this.status.place = placeState.place;
        this.status.owner = placeState.owner;
        // Tips are rebuilt from the refreshed status so the remaining count matches it.
        carousel.setTexts(this.buildTips(this.status));
    }

    protected void loadOwnerAvatar(ImageInfo imageInfo) {
        // Requests the image URL sized for a 42 dp width.
        PutongApp.ImageLoader.load(this.ownerAvatar, imageInfo.urlForWidth(DisplayUtils.dpToPx(42.0f)), true);
    }

    /** The holder's first picture, or the default avatar for a holder without pictures. */
    private void showOwnerAvatar(UserProfile7 holder) {
        if (holder.mediaList.isEmpty()) {
            this.showDefaultOwner();
            return;
        }
        ImageInfo imageInfo = new ImageInfo();
        // Only the first media item's playable URL is used for the avatar.
        imageInfo.url = holder.mediaList.get(0).asPlayable().url;
        this.loadOwnerAvatar(imageInfo);
    }

    /**
     * Rebuilds the tips, sets the progress bar, then shows the gain in the bubble, passing
     * onTapResultShown as showText's callback together with the computed progress.
     */
    public void showTapResult(PlaceState placeState) {
        this.tipSwitcherHelper.setTexts(this.buildTips(placeState));
        // addScore is truncated to an int. For example, 12.7 shows as 12.
        int gain = (int) placeState.owner.lord.addScore;
        int progress = this.updateProgress(placeState);
        // isCrit selects which of the two formats shows the gain. For example, a non-crit gain of
        // 12 becomes "+ 12".
        this.bubbleView.showText(String.format(placeState.owner.lord.isCrit ? "暴击+ %s!" : "+ %s", Integer.valueOf(gain)),
                () -> this.onTapResultShown(placeState, progress));
    }

    private void onTapResultShown(PlaceState placeState, int progress) {
        // Plays the success sequence only when the current user holds the place, progress has
        // reached 100 and it has not been shown yet.
        if (placeState.place != null && PutongApp.userSession.userStore.currentUser().id.equals(placeState.place.id)
                && progress >= 100 && !this.challengeSuccessShown) {
            this.showChallengeSuccess();
        }
    }

    /**
     * Scales the challengeProceed fraction to a 0–100 bar value, truncated. For example, 0.375
     * gives 37. The value is returned for the success check.
     */
    protected int updateProgress(PlaceState placeState) {
        int i = (int) (placeState.owner.lord.challengeProceed * 0x64);
        this.progressBar.setProgress(i);
        return i;
    }

    @Override
    protected void onFinishInflate() {
        // Children are inflated first, since bindViews looks them up by id.
        super.onFinishInflate();
        this.inflateLayout();
        this.bindViews();
    }

    protected void inflateLayout() {
        inflate(this.getContext(), R.layout.places_challenge_card, this);
    }

    protected void bindViews() {
        // root is this view itself; the animations and sizing go through this field.
        this.root = this;
        this.toggleButton = this.findViewById(R.id.challenge_pull_button);
        this.bubbleView = (FadeTextView) this.findViewById(R.id.exp_gain_bubble);
        this.challenge1Button = (TextView) this.findViewById(R.id.challenge_1);
        this.challenge10Button = this.findViewById(R.id.challenge_10);
        this.challengeText = (TextView) this.findViewById(R.id.challenge_text);
        this.blankButton = (TextView) this.findViewById(R.id.challenge_to_call);
        this.progressBar = (ProgressBar) this.findViewById(R.id.challenge_progress);
        this.checkIcon = (ImageView) this.findViewById(R.id.challenge_check);
        this.challengeCard = (OnToggleListener) this.findViewById(R.id.challenge_card);
        this.progressRing = (RoundMaskImageView) this.findViewById(R.id.challenge_progress_ring);
        this.contentBackground = this.findViewById(R.id.challenge_card_bg);
        this.tipSwitcher = (TextSwitcher) this.findViewById(R.id.challenge_switcher);
        this.ownerImage = (ImageView) this.findViewById(R.id.challenge_owner_bg);
        this.ownerAvatar = (ZoomLayout) this.findViewById(R.id.challenge_owner);
        this.buyButton = (TextView) this.findViewById(R.id.challenge_buy_button);
        this.challengedCountText = (TextView) this.findViewById(R.id.challenge_count);
        this.tipView = (AnimatedTextView) this.findViewById(R.id.challenge_tip);
        // The toggle button gets a plain click listener, while the avatar and the buttons are
        // wired through LikeLimitHelper.setGuardedClick.
        LikeLimitHelper.setGuardedClick((View) this.ownerAvatar, (View.OnClickListener) this);
        this.toggleButton.setOnClickListener((View.OnClickListener) this);
        LikeLimitHelper.setGuardedClick((View) this.challenge1Button, (View.OnClickListener) this);
        LikeLimitHelper.setGuardedClick(this.challenge10Button, (View.OnClickListener) this);
        LikeLimitHelper.setGuardedClick((View) this.blankButton, (View.OnClickListener) this);
        LikeLimitHelper.setGuardedClick((View) this.buyButton, (View.OnClickListener) this);
    }

    @Override
    public void onClick(View view) {
        // The 10 button passes true to onToggle and the other two pass false. Each then goes
        // through handleChallengeClick with the clicked view.
        if (view == this.challenge1Button) {
            this.tapCount += singleTapStep;
            this.challengeCard.onToggle(false);
            this.handleChallengeClick(this.challenge1Button);
        } else if (view == this.challenge10Button) {
            this.tapCount += tenTapStep;
            this.challengeCard.onToggle(true);
            this.handleChallengeClick(this.challenge10Button);
        } else if (view == this.blankButton) {
            this.tapCount += singleTapStep;
            this.challengeCard.onToggle(false);
            this.handleChallengeClick(this.blankButton);
        } else if (view == this.toggleButton) {
            // The toggle button always hides the panel, with the rows animated.
            this.togglePanel(false, true);
        } else if (view == this.buyButton) {
            // A new dialog is built only when none is showing, so repeated clicks don't stack
            // dialogs.
            if (this.purchaseDialog == null || !this.purchaseDialog.isShowing()) {
                PutongApp.EventTracker.track(true, "places.buy_challenge.click", false);
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) this.getContext());
                builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PLACES_CHALLENGE;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.showFrom = "PlacesList_buy_challenge";
                builder.cardStyleFunc = this.purchaseCallback;
                PurchaseDialog dialog = builder.build();
                dialog.show();
                this.purchaseDialog = dialog;
            }
        } else if (view == this.ownerAvatar && this.status.place != null && !LikeLimitHelper.isRapidClick()) {
            this.getContext().startActivity(ProfileAct.newIntent(this.getContext(), this.status.place.id, false, "places", false));
        }
    }

    protected final void handleChallengeClick(View view) {
        // Without a state or owner, the click's taps stay in tapCount and add to the next click.
        if (this.status == null || this.status.owner == null) return;

        // Compares the remaining count with the accumulated taps. With challengeCounts 5 and
        // tapCount 10, both counters are zeroed and the purchase dialog opens. With 10 or more
        // remaining, the taps are sent.
        if (this.status.owner.lord.challengeCounts < this.tapCount) {
            this.tapCount = 0;
            this.pendingCount = 0;
            this.showPurchaseDialog(view);
        } else {
            this.pendingCount = this.tapCount;
            if (view == this.challenge1Button) {
                // Each button logs its own event with "to" set to "challenge". showPurchaseDialog
                // logs the same event names with "purchase".
                PutongApp.EventTracker.track(true, "places.challenge1.click", false, "to", "challenge", "poi", this.status.owner.id);
            } else if (view == this.blankButton) {
                PutongApp.EventTracker.track(true, "places.blank_challenge.click", false, "to", "challenge", "poi", this.status.owner.id);
            } else if (view == this.challenge10Button) {
                PutongApp.EventTracker.track(true, "places.challenge10.click", false, "to", "challenge", "poi", this.status.owner.id);
            }

            this.submitTaps();
        }
    }

    /**
     * Logs the click as leading to purchase, then opens a challenge-purchase dialog whose showFrom
     * tag names the clicked button, unless a dialog is already showing. purchaseCallback reloads
     * the state afterwards. Any other view does nothing.
     */
    protected final void showPurchaseDialog(View view) {
        if (view == this.challenge1Button) {
            PutongApp.EventTracker.track(true, "places.challenge1.click", false,
                    "to", "purchase", "poi", this.status.owner.id);
            if (this.purchaseDialog == null || !this.purchaseDialog.isShowing()) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) this.getContext());
                builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PLACES_CHALLENGE;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.showFrom = "PlacesList_challenge1";
                builder.cardStyleFunc = this.purchaseCallback;
                PurchaseDialog dialog = builder.build();
                dialog.show();
                this.purchaseDialog = dialog;
            }
        } else if (view == this.blankButton) {
            PutongApp.EventTracker.track(true, "places.blank_challenge.click", false,
                    "to", "purchase", "poi", this.status.owner.id);
            if (this.purchaseDialog == null || !this.purchaseDialog.isShowing()) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) this.getContext());
                builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PLACES_CHALLENGE;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.showFrom = "PlacesList_blank_challenge";
                builder.cardStyleFunc = this.purchaseCallback;
                PurchaseDialog dialog = builder.build();
                dialog.show();
                this.purchaseDialog = dialog;
            }
        } else if (view == this.challenge10Button) {
            PutongApp.EventTracker.track(true, "places.challenge10.click", false,
                    "to", "purchase", "poi", this.status.owner.id);
            if (this.purchaseDialog == null || !this.purchaseDialog.isShowing()) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) this.getContext());
                builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PLACES_CHALLENGE;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.showFrom = "PlacesList_challenge10";
                builder.cardStyleFunc = this.purchaseCallback;
                PurchaseDialog dialog = builder.build();
                dialog.show();
                this.purchaseDialog = dialog;
            }
        }
    }

    protected void showChallengeSuccess() {
        PutongApp.EventTracker.track(true, "places.challenge_success.show", false, "poi", this.status.owner.id);
        // The flag is set first, so a later tap result cannot start the sequence again.
        this.challengeSuccessShown = true;
        this.tipView.setTextAnimated("你已占领该地点，得到更多曝光", true);
        // The buy button is removed, and the counter text shows the owner's challengedTimes before
        // the rows animate.
        this.buyButton.setVisibility(View.GONE);
        // Requires status.place; onTapResultShown checked that it is non-null.
        this.showOwnerAvatar(this.status.place);
        this.panelListener.bind(this.status);
        this.challengedCountText.setText(String.format("被挑战%s次", Integer.valueOf(this.status.owner.lord.challengedTimes)));
        this.animateListItems();
    }

    protected void animateListItems() {
        // Captures only rows from the centre child to the last attached child; rows above the
        // centre stay put.
        int i = RecyclerCenterUtils.getCenterChildIndex(this.recyclerView);
        int childCount = this.recyclerView.getChildCount();
        final ArrayList children = new ArrayList();
        for (int index = i; index < childCount; index++) {
            View child = this.recyclerView.getChildAt(index);
            children.add(child);
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The 200 ms phase is driven by ChallengeAnimUpdateListener, which fades the controls and
        // raises these rows.
        animator.addUpdateListener(new ChallengeAnimUpdateListener(this, children));
        animator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator ignored) {
            }

            public final void onAnimationEnd(Animator ignored) {
                PlacesChallengeView.this.checkIcon.setVisibility(View.VISIBLE);
                // Tension 1.5 makes the bounce pull back slightly before overshooting and
                // settling.
                AnticipateOvershootInterpolator interpolator = new AnticipateOvershootInterpolator(1.5f);
                ValueAnimator bounce = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                bounce.addUpdateListener(animation -> {
                    float value = (Float) animation.getAnimatedValue();
                    View card = (View) PlacesChallengeView.this.challengeCard;
                    // The card starts one card height above its place and the check icon one icon
                    // height below, and both reach 0 at value 1.
                    float startY = -((View) PlacesChallengeView.this.challengeCard).getHeight();
                    float remaining = 1.0f - value;
                    card.setTranslationY(startY * remaining);
                    PlacesChallengeView.this.checkIcon.setTranslationY(PlacesChallengeView.this.checkIcon.getHeight() * remaining);
                    // The toggle button rises by cardHeightOffset, matching the height the ring
                    // mask grew by.
                    PlacesChallengeView.this.toggleButton.setTranslationY(-PlacesChallengeView.this.cardHeightOffset * value);
                    // The toggle button reappears only in the second half, its alpha following
                    // value from 0.5 to 1.
                    if (value > 0.5) {
                        PlacesChallengeView.this.toggleButton.setVisibility(View.VISIBLE);
                        PlacesChallengeView.this.toggleButton.setAlpha(value);
                    }
                });
                bounce.setInterpolator(interpolator);
                bounce.setDuration(300L);
                bounce.start();
                // The list is refilled from pendingItems right after the bounce starts, so the
                // rows change while the bounce is still running.
                PlacesChallengeView.this.listAdapter.items.clear();
                PlacesChallengeView.this.listAdapter.items.addAll(PlacesChallengeView.this.pendingItems);
                PlacesChallengeView.this.listAdapter.refresh();
            }

            public final void onAnimationRepeat(Animator ignored) {
            }

            public final void onAnimationStart(Animator ignored) {
            }
        });
        animator.setDuration(200L);
        animator.start();
    }

    /**
     * Animates the panel in or out over 200 ms. When showing, the root scales about the pivot set
     * in refreshViews from 0 to 1, fades in and pushes the footer to listOffsetY. When hiding, it
     * does the reverse and goes invisible past 0.8. With animate, rows from the centre child also
     * move by the panel's height. panelListener animates alongside it using the activity's header
     * and footer locations, so the context must be a PlacesListInPoiAct.
     */
    public final void togglePanel(boolean show, boolean animate) {
        // Does nothing while status is set and either the list is scrolling or the adapter
        // has items.
        if ((this.recyclerView.getScrollState() != 0 || this.listAdapter != null && this.listAdapter.hasItems())
                && this.status != null) return;
        if (show) {
            // refreshViews runs before showing, restoring alphas, the state's button set, the
            // height and an empty ring mask.
            this.refreshViews();
        }

        // Set at the start, so isPanelShown reports the target state for the whole animation.
        this.panelVisible = show;
        int i = RecyclerCenterUtils.getCenterChildIndex(this.recyclerView);
        int childCount = this.recyclerView.getChildCount();
        final ArrayList children = new ArrayList();
        // Rows move by the panel height plus both spacings. For example, 700 + 30 + 20 gives 750,
        // so rows go from 0 to 750 when showing and from 750 to 0 when hiding.
        final int offset = getPanelHeight(this.status) + PlacesListInPoiAct.topSpacing + PlacesListInPoiAct.bottomSpacing;
        if (animate) {
            // Without animate, the list stays empty and the rows are never moved.
            for (; i < childCount; i++) {
                View v = this.recyclerView.getChildAt(i);
                children.add(v);
            }
        }

        this.panelAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.panelAnimator.setDuration(200L);
        ValueAnimator.AnimatorUpdateListener listener = animation -> {
            float value = (Float) animation.getAnimatedValue();
            if (show) {
                this.root.setVisibility(View.VISIBLE);
                this.root.setScaleX(value);
                this.root.setScaleY(value);
                this.root.setAlpha(value);
                this.listFooter.setTranslationY(this.listOffsetY * value);
            } else {
                float remaining = 1.0f - value;
                this.root.setScaleX(remaining);
                this.root.setScaleY(remaining);
                // Past 0.8 the root goes invisible, and its alpha keeps the last faded value until
                // refreshViews restores it.
                if (value > 0.8) {
                    this.root.setVisibility(View.INVISIBLE);
                } else {
                    this.root.setAlpha(remaining);
                }
                this.listFooter.setTranslationY(this.listOffsetY * remaining);
            }
            if (animate) {
                for (int k = 0; k < children.size(); k++) {
                    if (show) {
                        ((View) children.get(k)).setTranslationY(offset * value);
                    } else {
                        ((View) children.get(k)).setTranslationY(offset * (1.0f - value));
                    }
                }
            }
        };
        this.panelAnimator.addUpdateListener(listener);
        this.panelAnimator.start();
        this.panelListener.animateMove(show,
                ((PlacesListInPoiAct) getContext()).headerLocation,
                ((PlacesListInPoiAct) getContext()).footerLocation);
    }

    public void setViews(RecyclerView ls, PlaceStatusView sw, View lf) {
        this.recyclerView = ls;
        this.panelListener = sw;
        this.listFooter = lf;

        // The footer starts at listOffsetY, the position that matches a shown panel, since
        // panelVisible starts true.
        lf.setTranslationY(this.listOffsetY);
    }

    /**
     * status and status.owner must be non-null, as both are read directly. The avatar is set, the
     * progress is scheduled, the switcher factory and carousel are installed, then refreshViews
     * applies the state's layout.
     */
    public final void bind(final List<UserProfile7> items, final PlaceState status,
                           final PlacesAdapter listAdapter) {
        this.items = items;
        this.listAdapter = listAdapter;
        this.status = status;
        this.poi = status.owner;
        this.progressValue = status.owner.lord.challengeProceed;
        if (status.place == null) {
            ViewUtils.setVisible(this.ownerImage, false);
            this.showDefaultOwner();
        } else {
            ViewUtils.setVisible(this.ownerImage, true);

            this.showOwnerAvatar(status.place);

            // Progress is set 200 ms later and only when there is a holder. Without one, the bar
            // keeps whatever it showed before.
            this.postDelayed(() -> this.updateProgress(status), 200L);
        }

        this.tipSwitcher.setFactory(() -> {
            TextView view = new TextView(this.getContext());
            view.setTextSize(10.0f);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            // ARGB white at alpha 0xCC, so the tip text is slightly translucent.
            view.setTextColor(0xCCFFFFFF);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(params);
            return view;
        });

        TextCarousel textCarousel = new TextCarousel(this.tipSwitcher, this.buildTips(status), Integer.MAX_VALUE);
        // The new carousel starts at the first tip with its count at 0.
        textCarousel.index = 0;
        textCarousel.count = 0;

        // The first tip is set directly, without animation. The slide animations and the timed
        // advance are only set up when there is a tip and a switcher.
        if (!CollectionUtils.isNullOrEmpty(textCarousel.texts) && textCarousel.switcher != null) {
            textCarousel.switcher.setText(textCarousel.texts.get(0));
            int i = textCarousel.switcher.getHeight();
            // Before layout the height is 0, so the switcher is measured with unspecified specs to
            // get the slide distance.
            if (i <= 0) {
                textCarousel.switcher.measure(0, 0);
                i = textCarousel.switcher.getMeasuredHeight();
            }

            boolean b = true;
            // true makes each set share one interpolator across its animations.
            textCarousel.enterSet = new AnimationSet(b);

            textCarousel.exitSet = new AnimationSet(b);

            AlphaAnimation alphaAnimation0 = new AlphaAnimation(0.0f, 1.0f);
            // Type 0 is Animation.ABSOLUTE. The new tip slides up i pixels into place while fading
            // in, and the exit slides the old one up i pixels while fading out, each over 1000 ms.
            TranslateAnimation translateAnimation0 = new TranslateAnimation(0, 0.0f, 0, 0.0f, 0, i, 0, 0.0f);

            textCarousel.enterSet.addAnimation(alphaAnimation0);
            textCarousel.enterSet.addAnimation(translateAnimation0);
            textCarousel.enterSet.setDuration(0x3E8L);

            AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
            TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0.0f, 0, 0.0f, 0, 0.0f, 0, -i);

            textCarousel.exitSet.addAnimation(alphaAnimation1);
            textCarousel.exitSet.addAnimation(translateAnimation1);
            textCarousel.exitSet.setDuration(0x3E8L);

            textCarousel.switcher.setInAnimation(textCarousel.enterSet);
            textCarousel.switcher.setOutAnimation(textCarousel.exitSet);
            // Removes any pending post of this carousel's task before scheduling its first advance
            // after intervalMs.
            textCarousel.handler.removeCallbacks(textCarousel.advanceTask);
            textCarousel.handler.postDelayed(textCarousel.advanceTask, textCarousel.intervalMs);
        }

        // showTapResult and onPlaceStateReloaded replace the texts of this carousel.
        this.tipSwitcherHelper = textCarousel;
        this.refreshViews();
    }

    protected void showDefaultOwner() {
        this.ownerAvatar.setImageDrawable(this.getResources().getDrawable(R.drawable.default_avatar_71x71));
    }

    protected final void refreshViews() {
        // Nothing is changed until bind has supplied a status.
        if (this.status == null) {
            return;
        }
        // Resets the alphas and the toggle offset that the success animation and the panel fade
        // leave behind.
        this.contentBackground.setAlpha(1.0f);
        this.toggleButton.setAlpha(1.0f);
        this.progressBar.setAlpha(1.0f);
        this.tipSwitcher.setAlpha(1.0f);
        this.toggleButton.setTranslationY(0.0f);
        // Relations 0, 1 and 2 each pick one button layout; any other value leaves the
        // visibilities unchanged.
        switch (LikeLimitHelper.relationOf(this.status.place)) {
            case 0:
                this.showFreshState();
                break;
            case 1:
                this.showChallengedState();
                break;
            case 2:
                this.showBlankState();
                break;
            default:
                break;
        }
        // The height follows the relation: it is shorter by cardHeightOffset for relation 1.
        this.root.getLayoutParams().height = this.getPanelHeight(this.status);
        this.root.requestLayout();
        // The pivot is the top-right corner, so togglePanel's scaling shrinks toward it. The width
        // is 0 before the first layout.
        this.root.setPivotY(0.0f);
        this.root.setPivotX(this.root.getWidth());
        RoundMaskImageView ring = this.progressRing;
        // The ring mask is emptied, ready for ChallengeAnimUpdateListener to grow it again.
        ring.maskHeight = 0.0f;
        ring.invalidate();
    }

    /**
     * Relation 2: buy button, progress bar, tips and both challenge buttons are shown, and the
     * blank button and counter are hidden.
     */
    protected void showBlankState() {
        this.buyButton.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.challengedCountText.setVisibility(View.GONE);
        this.checkIcon.setVisibility(View.GONE);
        this.tipSwitcher.setVisibility(View.VISIBLE);
        this.contentBackground.setVisibility(View.VISIBLE);
        this.challenge1Button.setVisibility(View.VISIBLE);
        this.challenge10Button.setVisibility(View.VISIBLE);
        this.blankButton.setVisibility(View.GONE);
        this.tipView.setTextAnimated("占领该地点，获得更多曝光", false);
    }

    /**
     * Relation 1: only the challenged counter is shown among the state views; the challenge
     * buttons keep their current visibility.
     */
    protected void showChallengedState() {
        this.buyButton.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        this.challengedCountText.setVisibility(View.VISIBLE);
        this.checkIcon.setVisibility(View.GONE);
        this.tipSwitcher.setVisibility(View.GONE);
        this.contentBackground.setVisibility(View.GONE);
        this.challengedCountText.setText(String.format("被挑战%s次", Integer.valueOf(this.status.owner.lord.challengedTimes)));
        this.tipView.setTextAnimated("你已占领该地点，得到更多曝光", false);
    }

    /**
     * Relation 0: only the blank button is offered for challenging, with tips and background
     * shown.
     */
    protected void showFreshState() {
        this.challengedCountText.setVisibility(View.GONE);
        this.challenge1Button.setVisibility(View.GONE);
        this.challenge10Button.setVisibility(View.GONE);
        this.checkIcon.setVisibility(View.GONE);
        this.tipSwitcher.setVisibility(View.VISIBLE);
        this.contentBackground.setVisibility(View.VISIBLE);
        this.blankButton.setVisibility(View.VISIBLE);
        this.tipView.setTextAnimated("占领该地点，获得更多曝光", false);
    }

    /**
     * Always two tips: the remaining challenge count first, then a fixed tip. status.owner must be
     * non-null.
     */
    protected List<String> buildTips(PlaceState status) {
        List<String> tips = new ArrayList<>();

        tips.add(String.format("剩余%s次", status.owner.lord.challengeCounts));
        tips.add("TIPS：挑战10次必有1次暴击！");

        return tips;
    }

    public final boolean isPanelShown() {
        // True only when the view itself is visible and the last togglePanel call showed it.
        boolean b = this.getVisibility() == View.VISIBLE && this.panelVisible;
        return b;
    }

    /** The height the panel takes for the state, as the list sizes its first row by it. */
    public int measureHeight(PlaceState state) {
        return getPanelHeight(state);
    }

    /**
     * 262 dp, minus cardHeightOffset when the relation is 1. For example, 786 − 180 = 606 px. A
     * null state gets the full height.
     */
    public int getPanelHeight(PlaceState status) {
        int height = DisplayUtils.dpToPx(262.0f);
        int result;
        if (status == null) {
            result = height;
        } else {
            int relation = LikeLimitHelper.relationOf(status.place);
            int offset = (relation != 1) ? 0 : this.cardHeightOffset;
            result = height - offset;
        }
        return result;
    }

    /**
     * Static forward to onChallengeResult.
     */
    static void access$9000(PlacesChallengeView view, Pair3 result) {
        view.onChallengeResult(result);
    }

    /**
     * Static forward to onTapResultShown with the progress that showTapResult computed.
     */
    static void access$10800(PlacesChallengeView view, PlaceState placeState, int progress) {
        view.onTapResultShown(placeState, progress);
    }

    /**
     * Static forward to onPlaceStateReloaded.
     */
    static void access$14200(PlacesChallengeView view, PlaceState placeState) {
        view.onPlaceStateReloaded(placeState);
    }

    /** A failed challenge request lets the taps be sent again. */
    static void access$10500(PlacesChallengeView view, Throwable error) {
        view.canSubmit = true;
    }

    /** A new text view of the tip switcher: one centred, single-line, ellipsized row. */
    static View access$14700(PlacesChallengeView challengeView) {
        TextView view = new TextView(challengeView.getContext());
        view.setTextSize(10.0f);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(0xCCFFFFFF);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(params);
        return view;
    }

    /** One frame of togglePanel's animation: the panel scales and fades, the rows and footer move. */
    static void access$12900(PlacesChallengeView view, boolean show, boolean animate, List children, int offset,
                             ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // shown is the visible fraction: value when showing, 1 − value when hiding. For example,
        // hiding at value 0.3 gives scale 0.7.
        float shown = show ? value : 1.0f - value;
        if (show) {
            view.root.setVisibility(View.VISIBLE);
            view.root.setAlpha(value);
        } else if (value > 0.8) {
            view.root.setVisibility(View.INVISIBLE);
        } else {
            view.root.setAlpha(shown);
        }
        view.root.setScaleX(shown);
        view.root.setScaleY(shown);
        view.listFooter.setTranslationY(view.listOffsetY * shown);
        if (animate) {
            // The same offset applies to each row, scaled by the visible fraction, so hidden rows
            // end back at 0.
            for (int k = 0; k < children.size(); k++) {
                ((View) children.get(k)).setTranslationY(offset * shown);
            }
        }
    }
}
