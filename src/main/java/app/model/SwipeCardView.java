/*
 * Renders one profile card in the swipe deck and drives everything drawn over it: the photo, name
 * and badges, tags, private questions, the letter panel, the gift cards and gift button, tips, and
 * the swipe indicators. bindUser resets these overlays and rebinds them from a user, the signed-in
 * user and a CardState, mostly behind experiment flags. setMode hides the same overlays for other
 * card modes. A parent swipe container feeds drag progress into onParentSwipeProgress, which fades
 * the left, right and super crush indicators. Child views are found by their position in
 * onFinishInflate, so most methods depend on that fixed layout order. Gift sending, the countdown
 * that opens the gift panel, tips placed after layout, and the new-match badge subscription all
 * keep their state in fields on the card, and the countdown is torn down when the card detaches.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.home.HomeFrag;
import com.p1.mobile.putong.ui.home.places.PlaceAct;
import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

public class SwipeCardView extends SwipeCard {
    /**
     * This field is static, so every card shares it. isFastClick compares against it, which means
     * a tap accepted on one card makes a tap on any card within the next 500 ms count as fast.
     */
    private static long lastClickTime;
    /**
     * Fixed tag colors used by buildCardBackground, parsed once when the class loads. colorSayHi
     * is for users who paid to say hi, colorLiked for users who liked the viewer, and
     * colorHighlight for cards with gifts under a multi-gift variant.
     */
    private static final int colorSayHi = ColorUtils2.parseColor("#882d11");
    private static final int colorLiked = ColorUtils2.parseColor("#2caae6");
    private static final int colorHighlight = ColorUtils2.parseColor("#dd4242");
    /**
     * Pixel sizes converted from dp once, when the class loads. offsetLarge plus offsetSmall
     * (14dp) is the inset of the say-hi frame style. offsetTip (40dp) is how far userInfoBox is
     * lifted while a private question shows.
     */
    public static final int offsetLarge = DisplayUtils.dpToPx(10.0f);
    public static final int offsetSmall = DisplayUtils.dpToPx(4.0f);
    private static final int offsetTip = DisplayUtils.dpToPx(40.0f);
    /**
     * The user whose photos, name and bio were last bound. bindUser compares it, together with
     * lastMe, to skip that work when the same pair is bound again.
     */
    public UserProfile7 lastTargetUser;
    /** The signed-in user the card was last bound with. */
    private UserProfile7 lastMe;
    public LinearLayout userInfoBox;
    public ProgressRingView sayHiButton;
    public LinearLayout pointsRow;
    public EmoticonTextView matchCountText;
    public ProgressRingView rightButton;
    public EmoticonTextView pointsBadgeText;
    public LinearLayout actionRow;
    public ProgressRingView leftButton;
    public EmoticonTextView tagText;
    public FrameLayout cardContainer;
    public EmoticonTextView locationText;
    public LinearLayout infoRow;
    public EmoticonTextView nameText;
    public EmoticonTextView pointsText;
    public EmoticonTextView extraBadgeText;
    public EmoticonTextView firstTagText;
    public ContainerView vipBadge;
    public EmoticonTextView secondTagText;
    public EmoticonTextView bioText;
    public DiscoverPanel photoView;
    public ImageView cardImage;
    public ContainerView verifiedBadge;
    public AnimatedView giftAnimation;
    /**
     * The self-reposting step of the gift countdown built in tickGiftCountdown. It is null
     * whenever no countdown runs, and it is kept as one instance so UiHandler can remove the
     * posted copy.
     */
    public Runnable giftTickTask;
    public PhotoCardView photoCard;
    public RoundBorderView progressRail;
    public EmoticonTextView ageText;
    public ImageView activeBadge;
    public ImageView onlineIcon;
    public EmoticonTextView infoText;
    public EmoticonTextView newBadge;
    public TextView confessionText;
    public FrameLayout confessionBox;
    public BouncyView likeButton;
    public ImageView superCrushIcon;
    public EmoticonTextView questionText2;
    public EmoticonTextView singleQuestionText;
    public EmoticonTextView questionText1;
    public LinearLayout questionBox;
    public GiftCardView giftCardSecond;
    public GiftCardView giftCardThird;
    public GiftCardView giftCardFirst;
    public TextView letterTipText;
    public LinearLayout letterTip;
    /**
     * Source tag passed with the card id to the gift panel callback. clickGiftFromTip sets it to
     * "tips" just before it simulates a gift button tap.
     */
    public String giftSource;
    /** True while the card shows its content (set on bind, cleared on reset). */
    boolean contentVisible;
    /** How long the confession button stays at full opacity before it fades, in ms. */
    long fadeDelay;
    public ImageView superCrushBadge;
    public CardContainerView dialogView;
    /**
     * Set when dialogStub is inflated. It holds the match dialog, which each bind hides first and
     * shows again only for matched cards.
     */
    public BottomActionView inflatedDialogView;
    /**
     * Id of the user whose gift button show event was last logged. It keeps the event to one log
     * per user, even though consecutive binds of the same user repeat the check.
     */
    private String lastGiftShownUserId;
    /**
     * Hides giftTipText 3 s after the low-balance tip appears. hideLetterTip removes it from
     * UiHandler when it hides that tip early.
     */
    Runnable hideTipTask;
    public AnimatorSet animatorSet;
    /**
     * Id of the user whose letter card show was last tracked. It is cleared while swiping is
     * disabled, so the same user is tracked again once swiping returns.
     */
    private String lastLetterUserId;
    /**
     * The letter text copied from the user at bind time. showLetterCard reads it, so it must be
     * assigned before showLetterCard is called.
     */
    private String letterContent;
    /**
     * The posted letter panel animation. onDetachedFromWindow removes it when the letter
     * experiment is on.
     */
    private Runnable letterTask;
    public ContainerView letterTipIcon;
    public ContainerView letterTipIcon2;
    public TextView letterTipLabel;
    public LinearLayout sayHiTip;
    public TextView sayHiTipText;
    public EmoticonTextView giftHint;
    public BouncyView giftButton;
    public TextView sayHiTipLabel;
    public EmoticonTextView giftBadge;
    public TextView giftTipText;
    public EmoticonTextView superCrushText;
    public EmoticonTextView sayHiText;
    public TouchInterceptLayout sayHiBox;
    public ProgressRingView superCrushButton;
    public RelativeLayout superCrushBox;
    public ContainerView matchIcon;
    public ViewStub dialogStub;
    public EmoticonTextView matchText;
    public LinearLayout matchHintBox;
    public ViewStub tipStub;
    public SeeCardView bottomBar;
    public ImageView avatarBadge;
    public FrameLayout topOverlay;
    public FrameLayout bottomOverlay;
    public ImageView overlayIcon;
    /**
     * bindUser sets this to profile, and setMode can set any other mode. resetCard and the
     * indicator logic in onParentSwipeProgress act only in profile mode.
     */
    public CardMode mode;
    /**
     * True only after a bind that rebound the identity block (photos, name, bio). It gates the
     * frame offsets applied at the end of bindUser.
     */
    boolean userBound;
    /**
     * The CardState of the current bind. The gift getters return null or 0 while it, or its
     * giftSummary, is null.
     */
    public ResponseTypes.CardState cardInfo;
    /**
     * Whether the gift animation has been loaded. The first send after construction or detach
     * loads it; later sends only replay it.
     */
    public boolean giftAnimationPlayed;
    /**
     * Countdown step, running from 4 down to 0. Every path that stops the countdown puts it back
     * to 4.
     */
    public int giftTickCount;
    /**
     * True while a countdown step is posted, and false after a stop or reset.
     */
    public boolean giftTicking;
    /**
     * The badge visibility remembered while the gift button may be hidden. showGiftButton restores
     * the badge from it once the button shows.
     */
    boolean giftBadgeVisible;
    /**
     * Runs showGiftButton. showGiftTipDelayed posts it on the gift button, and
     * onDetachedFromWindow removes it.
     */
    private Runnable giftTickRunnable;
    /**
     * Whether the letter tip and the say-hi tip may take their texts. refreshTopTips fills those
     * texts only when these flags are set; both start false.
     */
    public boolean hasLetterTip;
    public boolean hasSayHiTip;
    /**
     * Ids of users who were shown the paid say-hi tip. They are stored under a key that includes
     * the signed-in account id.
     */
    private StringSetPreference shownSayHiTips;
    /**
     * Ids of users whose paid say-hi tip was tapped away, stored under a per-account key like the
     * shown set.
     */
    StringSetPreference clickedSayHiTips;
    /**
     * True while this card shows its own new-match tip. While it stays true, badge updates without
     * new matches leave that tip on screen.
     */
    boolean giftTipShown;
    public ObjectAnimator scaleAnimator;
    public AnimatorSet scaleAnimatorSet;
    /**
     * When true, a right drag shows superCrushIcon instead of rightButton. Multi-gift binds
     * compute it; it starts false.
     */
    public boolean superCrushShown;
    /**
     * One-shot styling for the next right drag, armed by setHeartConfessionNewLikeStyleEnable and
     * consumed in onParentSwipeProgress.
     */
    private boolean heartConfessionNewLike;
    private boolean heartConfessionStyle;
    /**
     * Makes the credit dot subscription happen once per view, so rebinding the card does not stack
     * subscribers.
     */
    private boolean creditDotBound;
    /**
     * The new-match counts subscription of the last swipe-enabled multi-gift bind. bindUser
     * unsubscribes it before it subscribes again.
     */
    private rx.Subscription newMatchCountsSub;

    /**
     * Display modes of the card. id is a string form of each mode; virtual_card uses the same
     * "VirtualCard" literal that applyVirtualCardStyle compares card ids against.
     */
    public enum CardMode {
        unknown("unknown"),
        profile("profile"),
        virtual_card("VirtualCard");
        
        public String id;

        CardMode(String id) {
            this.id = id;
        }
    }

    /**
     * Constructor for cards built in code. It shares the field setup of the other two
     * constructors, but it is the only one that locks interaction, which makes onMeasure force a
     * 30dp height. It also adds one empty child. onFinishInflate runs only for inflated views, so
     * the child fields of a card built this way stay null.
     */
    public SwipeCardView(Context context) {
        super(context);
        // The card background resource is applied here, and bindUser applies it again on each
        // bind.
        setBackgroundDrawable(getContext().getResources().getDrawable(2131231112));
        this.userBound = false;
        this.cardInfo = null;
        this.giftAnimationPlayed = false;
        // The countdown starts at 4, which is the first frame tickGiftCountdown shows.
        this.giftTickCount = 4;
        this.giftTicking = false;
        this.giftBadgeVisible = false;
        this.giftTickRunnable = this::showGiftButton;
        this.hasLetterTip = false;
        this.hasSayHiTip = false;
        // Each key joins a fixed prefix with the signed-in account id read at construction, so
        // every account keeps its own sets. The empty HashSet is the default used when nothing is
        // stored.
        this.shownSayHiTips = new StringSetPreference("user_show_sayhi_tip" + PutongApp.accountManager.getSelfId(), new HashSet<>());
        this.clickedSayHiTips = new StringSetPreference("user_click_sayhi_tip" + PutongApp.accountManager.getSelfId(), new HashSet<>());
        this.giftTipShown = false;
        this.scaleAnimator = null;
        this.scaleAnimatorSet = null;
        this.superCrushShown = false;
        this.heartConfessionNewLike = false;
        this.heartConfessionStyle = false;
        this.interactionLocked = true;
        addView(new View((Act) getContext()));
    }

    /**
     * Constructor used by layout inflation. The setup matches the code constructor, but
     * interaction stays unlocked and onFinishInflate later binds the child fields.
     */
    public SwipeCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundDrawable(getContext().getResources().getDrawable(2131231112));
        this.userBound = false;
        this.cardInfo = null;
        this.giftAnimationPlayed = false;
        this.giftTickCount = 4;
        this.giftTicking = false;
        this.giftBadgeVisible = false;
        this.giftTickRunnable = this::showGiftButton;
        this.hasLetterTip = false;
        this.hasSayHiTip = false;
        this.shownSayHiTips = new StringSetPreference("user_show_sayhi_tip" + PutongApp.accountManager.getSelfId(), new HashSet<>());
        this.clickedSayHiTips = new StringSetPreference("user_click_sayhi_tip" + PutongApp.accountManager.getSelfId(), new HashSet<>());
        this.giftTipShown = false;
        this.scaleAnimator = null;
        this.scaleAnimatorSet = null;
        this.superCrushShown = false;
        this.heartConfessionNewLike = false;
        this.heartConfessionStyle = false;
    }

    /**
     * Constructor for inflation with a default style attribute; it does the same setup as the
     * inflation constructor.
     */
    public SwipeCardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setBackgroundDrawable(getContext().getResources().getDrawable(2131231112));
        this.userBound = false;
        this.cardInfo = null;
        this.giftAnimationPlayed = false;
        this.giftTickCount = 4;
        this.giftTicking = false;
        this.giftBadgeVisible = false;
        this.giftTickRunnable = this::showGiftButton;
        this.hasLetterTip = false;
        this.hasSayHiTip = false;
        this.shownSayHiTips = new StringSetPreference("user_show_sayhi_tip" + PutongApp.accountManager.getSelfId(), new HashSet<>());
        this.clickedSayHiTips = new StringSetPreference("user_click_sayhi_tip" + PutongApp.accountManager.getSelfId(), new HashSet<>());
        this.giftTipShown = false;
        this.scaleAnimator = null;
        this.scaleAnimatorSet = null;
        this.superCrushShown = false;
        this.heartConfessionNewLike = false;
        this.heartConfessionStyle = false;
    }

    /**
     * Every touch is first reported to the static HomeFrag.tapListener and then handled by the
     * base card. The listener therefore sees even events that the card consumes, and its return
     * value is ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        HomeFrag.tapListener.onTouch(this, motionEvent);
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Binds every child field by its index in the inflated layout. Child 0 is the photo panel with
     * the photo card inside it. Child 2 is the card container with the name row, info row, bio and
     * like button. Children 6 to 8 are the swipe indicators, 11 to 13 the gift cards, and 25 and
     * 26 view stubs. Adding, removing or reordering a child in the layout shifts these indices, so
     * a cast fails with ClassCastException or a field is bound to the wrong view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.photoView = (DiscoverPanel) getChildAt(0);
        this.photoCard = (PhotoCardView) ((ViewGroup) getChildAt(0)).getChildAt(0);
        this.progressRail = (RoundBorderView) getChildAt(1);
        this.cardContainer = (FrameLayout) getChildAt(2);
        this.nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.onlineIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.ageText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.activeBadge = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.newBadge = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(4);
        this.infoText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.infoRow = (LinearLayout) ((ViewGroup) getChildAt(2)).getChildAt(1);
        this.tagText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(0);
        this.locationText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(1);
        this.vipBadge = (ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(2);
        this.pointsText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(3);
        this.firstTagText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(4);
        this.secondTagText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(5);
        this.extraBadgeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(6);
        this.bioText = (EmoticonTextView) ((ViewGroup) getChildAt(2)).getChildAt(2);
        this.likeButton = (BouncyView) ((ViewGroup) getChildAt(2)).getChildAt(3);
        this.confessionBox = (FrameLayout) getChildAt(3);
        this.confessionText = (TextView) ((ViewGroup) getChildAt(3)).getChildAt(0);
        this.cardImage = (ImageView) getChildAt(4);
        this.pointsRow = (LinearLayout) getChildAt(5);
        this.pointsBadgeText = (EmoticonTextView) ((ViewGroup) getChildAt(5)).getChildAt(0);
        this.actionRow = (LinearLayout) ((ViewGroup) getChildAt(5)).getChildAt(1);
        this.verifiedBadge = (ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(5)).getChildAt(1)).getChildAt(0);
        this.leftButton = (ProgressRingView) getChildAt(6);
        this.rightButton = (ProgressRingView) getChildAt(7);
        this.superCrushIcon = (ImageView) getChildAt(8);
        this.singleQuestionText = (EmoticonTextView) getChildAt(9);
        this.questionBox = (LinearLayout) getChildAt(10);
        this.questionText1 = (EmoticonTextView) ((ViewGroup) getChildAt(10)).getChildAt(0);
        this.questionText2 = (EmoticonTextView) ((ViewGroup) getChildAt(10)).getChildAt(1);
        this.giftCardSecond = (GiftCardView) getChildAt(11);
        this.giftCardFirst = (GiftCardView) getChildAt(12);
        this.giftCardThird = (GiftCardView) getChildAt(13);
        this.giftAnimation = (AnimatedView) getChildAt(14);
        this.letterTip = (LinearLayout) getChildAt(15);
        this.letterTipText = (TextView) ((ViewGroup) ((ViewGroup) getChildAt(15)).getChildAt(0)).getChildAt(0);
        this.letterTipIcon2 = (ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(15)).getChildAt(0)).getChildAt(1);
        this.letterTipLabel = (TextView) ((ViewGroup) getChildAt(15)).getChildAt(1);
        this.sayHiTip = (LinearLayout) getChildAt(16);
        this.sayHiTipText = (TextView) ((ViewGroup) ((ViewGroup) getChildAt(16)).getChildAt(0)).getChildAt(0);
        this.letterTipIcon = (ContainerView) ((ViewGroup) ((ViewGroup) getChildAt(16)).getChildAt(0)).getChildAt(1);
        this.sayHiTipLabel = (TextView) ((ViewGroup) getChildAt(16)).getChildAt(1);
        this.giftTipText = (TextView) getChildAt(17);
        this.giftHint = (EmoticonTextView) getChildAt(18);
        this.giftButton = (BouncyView) getChildAt(19);
        this.giftBadge = (EmoticonTextView) getChildAt(20);
        this.sayHiBox = (TouchInterceptLayout) getChildAt(21);
        this.sayHiText = (EmoticonTextView) ((ViewGroup) getChildAt(21)).getChildAt(1);
        this.superCrushBox = (RelativeLayout) getChildAt(22);
        this.superCrushText = (EmoticonTextView) ((ViewGroup) getChildAt(22)).getChildAt(0);
        this.superCrushButton = (ProgressRingView) ((ViewGroup) getChildAt(22)).getChildAt(1);
        this.userInfoBox = (LinearLayout) getChildAt(23);
        this.sayHiButton = (ProgressRingView) ((ViewGroup) getChildAt(23)).getChildAt(0);
        this.matchCountText = (EmoticonTextView) ((ViewGroup) getChildAt(23)).getChildAt(1);
        this.matchHintBox = (LinearLayout) getChildAt(24);
        this.matchIcon = (ContainerView) ((ViewGroup) getChildAt(24)).getChildAt(0);
        this.matchText = (EmoticonTextView) ((ViewGroup) getChildAt(24)).getChildAt(1);
        this.dialogStub = (ViewStub) getChildAt(25);
        this.tipStub = (ViewStub) getChildAt(26);
        this.bottomBar = (SeeCardView) getChildAt(27);
        this.topOverlay = (FrameLayout) getChildAt(28);
        this.overlayIcon = (ImageView) getChildAt(29);
        this.bottomOverlay = (FrameLayout) getChildAt(30);
        this.avatarBadge = (ImageView) ((ViewGroup) getChildAt(30)).getChildAt(0);
        this.superCrushBadge = (ImageView) ((ViewGroup) getChildAt(30)).getChildAt(2);
        // In the US territory build, the super crush label becomes a fixed English text at 20sp
        // with no start or end padding. For English locales, the match text also gets a 200dp
        // minimum width.
        if (RegionFlags.isUsTerritory()) {
            this.superCrushText.setText("Super Crush");
            this.superCrushText.setTextSize(20.0f);
            ViewUtils.setPaddingStart(this.superCrushText, 0);
            ViewUtils.setPaddingEnd(this.superCrushText, 0);
            if ("en".equals(getResources().getConfiguration().locale.getLanguage())) {
                this.matchCountText.setMinWidth(DisplayUtils.dpToPx(200.0f));
            }
        }
        // The photo card is initialised only after every field above is bound.
        this.photoCard.init(true);
    }

    /**
     * cardState.id must be non-null, because equals is called on it. The background is applied
     * only when child 0 exists, but the method returns true for a virtual card either way.
     */
    public final boolean applyVirtualCardStyle(ResponseTypes.CardState cardState) {
        String id = cardState.id;
        // Only cards whose id is "VirtualCard" are styled, with the background all card types
        // share. The return value says whether the style applied.
        if (!id.equals("VirtualCard")) {
            return false;
        }
        int drawableId = CardContainerView.CardType.getLayoutId(CardContainerView.CardType.Unknown);
        if (getChildAt(0) != null) {
            getChildAt(0).setBackgroundDrawable(getAct().getResources().getDrawable(drawableId));
        }
        return true;
    }

    /**
     * While interactionLocked is true, the width spec passes through unchanged but the height is
     * forced to exactly 30dp (1073741824 is MeasureSpec.EXACTLY). Otherwise both specs go to the
     * base measure unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!this.interactionLocked) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(30.0f), 1073741824));
        }
    }

    /**
     * Casts the context to Act. Many methods go through here, so a card created with any other
     * context type throws ClassCastException on its first call.
     */
    public final Act getAct() {
        return (Act) getContext();
    }

    /**
     * Chooses a rounded color by priority. When any multi-gift variant is on and the card has
     * gifts, the highlight color wins. Otherwise liked-me beats say-hi, which beats the caller's
     * color. For example, liked and said-hi both true without gifts gives colorLiked. The radius
     * is in pixels.
     */
    private static Drawable buildCardBackground(boolean hasGifts, boolean likedMe, boolean saidHi, int color, float radius) {
        if ((!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) || !hasGifts) {
            if (likedMe) {
                return ImageDrawables.createRoundedColorDrawable(colorLiked, radius);
            }
            if (saidHi) {
                return ImageDrawables.createRoundedColorDrawable(colorSayHi, radius);
            }
            return ImageDrawables.createRoundedColorDrawable(color, radius);
        }
        return ImageDrawables.createRoundedColorDrawable(colorHighlight, radius);
    }

    /**
     * Rebinds the card for one user. It resets the overlays and picks the styling flags, then
     * rebinds the identity views only when the user or signed-in user changed. After that it
     * applies backgrounds, badges, tips, questions, the letter, gifts and indicator state.
     * onGiftSent receives the user id and the sent count. onGiftClick receives the card id and
     * gift source and also serves letter taps. questionRate is the question sampling threshold,
     * and delayLetter delays the letter animation by 300 ms.
     */
    public final void bindUser(final UserProfile7 me, final UserProfile7 user, final ResponseTypes.CardState cardState,
            final Action2<String, Integer> onGiftSent, final Action2<String, String> onGiftClick, boolean giftEnabled,
            int questionRate, boolean delayLetter) {
        // Overlays shown by setMode or by a previous bind are hidden before anything is shown, so
        // a recycled card does not keep the last user's gift cards, tips or question box.
        this.mode = CardMode.profile;
        ViewUtils.setVisible(this.cardContainer, true);
        ViewUtils.setVisible(this.photoView, true);
        ViewUtils.setVisible(this.cardImage, false);
        ViewUtils.setVisible(this.actionRow, false);
        ViewUtils.setVisible(this.leftButton, false);
        ViewUtils.setVisible(this.rightButton, false);
        ViewUtils.setVisible(this.questionBox, false);
        ViewUtils.setVisible(this.singleQuestionText, false);
        ViewUtils.setVisible(this.giftCardSecond, false);
        ViewUtils.setVisible(this.giftCardFirst, false);
        ViewUtils.setVisible(this.giftCardThird, false);
        ViewUtils.setVisible(this.giftAnimation, false);
        ViewUtils.setVisible(this.letterTip, false);
        ViewUtils.setVisible(this.sayHiTip, false);
        ViewUtils.setVisible(this.giftTipText, false);
        ViewUtils.setVisible(this.giftButton, false);
        ViewUtils.setVisible(this.giftBadge, false);
        ViewUtils.setVisible(this.superCrushBox, true);
        ViewUtils.setVisible(this.userInfoBox, false);
        if (this.inflatedDialogView != null) {
            ViewUtils.setShown(this.inflatedDialogView, false);
        }
        if (this.dialogView != null) {
            ViewUtils.setShown(this.dialogView, false);
        }
        // With this flag the bottom bar becomes INVISIBLE (4) and keeps its space. Without it the
        // bar's visibility is not touched here.
        if (AbFlags.isBottomBarHidden()) {
            this.bottomBar.setVisibility(4);
        }
        this.contentVisible = true;
        setBackgroundDrawable(getContext().getResources().getDrawable(2131231112));
        // Restores the right indicator's default colors and icon, undoing a heart-confession style
        // left by an earlier drag.
        resetConfessionButton();
        // cardInfo must be set before getGiftList runs below, because getGiftList reads it. Set
        // later, the gift flag would describe the previous card.
        this.cardInfo = cardState;
        boolean likedMe = user.hasLikedMe();
        boolean hasGifts = !CollectionUtils.isNullOrEmpty(getGiftList());
        boolean saidHi = user.hasPaidSayHi();
        boolean selected;
        // Under the selected-card experiment, infoText follows cardState.isSelected(). A selected
        // user has the three styling flags cleared, so tags and the info box take none of the
        // liked, gift or say-hi colors.
        if (ExperimentFlags.isSelectedCardOn()) {
            ViewUtils.setShown(this.infoText, cardState.isSelected());
            this.infoText.setText(cardState.selectedText);
            selected = user.isSelectedUser();
            if (selected) {
                hasGifts = false;
                likedMe = false;
                saidHi = false;
            }
        } else {
            ViewUtils.setShown(this.infoText, false);
            selected = false;
        }
        // Indicators start hidden; onParentSwipeProgress reveals them as the card is dragged.
        this.rightButton.setVisibility(4);
        this.leftButton.setVisibility(4);
        this.superCrushIcon.setVisibility(4);
        this.superCrushBox.setVisibility(4);
        // Cleared here and set true only at the end of the identity block, so the frame offsets at
        // the end of the bind run only when that block ran.
        this.userBound = false;
        // When the same pair is bound again by equals, photos, name, badges and bio are skipped
        // and the views keep what they show. me must be non-null at this point, since equals is
        // called on it.
        if (!user.equals(this.lastTargetUser) || !me.equals(this.lastMe)) {
            this.lastTargetUser = user;
            this.lastUser = user;
            this.lastMe = me;
            this.photoCard.setMedia(user.getMediaFrom(0));
            TextView photoCountText = this.photoCard.photoCountText;
            photoCountText.setText("" + user.mediaList.size());
            // The photo count shows only for two or more media items; a single photo hides it with
            // GONE.
            if (user.mediaList.size() > 1) {
                photoCountText.setVisibility(0);
            } else {
                photoCountText.setVisibility(8);
            }
            ViewUtils.setVisible(this.photoCard.questionIcon, isQuestionShown(user));
            ViewUtils.setShown(this.photoCard.vipFrame, user.isVip() && AbFlags.isVipFrameOn());
            if (me != null) {
                ViewUtils.setMarginStart(this.nameText, 0);
                ViewUtils.setMarginStart(this.infoRow, 0);
            }
            // Badge V1 shows the active badge when the active-user filter is on and the user is
            // active. It shows the new badge when the new-user filter is on and the account was
            // created within 2 days. The name's maximum width keeps back 80dp plus measured badge
            // text widths. For example, at density 3 with a 1080px card, 240px is kept back before
            // those widths.
            if (AbTestUtils.isActiveNewBadgeV1()) {
                ViewUtils.setShown(this.activeBadge, PutongApp.userSession.filterSettings.isEnabled(PickCardFactory.CardType.advanced_filter_user_active) && user.isActive());
                boolean showNew;
                if (PutongApp.userSession.filterSettings.isEnabled(PickCardFactory.CardType.advanced_filter_user_new) && DateUtils2.isWithinDays((long) user.createdTime, 2)) {
                    showNew = true;
                } else {
                    showNew = false;
                }
                ViewUtils.setShown(this.newBadge, showNew);
                Paint paint = new Paint();
                paint.setTextSize(this.ageText.getTextSize());
                this.nameText.setMaxWidth((int) (getMeasuredWidth() - DisplayUtils.dpToPx(80.0f)
                        - (ViewUtils.isVisible(this.activeBadge) ? paint.measureText(this.ageText.getText().toString()) : 0.0f)
                        - (ViewUtils.isVisible(this.newBadge) ? paint.measureText(this.newBadge.getText().toString()) : 0.0f)));
            } else if (AbTestUtils.isActiveNewBadgeV2()) {
                // Badge V2 uses a 7-day window for the new badge and keeps back 100dp plus the new
                // badge's text. For example, 1080 − 300 − a 90px badge text gives 690px. The name
                // width is taken from the measured card width, which is 0 before the first measure
                // pass.
                ViewUtils.setShown(this.activeBadge, PutongApp.userSession.filterSettings.isEnabled(PickCardFactory.CardType.advanced_filter_user_active) && user.isActive());
                ViewUtils.setShown(this.newBadge,
                        PutongApp.userSession.filterSettings.isEnabled(PickCardFactory.CardType.advanced_filter_user_new) && DateUtils2.isWithinDaysOf(DateUtils2.now(), (long) user.createdTime, 7));
                Paint paint = new Paint();
                paint.setTextSize(this.newBadge.getTextSize());
                this.nameText.setMaxWidth((int) (getMeasuredWidth() - DisplayUtils.dpToPx(100.0f)
                        - (ViewUtils.isVisible(this.newBadge) ? paint.measureText(this.newBadge.getText().toString()) : 0.0f)));
                // The pulse is attached to the badge, so a later bind where the badge is hidden
                // can cancel it through cancelAnimator.
                if (ViewUtils.isVisible(this.activeBadge)) {
                    ImageView badge = this.activeBadge;
                    // endless pulse of the active badge
                    ObjectAnimator scaleX = AnimatorFactory2.createAnimator(badge, "scaleX", 200L, 2000L, null, 1.0f, 1.1f, 1.0f);
                    scaleX.setRepeatCount(-1);
                    ObjectAnimator scaleY = AnimatorFactory2.createAnimator(badge, "scaleY", 200L, 2000L, null, 1.0f, 1.1f, 1.0f);
                    scaleY.setRepeatCount(-1);
                    Animator pulse = AnimatorFactory2.combine(scaleX, scaleY);
                    AnimatorFactory2.attachAnimator(badge, pulse);
                    pulse.start();
                } else {
                    AnimatorFactory2.cancelAnimator(this.activeBadge);
                }
            }
            // With truncation on, names longer than 8 characters keep their first 8 followed by
            // "...", so "ABCDEFGHIJ" shows as "ABCDEFGH...". With truncation off the full name
            // shows.
            if (AbTestUtils.isNameTruncated()) {
                if (user.name.length() > 8) {
                    this.nameText.setText(String.format("%s...", user.name.substring(0, 8)));
                } else {
                    this.nameText.setText(user.name);
                }
            } else {
                this.nameText.setText(user.name);
            }
            // locationText carries the zodiac sign derived from the birthday. Its background comes
            // from buildCardBackground over that sign's own color.
            this.locationText.setText(DateUtils2.getZodiacName(user.profile.birthday));
            this.locationText.setBackgroundDrawable(buildCardBackground(hasGifts, likedMe, saidHi, DateUtils2.getZodiacColor(user.profile.birthday), DisplayUtils.dpToPx(4.0f)));
            // user.age must be non-null here, because intValue is called on it. The public
            // bindMatchCount checks for null before it does the same.
            bindGenderBadge(this.tagText, user.gender, user.age.intValue(), likedMe, hasGifts, saidHi);
            Act act = getAct();
            // The bio falls back in order. First comes the school, when education is active. Next
            // comes the work text, formatted from department and company when both are set,
            // otherwise their plain join, otherwise the school. Then a string resource or the
            // company is tried, and finally the distance.
            String bio = "";
            if (user.profile.education.active) {
                bio = user.profile.education.school;
                this.bioText.setText(bio);
            } else if (user.profile.work.active) {
                String jobText;
                if (!TextUtils.isEmpty(user.profile.work.department) && !TextUtils.isEmpty(user.profile.work.company)) {
                    jobText = act.getString(2131691274, user.profile.work.department, user.profile.work.company);
                } else {
                    jobText = user.profile.work.department + user.profile.work.company;
                }
                bio = TextUtils.isEmpty(jobText) ? user.profile.education.school : jobText;
                this.bioText.setText(bio);
            }
            // This second attempt runs when neither branch above produced a text. Active education
            // gives a fixed string resource, and anything else gives the company.
            if (TextUtils.isEmpty(bio)) {
                bio = user.profile.education.active ? PutongApp.context.getString(2131690825) : user.profile.work.company;
                this.bioText.setText(bio);
            }
            // The distance is the last resort. Under the privacy membership flag a hidden user
            // gets an empty bio instead.
            if (TextUtils.isEmpty(bio)) {
                if (AbTestUtils.isPrivacyMembershipOn()) {
                    if (MembershipRepository.isHiddenUser(user)) {
                        this.bioText.setText("");
                    } else {
                        this.bioText.setText(DateUtils2.formatDistance(user.location.distance, true));
                    }
                } else {
                    this.bioText.setText(DateUtils2.formatDistance(user.location.distance, true));
                }
            }
            this.userBound = true;
        }
        // The description and match tags use liked styling only before a match, so a matched user
        // who liked the viewer gets the plain colors.
        bindDescription(this.firstTagText, this.secondTagText, user, me, likedMe && !cardState.matched, hasGifts, saidHi);
        // The progress rail is hidden by default; only the say-hi frame style shows it again.
        this.progressRail.setVisibility(8);
        // The selected style applies when the experiment is on and either the user or the card is
        // selected. The photo panel then gets 3dp padding and a 6dp top radius so it sits inside
        // the selected frame.
        if (ExperimentFlags.isSelectedCardOn() && (user.isSelectedUser() || this.cardInfo.isSelected())) {
            // Padding is saved and restored around each background change. Setting a background
            // drawable applies that drawable's padding to the view, which would shift the
            // container's content.
            int paddingLeft = this.cardContainer.getPaddingLeft();
            int paddingTop = this.cardContainer.getPaddingTop();
            int paddingRight = this.cardContainer.getPaddingRight();
            int paddingBottom = this.cardContainer.getPaddingBottom();
            this.cardContainer.setBackgroundDrawable(getAct().getDrawableCompat(2131231591));
            this.cardContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            setVirtualCardBackground();
            if (getChildAt(0) != null) {
                int padding = DisplayUtils.dpToPx(3.0f);
                getChildAt(0).setPadding(padding, padding, padding, padding);
                ViewUtils.requestLayout(getChildAt(0));
            }
            this.photoCard.setTopRadius(DisplayUtils.dpToPx(6.0f));
        } else {
            // Outside the selected style, the frame follows the same order as the tags. Gifts
            // under a multi-gift variant come first, then liked-me before a match, then paid
            // say-hi, then the default frame.
            if ((!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) || CollectionUtils.isNullOrEmpty(getGiftList())) {
                if (user.hasLikedMe() && !this.cardInfo.matched) {
                    int paddingLeft = this.cardContainer.getPaddingLeft();
                    int paddingTop = this.cardContainer.getPaddingTop();
                    int paddingRight = this.cardContainer.getPaddingRight();
                    int paddingBottom = this.cardContainer.getPaddingBottom();
                    this.cardContainer.setBackgroundDrawable(getAct().getDrawableCompat(2131233266));
                    this.cardContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else if (user.hasPaidSayHi()) {
                    int paddingLeft = this.cardContainer.getPaddingLeft();
                    int paddingTop = this.cardContainer.getPaddingTop();
                    int paddingRight = this.cardContainer.getPaddingRight();
                    int paddingBottom = this.cardContainer.getPaddingBottom();
                    this.cardContainer.setBackgroundDrawable(getAct().getDrawableCompat(2131233133));
                    this.cardContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    // In say-hi frame style the container drops its background and the progress
                    // rail draws the frame instead. The rail is sized after the photo panel's next
                    // layout, inset by 14dp.
                    if (AbTestUtils.isSayHiFrameStyle()) {
                        this.cardContainer.setBackgroundDrawable(null);
                        this.progressRail.setVisibility(0);
                        this.progressRail.setBackgroundRes(getAct().getDrawableCompat(2131233132));
                        this.progressRail.setBorderRadius(DisplayUtils.dpToPx(4.0f));
                        this.progressRail.setRailAngle(0);
                        int inset = offsetLarge + offsetSmall;
                        ViewUtils.postLayoutAction(this.photoView, size -> layoutProgressRail(inset, size));
                    }
                } else {
                    int paddingLeft = this.cardContainer.getPaddingLeft();
                    int paddingTop = this.cardContainer.getPaddingTop();
                    int paddingRight = this.cardContainer.getPaddingRight();
                    int paddingBottom = this.cardContainer.getPaddingBottom();
                    this.cardContainer.setBackgroundDrawable(getAct().getDrawableCompat(2131231092));
                    this.cardContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
            } else {
                int paddingLeft = this.cardContainer.getPaddingLeft();
                int paddingTop = this.cardContainer.getPaddingTop();
                int paddingRight = this.cardContainer.getPaddingRight();
                int paddingBottom = this.cardContainer.getPaddingBottom();
                this.cardContainer.setBackgroundDrawable(getAct().getDrawableCompat(2131231642));
                this.cardContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            // With the experiment on but the card not selected, the frame left by an earlier
            // selected bind is removed. The photo panel loses its background and padding, and the
            // photo card returns to its default top radius.
            if (ExperimentFlags.isSelectedCardOn() && getChildAt(0) != null) {
                if (getChildAt(0) != null) {
                    getChildAt(0).setBackgroundDrawable(null);
                }
                getChildAt(0).setPadding(0, 0, 0, 0);
                ViewUtils.requestLayout(getChildAt(0));
                this.photoCard.setTopRadius(getResources().getDimension(2131165275));
            }
        }
        // VIP badge V2 is 44x16dp for VIP users with a level badge under the level flag, and
        // 34x16dp otherwise.
        if (AbTestUtils.isVipBadgeV2()) {
            if (AbTestUtils.isVipLevelBadge() && user.isVip() && VipFrag.hasLevelBadge(user)) {
                ViewGroup.LayoutParams layoutParams = this.vipBadge.getLayoutParams();
                layoutParams.width = DisplayUtils.dpToPx(44.0f);
                layoutParams.height = DisplayUtils.dpToPx(16.0f);
                this.vipBadge.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = this.vipBadge.getLayoutParams();
                layoutParams.width = DisplayUtils.dpToPx(34.0f);
                layoutParams.height = DisplayUtils.dpToPx(16.0f);
                this.vipBadge.setLayoutParams(layoutParams);
            }
            // A clickable badge maps the plan to months: vip12 gives 12, vip3 gives 3, vip1 gives
            // 1, and any other plan gives 0. The listener is cleared in every other case, so a
            // recycled card does not open the purchase dialog.
            if (AbTestUtils.isVipBadgeClickable() && isSwipeEnabled() && user.isVip()) {
                int months = user.membership.plan == VipPlan.vip12 ? 12 : user.membership.plan == VipPlan.vip3 ? 3 : user.membership.plan == VipPlan.vip1 ? 1 : 0;
                this.vipBadge.setOnClickListener(view -> openVipPurchase(months));
            } else {
                this.vipBadge.setOnClickListener(null);
            }
        }
        // bindVipBadge sets the base badge image first. The two checks after it swap the image for
        // gift cards and for say-hi cards when the badge is visible; if both hold, the say-hi
        // image wins because it is applied last.
        VipFrag.bindVipBadge(getAct(), user, this.vipBadge, true, false);
        if ((AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) && ViewUtils.isVisible(this.vipBadge) && hasGifts) {
            this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131233559));
        }
        if (AbTestUtils.isPaidSayHiOn() && ViewUtils.isVisible(this.vipBadge) && saidHi) {
            this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131233561));
        }
        // The info box widgets are reset before the branches below: the ring is not empty and has
        // no background, the match text gets its default color, and the say-hi box and match hint
        // are hidden.
        this.sayHiButton.setBackground(null);
        this.sayHiButton.setEmpty(false);
        this.matchCountText.setTextColor(ColorUtils2.parseColor("#03aeff"));
        ViewUtils.setVisible(this.sayHiBox, false);
        ViewUtils.setVisible(this.matchHintBox, false);
        // A selected user hides the info box but keeps its space, and shows the match hint
        // instead. Characters 4 and 5 of the hint become 17dip and bold: StyleSpan 1 is bold, and
        // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if (selected) {
            this.userInfoBox.setVisibility(4);
            ViewUtils.setVisible(this.matchHintBox, true);
            SpannableString hint = new SpannableString(user.isFemale()
                    ? "\u5979\u901a\u8fc7 \u4f18\u9009 \u53d1\u73b0\u4e86\u4f60"
                    : "\u4ed6\u901a\u8fc7 \u4f18\u9009 \u53d1\u73b0\u4e86\u4f60");
            hint.setSpan(new AbsoluteSizeSpan(17, true), 4, 6, 33);
            hint.setSpan(new StyleSpan(1), 4, 6, 33);
            this.matchText.setText(hint);
        }
        // Without multi-gift styling, or without gifts, there are three cases: liked-me before a
        // match, paid say-hi, or neither. With multi-gift styling and gifts, the name and bio turn
        // white and the info box shows only for liked-me.
        if ((!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) || !hasGifts) {
            // Liked-me shows white name text (-1 is 0xFFFFFFFF) and the info box with one of two
            // strings picked by gender. The VIP badge image is chosen by the SVIP flag, then by
            // plan level, then the default. The match dialog is hidden.
            if (likedMe && !cardState.matched) {
                this.nameText.setTextColor(-1);
                this.bioText.setTextColor(ColorUtils2.parseColor("#b3ffffff"));
                this.userInfoBox.setVisibility(0);
                if (user.gender == Gender.female) {
                    this.matchCountText.setText(getAct().getStringRes(2131691150));
                } else {
                    this.matchCountText.setText(getAct().getStringRes(2131691151));
                }
                if (AbTestUtils.isSvipBadgeOn()) {
                    if (user.isSvip()) {
                        this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131233557));
                    } else {
                        this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131233562));
                    }
                } else if (AbTestUtils.isVipLevelBadge() && user.isVip()) {
                    if (user.membership.plan == VipPlan.vip12) {
                        this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131232378));
                    } else if (user.membership.plan == VipPlan.vip3) {
                        this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131232377));
                    } else {
                        this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131233562));
                    }
                } else {
                    this.vipBadge.setImageDrawable(getAct().getDrawableCompat(2131233562));
                }
                if (this.inflatedDialogView != null) {
                    this.inflatedDialogView.setVisibility(8);
                }
            } else if (AbTestUtils.isPaidSayHiOn() && saidHi) {
                this.nameText.setTextColor(-1);
                this.bioText.setTextColor(ColorUtils2.parseColor("#b3ffffff"));
                this.userInfoBox.setVisibility(0);
                this.sayHiButton.setEmpty(true);
                this.sayHiButton.setBackgroundResource(2131233143);
                this.matchCountText.setText("\u4ed6\u5bf9\u4f60\u6253\u62db\u547c\u5566!");
                this.matchCountText.setTextColor(ColorUtils2.parseColor("#d84d37"));
                HashSet shownIds = new HashSet<>((Collection) this.shownSayHiTips.get());
                // the tip is shown for at most five different users
                if (shownIds.size() < 5 || shownIds.contains(user.id)) {
                    // A user already in the shown set stays eligible, so the tip keeps appearing
                    // for that user until it is tapped. With five ids stored, a sixth new user
                    // gets no tip. The set is written back on every eligible bind.
                    shownIds.add(user.id);
                    this.shownSayHiTips.set(shownIds);
                    // Read from storage: a tap on another card is not in this card's cached copy.
                    HashSet clickedIds = new HashSet<>(this.clickedSayHiTips.getPrefs().getStringSet(this.clickedSayHiTips.id, new HashSet<>()));
                    // A tap stores the user id, so the tip stays hidden for that user on later
                    // binds.
                    if (!clickedIds.contains(user.id)) {
                        ViewUtils.setVisible(this.sayHiBox, true);
                        this.sayHiText.setText("\u4ed6\u4f7f\u7528\u4e86\"\u4ed8\u8d39\u6253\u62db\u547c\"\u529f\u80fd\u8feb\u5207\u60f3\u8ba4\u8bc6\u4f60\uff0c\u53f3\u6ed1\u7acb\u5373\u914d\u5bf9~");
                        this.sayHiBox.setOnClickListener(view -> dismissSayHiTip(clickedIds, user));
                    }
                }
            } else {
                // The plain case uses the VIP name color when that flag is on and the user is VIP.
                // It clears compound drawables from the name and hides the info box with
                // INVISIBLE.
                if (AbTestUtils.isVipNameColorOn() && user.isVip()) {
                    this.nameText.setTextColor(getAct().getColorRes(2131100537));
                } else {
                    this.nameText.setTextColor(getAct().getColorRes(2131100540));
                }
                this.bioText.setTextColor(getAct().getColorRes(2131100543));
                this.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                this.userInfoBox.setVisibility(4);
                // Matched cards show the match dialog with both users' photos. The stub's parent
                // becomes null once it is inflated, which is how the stub is inflated only once
                // and reused after that.
                if (cardState.matched) {
                    if (cardState.pendingEntrance) {
                        // This work is deferred until the card is ready. The callback inflates the
                        // stub if needed and shows the match dialog with 42dp photos. It then
                        // turns the entrance into a left fly-in and registers itself in
                        // the completion callbacks.
                        runWhenReady(new VoidCallback2() {
                            @Override
                            public final void call() {
                                if (dialogStub.getParent() != null) {
                                    inflatedDialogView = (BottomActionView) dialogStub.inflate();
                                }
                                inflatedDialogView.showAbove(me.mediaList.get(0).getPhotoItem().withSize(DisplayUtils.dpToPx(42.0f)),
                                        user.mediaList.get(0).getPhotoItem().withSize(DisplayUtils.dpToPx(42.0f)), SwipeCardView.this, true);
                                cardState.pendingDirection = SwipeCardView2.SwipeDirection.LEFT;
                                cardState.pendingEntrance = false;
                                SwipeCardView2 card = SwipeCardView.this;
                                card.addCompletionCallback(this);
                            }
                        });
                    } else {
                        // The immediate path shows the dialog at once, using each main photo's
                        // best URL.
                        if (this.dialogStub.getParent() != null) {
                            this.inflatedDialogView = (BottomActionView) this.dialogStub.inflate();
                        }
                        this.inflatedDialogView.setVisibility(0);
                        this.inflatedDialogView.showAbove(me.getMainPhoto().getImage().bestUrl(), user.getMainPhoto().getImage().bestUrl(), this, false);
                    }
                }
                // The place sign needs an unliked, unmatched user with a named shared place. It
                // records the show and restyles the info box with a place line built from one of
                // two gendered texts. Tapping it opens the places list.
                if (ExperimentFlags.isPlaceSignOn() && !likedMe && !cardState.matched && user.sharedPlace != null && !TextUtils.isEmpty(user.sharedPlace.name)) {
                    Moment.Place place = user.sharedPlace;
                    PlaceTracker.markShown(user.id);
                    this.sayHiButton.setEmpty(true);
                    this.userInfoBox.setBackgroundResource(2131232944);
                    this.matchCountText.setTextColor(-1);
                    this.sayHiButton.setBackgroundResource(2131232892);
                    if (user.isFemale()) {
                        this.matchCountText.setText(String.format("\u5979\u4e5f\u53bb\u8fc7%s", place.name));
                    } else {
                        this.matchCountText.setText(String.format("\u4ed6\u4e5f\u53bb\u8fc7%s", place.name));
                    }
                    // Gravity 16 is CENTER_VERTICAL, which centres the ring and text inside the
                    // padded box.
                    this.userInfoBox.setGravity(16);
                    this.userInfoBox.setPadding(this.userInfoBox.getPaddingLeft(), DisplayUtils.paddingSmall, this.userInfoBox.getPaddingRight(), DisplayUtils.paddingSmall);
                    ViewUtils.placeAt(this.userInfoBox, this.userInfoBox.getTop(), true, true);
                    ViewUtils.setClickListener(this.userInfoBox, view -> openPlaces());
                    this.userInfoBox.setVisibility(0);
                }
            }
        } else {
            this.nameText.setTextColor(-1);
            this.bioText.setTextColor(-1);
            if (likedMe) {
                this.userInfoBox.setVisibility(0);
                if (user.gender == Gender.female) {
                    this.matchCountText.setText(getAct().getStringRes(2131691150));
                } else {
                    this.matchCountText.setText(getAct().getStringRes(2131691151));
                }
            } else {
                this.userInfoBox.setVisibility(4);
            }
        }
        // For a liked user under the place-sign flag, the info box gets a fixed background and a
        // do-nothing listener. The listener makes the box clickable, so taps on it are consumed.
        // This runs after the branches above and overrides their background.
        if (likedMe && ExperimentFlags.isPlaceSignOn()) {
            this.userInfoBox.setBackgroundResource(2131231759);
            // no-op listener
            this.userInfoBox.setOnClickListener(view -> {
            });
            ViewUtils.placeAt(this.userInfoBox, this.userInfoBox.getTop(), true, true);
        }
        // A pending direction brings the card back from off-screen. Entrance starts at the
        // top-left rotated −60°, UP starts above, and LEFT and RIGHT start at that side. The
        // indicator fade runs only with pendingReveal. Clearing the direction before animateBack
        // keeps a rebind from repeating the move.
        if (cardState.pendingDirection != null) {
            if (cardState.pendingEntrance) {
                setTranslationX(-getFlyOutWidth());
                setTranslationY(-getFlyOutHeight());
                setRotation(-60.0f);
            } else if (cardState.pendingDirection == SwipeCardView2.SwipeDirection.UP) {
                setTranslationY(-getFlyOutHeight());
                animateConfessionButton(this.rightButton);
            } else if (cardState.pendingDirection == SwipeCardView2.SwipeDirection.LEFT) {
                setTranslationX(-getFlyOutWidth());
                animateConfessionButton(this.leftButton);
            } else if (cardState.pendingDirection == SwipeCardView2.SwipeDirection.RIGHT) {
                setTranslationX(getFlyOutWidth());
                animateConfessionButton(this.rightButton);
            }
            cardState.pendingDirection = null;
            animateBack();
        }
        if (cardState.matched) {
            hideExtraBadge(user, false, hasGifts, false);
        } else {
            hideExtraBadge(user, likedMe, hasGifts, saidHi);
        }
        // The user's verification is shown in actionRow. A tap opens the signed-in user's avatar
        // verification dialog.
        user.bindVerification(this.actionRow);
        this.actionRow.setOnClickListener(view -> showAvatarVerificationDialog(me));
        // Credit score is shown either inline in pointsText or as the badge in pointsRow. A user
        // without a score hides both (GONE) and re-lays out the row.
        if (AbFlags.isCreditScoreOn()) {
            if (user.creditScore != null) {
                if (AbFlags.isCreditScoreInline()) {
                    this.pointsText.setVisibility(0);
                    this.pointsText.setText("\u661f\u661f\u5206" + user.creditScore.score);
                    this.pointsText.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(user.hasLikedMe() ? colorLiked : getResources().getColor(2131099792),
                            DisplayUtils.dpToPx(4.0f)));
                    if (!this.creditDotBound) {
                        this.creditDotBound = true;
                        // The subscription lasts as long as the activity allows through bindLife.
                        // Each value toggles the dot, and errors are ignored.
                        getAct().bindLife(PutongApp.userSession.profileStore.creditDotSubject.asObservable()).subscribe(this::showCreditDot, error -> {
                        });
                    }
                    if (AbFlags.isCreditScoreClickable()) {
                        this.pointsText.setOnClickListener(view -> openCreditScore());
                    }
                } else if (AbFlags.isCreditScoreBadge()) {
                    this.pointsBadgeText.setVisibility(0);
                    this.pointsBadgeText.setText(String.format("%d\u5206", Integer.valueOf(user.creditScore.score)));
                    ViewUtils.relayout(this.pointsBadgeText);
                    ViewUtils.relayout(this.pointsRow);
                    ViewUtils.setClickListener(this.pointsBadgeText, view -> openCreditScoreTab());
                }
            } else {
                this.pointsText.setVisibility(8);
                this.pointsBadgeText.setVisibility(8);
                ViewUtils.relayout(this.pointsRow);
            }
        }
        boolean stickerShown;
        if (AbFlags.isCardStickerOn()) {
            // CardStickers.bind reports whether a sticker shows. The mutual-friends line appears
            // only when no sticker does, using the plural resource for counts above 1 and the
            // singular one for a count of 1.
            stickerShown = CardStickers.getInstance().bind(this.cardImage, me, user);
        } else {
            ViewUtils.setVisible(this.cardImage, false);
            stickerShown = false;
        }
        if (!stickerShown && user.relation.mutualFriends != null) {
            this.photoCard.mutualText.setText(DateUtils2.buildStyledText(getResources()
                    .getString(user.relation.mutualFriends.count > 1 ? 2131690767 : 2131690766, Integer.valueOf(user.relation.mutualFriends.count)),
                    getAct().getColorRes(com.p1.mobile.putong.R.color.white), DimensionUtil.getTypefaceStyle(3)));
            ViewUtils.setShown(this.photoCard.mutualText, true);
        } else {
            ViewUtils.setShown(this.photoCard.mutualText, false);
        }
        // break questionBlock leaves the chosen question view as it was set. break noQuestion
        // falls through to hiding the question view of the active mode and resetting userInfoBox's
        // lift.
        questionBlock:
        {
            if (AbTestUtils.isPrivateQuestionOn()) {
                boolean sampled;
                if (AbTestUtils.isPrivateQuestionSampled()) {
                    if (!PutongApp.userSession.feedRepository.itemCache.get().privateQuestion.hideSuggestCardQuestion) {
                        try {
                            // Sampling keeps a user pair when the sum of the two ids modulo the
                            // configured value is below questionRate. For example, ids 1001 and
                            // 2002 with modulo 100 give 3003 % 100 = 3, which is shown when
                            // questionRate is above 3. A non-numeric id counts as sampled.
                            sampled = (Long.parseLong(me.id) + Long.parseLong(user.id)) % PutongApp.config.questionSampling.modulo < questionRate;
                        } catch (NumberFormatException e) {
                            sampled = true;
                        }
                    } else {
                        sampled = false;
                    }
                } else {
                    sampled = true;
                }
                noQuestion:
                {
                    // Only a user with no questions and no answered private questions has nothing
                    // to show.
                    if (CollectionUtils.isNullOrEmpty(user.questions)) {
                        if (PrivateQuestions.getAnswered(user).isEmpty()) {
                            break noQuestion;
                        }
                    }
                    if (sampled) {
                        // Multi mode fills up to two titles into the two text views, and a third
                        // question is not shown. Views without a question are hidden and their
                        // listeners cleared. A visible info box is lifted by offsetTip so it does
                        // not overlap the question box.
                        if (AbTestUtils.isMultiPrivateQuestion()) {
                            List<PrivateQuestion> questions = PrivateQuestions.getQuestions(user);
                            if (questions != null && !questions.isEmpty()) {
                                ViewUtils.setShown(this.questionBox, true);
                                if (ViewUtils.isVisible(this.userInfoBox)) {
                                    this.userInfoBox.setTranslationY(-offsetTip);
                                }
                                EmoticonTextView[] questionViews = {this.questionText1, this.questionText2};
                                int index = 0;
                                for (EmoticonTextView questionView : questionViews) {
                                    if (questions.size() > index) {
                                        PrivateQuestion question = questions.get(index);
                                        questionView.setText(question.title);
                                        questionView.setOnClickListener(view -> openPrivateQuestion(question, user));
                                        ViewUtils.setShown(questionView, true);
                                    } else {
                                        questionView.setOnClickListener(null);
                                        ViewUtils.setShown(questionView, false);
                                    }
                                    index++;
                                }
                                ViewUtils.bringIntoView(this.questionBox);
                                PutongApp.userSession.searchManager.markQuestionShown(user.id);
                                break questionBlock;
                            }
                            ViewUtils.setShown(this.questionBox, false);
                            if (ViewUtils.isVisible(this.userInfoBox)) {
                                this.userInfoBox.setTranslationY(0.0f);
                            }
                            break questionBlock;
                        }
                        // Single mode shows the question from profileStore. A missing question or
                        // an empty title hides the view and drops the info box lift.
                        PrivateQuestion question = PutongApp.userSession.profileStore.getPrivateQuestion(user);
                        if (question != null && !TextUtils.isEmpty(question.title)) {
                            ViewUtils.setShown(this.singleQuestionText, true);
                            if (ViewUtils.isVisible(this.userInfoBox)) {
                                this.userInfoBox.setTranslationY(-offsetTip);
                            }
                            View.OnClickListener listener = view -> openPrivateQuestionTracked(question, user);
                            this.singleQuestionText.setText(question.title);
                            this.singleQuestionText.setOnClickListener(listener);
                            PutongApp.userSession.searchManager.markQuestionShown(user.id);
                            break questionBlock;
                        }
                        ViewUtils.setShown(this.singleQuestionText, false);
                        if (ViewUtils.isVisible(this.userInfoBox)) {
                            this.userInfoBox.setTranslationY(0.0f);
                        }
                        break questionBlock;
                    }
                }
                if (AbTestUtils.isMultiPrivateQuestion()) {
                    ViewUtils.setShown(this.questionBox, false);
                } else {
                    ViewUtils.setShown(this.singleQuestionText, false);
                }
                if (ViewUtils.isVisible(this.userInfoBox)) {
                    this.userInfoBox.setTranslationY(0.0f);
                }
            } else {
                if (AbTestUtils.isMultiPrivateQuestion()) {
                    ViewUtils.setShown(this.questionBox, false);
                } else {
                    ViewUtils.setShown(this.singleQuestionText, false);
                }
                if (ViewUtils.isVisible(this.userInfoBox)) {
                    this.userInfoBox.setTranslationY(0.0f);
                }
            }
        }
        // The letter card show is tracked once per user while swiping is enabled. animateLetter is
        // true only for that first show, so a rebind of the same user shows the panel without
        // animating it.
        if (AbTestUtils.isLetterAny()) {
            this.letterContent = user.letter;
            boolean animateLetter;
            if (isSwipeEnabled()) {
                if (!TextUtils.isEmpty(this.letterContent) && !user.id.equals(this.lastLetterUserId)) {
                    this.lastLetterUserId = user.id;
                    PutongApp.tracker.track("home.letter_card.show");
                    animateLetter = true;
                } else {
                    animateLetter = false;
                }
            } else {
                this.lastLetterUserId = null;
                animateLetter = false;
            }
            showLetterCard(delayLetter, animateLetter);
            // With letters enabled, the like button becomes the letter button. A tap sends a
            // letter, a long tap shows the remaining count in the tip, and a cancelled press
            // animation hides that tip.
            if (AbTestUtils.isLetterEnabled()) {
                ImageLoader.loadDrawable(this.likeButton, 2131233515);
                ViewUtils.setShown(this.likeButton, true);
                this.likeButton.setOnClickListener(view -> sendLetter(user, onGiftClick));
                this.likeButton.setOnLongClickListener(this::showLetterCount);
                this.likeButton.setOnCancelAnimationStartListener(() -> dismissTipText());
            } else {
                ViewUtils.setShown(this.likeButton, false);
            }
        } else {
            ViewUtils.setShown(this.photoCard.letterPanel, false);
            ViewUtils.setShown(this.likeButton, false);
        }
        // When the identity was rebound, the say-hi frame style moves inner content inward by
        // 14dp. At density 3, the indicator bar margins go from 24px to 66px, and actionRow and
        // the info overlay shift 42px toward the centre. Any other style resets these offsets to
        // zero.
        if (this.userBound) {
            ViewUtils.requestLayout(this.cardContainer);
            ViewUtils.requestLayout(this.cardImage);
            int inset = offsetLarge + offsetSmall;
            int margin = DisplayUtils.dpToPx(8.0f);
            if (this.photoCard.indicatorBar != null) {
                if (AbTestUtils.isSayHiFrameStyle() && this.lastTargetUser.hasPaidSayHi()) {
                    LinearLayout indicatorBar = this.photoCard.indicatorBar;
                    int offset = margin + inset;
                    ViewUtils.setVerticalMargins(indicatorBar, offset, offset, false);
                } else {
                    ViewUtils.setVerticalMargins(this.photoCard.indicatorBar, margin, margin, false);
                }
            }
            if (this.photoCard.mutualText != null) {
                if (AbTestUtils.isSayHiFrameStyle() && this.lastTargetUser.hasPaidSayHi()) {
                    this.photoCard.offsetMutualText(-inset, inset);
                } else {
                    this.photoCard.offsetMutualText(0, 0);
                }
            }
            if (AbTestUtils.isSayHiFrameStyle() && this.lastTargetUser.hasPaidSayHi()) {
                float negative = -inset;
                this.actionRow.setTranslationX(negative);
                float positive = inset;
                this.actionRow.setTranslationY(positive);
                this.photoCard.infoOverlay.setTranslationX(positive);
                this.photoCard.infoOverlay.setTranslationY(negative);
            } else {
                this.actionRow.setTranslationX(0.0f);
                this.actionRow.setTranslationY(0.0f);
                this.photoCard.infoOverlay.setTranslationX(0.0f);
                this.photoCard.infoOverlay.setTranslationY(0.0f);
            }
        }
        // In this gift variant, giftCardFirst shows the total gifts received and giftCardSecond
        // shows the count sent, which it holds itself. The cards stack 56dp tall above the gift
        // button with a 14dp gap, and move 24dp higher when the info box shows. At density 3 with
        // a button top of 1000px and a visible info box, one card sits at 760px; with both, the
        // sent card sits at 550px.
        if (AbTestUtils.isGiftAnyVariant()) {
            int receivedTotal = getGiftTotal();
            int sentCount = this.giftCardSecond.getCurrentCount();
            boolean hasReceived = receivedTotal > 0;
            boolean hasSent = sentCount > 0;
            this.giftCardSecond.setHighlighted(true);
            this.giftCardFirst.setHighlighted(false);
            ViewUtils.requestLayout(this.giftCardSecond);
            ViewUtils.requestLayout(this.giftCardFirst);
            int top = this.giftButton.getTop();
            int cardHeight = DisplayUtils.dpToPx(56.0f);
            int gap = cardHeight / 4;
            int infoOffset;
            if (this.userInfoBox.getVisibility() == 0) {
                infoOffset = DisplayUtils.dpToPx(24.0f);
            } else {
                infoOffset = 0;
            }
            if (!hasReceived && !hasSent) {
                this.giftCardSecond.setVisibility(8);
                this.giftCardSecond.setGiftCount(0);
                this.giftCardFirst.setVisibility(8);
                this.giftCardFirst.setGiftCount(0);
            } else if (hasReceived && !hasSent) {
                this.giftCardSecond.setVisibility(8);
                this.giftCardSecond.setGiftCount(0);
                this.giftCardFirst.setVisibility(0);
                this.giftCardFirst.setTop(top - cardHeight - infoOffset);
                this.giftCardFirst.setGiftCount(receivedTotal);
                ViewUtils.bringIntoView(this.giftCardFirst);
            } else if (!hasReceived && hasSent) {
                this.giftCardFirst.setVisibility(8);
                this.giftCardFirst.setGiftCount(0);
                this.giftCardSecond.setVisibility(0);
                this.giftCardSecond.setTop(top - cardHeight - infoOffset);
                this.giftCardSecond.setGiftCount(sentCount);
                ViewUtils.bringIntoView(this.giftCardSecond);
            } else {
                this.giftCardFirst.setVisibility(0);
                this.giftCardSecond.setVisibility(0);
                this.giftCardSecond.setTop(top - cardHeight * 2 - gap - infoOffset);
                this.giftCardFirst.setTop(top - cardHeight - infoOffset);
                this.giftCardSecond.setGiftCount(sentCount);
                this.giftCardFirst.setGiftCount(receivedTotal);
                ViewUtils.bringIntoView(this.giftCardFirst);
                ViewUtils.bringIntoView(this.giftCardSecond);
            }
            this.giftCardSecond.setOnClickListener(view -> openGiftPurchaseFromSent());
            this.giftCardFirst.setOnClickListener(view -> openGiftPurchaseFromReceived());
            // Tips are refreshed, the gift animation is placed after the next layout, and the tip
            // text is hidden along with its pending fade.
            refreshTopTips();
            this.giftAnimation.setVisibility(0);
            ViewUtils.postLayoutAction(this.giftAnimation, size -> placeGiftAnimation(size));
            hideLetterTip();
            if (GiftConfig2.getInstance().isFeatureOn()) {
                refreshGiftButton();
                // The show event is logged once per user id, and only while swiping is enabled.
                if (isSwipeEnabled() && !user.id.equals(this.lastGiftShownUserId)) {
                    this.lastGiftShownUserId = user.id;
                    PutongApp.tracker.logShow("gift_swipe_card_gift_show");
                }
                this.giftButton.setOnClickListener(view -> onGiftButtonClick(giftEnabled, user, onGiftClick, onGiftSent));
            } else {
                this.giftButton.setVisibility(8);
            }
        } else if (!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) {
            if (isSwipeEnabled()) {
                this.lastGiftShownUserId = user.id;
            }
        } else {
            // Multi-gift variants label the gift cards with the user's gender and name, then bind
            // up to three gift cards from the showcase cache or the card's gift summary.
            this.giftCardFirst.setGender(user.gender == Gender.female);
            this.giftCardFirst.setUserName(user.name);
            this.giftCardSecond.setGender(user.gender == Gender.female);
            this.giftCardThird.setGender(user.gender == Gender.female);
            this.giftCardThird.setUserName(user.name);
            bindGiftCards(giftEnabled);
            refreshTopTips();
            hideLetterTip();
            if (GiftConfig2.getInstance().isFeatureOn()) {
                if (isSwipeEnabled() && !user.id.equals(this.lastGiftShownUserId)) {
                    this.lastGiftShownUserId = user.id;
                    PutongApp.tracker.logShow("gift_swipe_card_gift_show");
                }
                refreshGiftButton();
                this.giftButton.setOnClickListener(view -> onMultiGiftButtonClick(giftEnabled, onGiftClick, cardState));
                // The gift hint shows at most once per calendar day in the Asia/Shanghai time
                // zone. It never shows on the day the signed-in account was created, and it needs
                // a visible gift button and a user activity level of 7 or more. Showing it stores
                // the current time, which blocks further hints that day.
                if (AbTestUtils.isMultiGift4Any() && isSwipeEnabled()
                        && !DateUtils2.isToday((long) PutongApp.userSession.profileStore.getMe().createdTime, TimeZone.getTimeZone("Asia/Shanghai"))
                        && !DateUtils2.isToday(GiftConfig2.getInstance().lastTipTime.get().longValue(), TimeZone.getTimeZone("Asia/Shanghai"))
                        && this.giftButton.getVisibility() == 0 && user.activityLevel >= 7) {
                    this.giftHint.setText(GiftConfig2.getInstance().getTipText());
                    this.giftHint.setOnClickListener(view -> clickGiftFromTip());
                    ViewUtils.setVisible(this.giftHint, true);
                    if (AbTestUtils.isMultiGift4Any()) {
                        PutongApp.tracker.track(true, "gifttips.show", false, "showFrom", "homepage");
                    }
                    GiftConfig2.getInstance().lastTipTime.put(DateUtils2.now());
                } else {
                    ViewUtils.setVisible(this.giftHint, false);
                    this.giftHint.setText(null);
                    this.giftHint.setOnClickListener(null);
                }
                if (AbTestUtils.isMultiGift4Any()) {
                    // Super crush replaces the right indicator only when its gift is configured
                    // and either owned at least once or affordable from the wallet's coins. For
                    // example, 120 coins against a price of 100 enables it.
                    if (GiftConfig2.getInstance().isSuperCrushGiftOn() && GiftConfig2.getInstance().superCrushTipEnabled.get()) {
                        if (!TextUtils.isEmpty(GiftConfig2.getInstance().getSuperCrushGiftId())) {
                            GiftItem2 gift = GiftConfig2.getInstance().findGift(GiftConfig2.getInstance().getSuperCrushGiftId());
                            if (gift != null) {
                                this.superCrushShown = GiftConfig2.getInstance().getOwnedCount(gift.id) > 0
                                        || PutongApp.userSession.walletStore.getWallet() != null && PutongApp.userSession.walletStore.getWallet().coins >= gift.purchasePrice;
                            } else {
                                this.superCrushShown = false;
                            }
                        } else {
                            this.superCrushShown = false;
                        }
                    } else {
                        this.superCrushShown = false;
                    }
                } else {
                    this.superCrushShown = false;
                }
                // Under the new-match badge flag, a swipe-enabled card subscribes to the match
                // counts. A disabled card hides the badge and tip instead.
                if (AbTestUtils.isNewMatchBadgeOn()) {
                    if (isSwipeEnabled()) {
                        this.giftTipShown = false;
                        // The badge and tip follow the new-match stream. giftTipShown is reset so
                        // this card can show its own tip.
                        // The previous bind's subscription is dropped; the new one replays the
                        // current counts, since this bind hid the badge.
                        if (this.newMatchCountsSub != null) {
                            this.newMatchCountsSub.unsubscribe();
                        }
                        this.newMatchCountsSub = getAct().bindLife(PutongApp.userSession.swipeStore.newMatchCounts).asObservable().subscribe(this::showNewMatchBadge, this::hideNewMatchBadge);
                    } else {
                        this.giftTipShown = false;
                        setGiftBadgeVisible(false);
                        hideGiftTip();
                    }
                }
            }
        }
        // For a user who wants a date today, the confession box shows one of two fixed texts
        // picked by the signed-in user's gender. Any other gender leaves the previous text.
        if (AbTestUtils.isDateIntentOn() && user.wantsDateToday) {
            if (PutongApp.userSession.profileStore.getMe().gender == Gender.male) {
                this.confessionText.setText("\u4eca\u5929\u60f3\u88ab\u64a9");
            } else if (PutongApp.userSession.profileStore.getMe().gender == Gender.female) {
                this.confessionText.setText("\u4eca\u5929\u60f3\u7ea6\u4f1a");
            }
            ViewUtils.setVisible(this.confessionBox, true);
        } else {
            ViewUtils.setVisible(this.confessionBox, false);
        }
        // The online icon needs the online flag, or the liked-only flag for a user who liked the
        // viewer. Even then it shows only for an active user.
        if (!AbTestUtils.isOnlineIconOn() && (!AbTestUtils.isOnlineIconForLiked() || !user.hasLikedMe())) {
            ViewUtils.setVisible(this.onlineIcon, false);
        } else if (user.isActive()) {
            ViewUtils.setVisible(this.onlineIcon, true);
        } else {
            ViewUtils.setVisible(this.onlineIcon, false);
        }
    }

    /**
     * Scales both axes from 0 to 1 over the given duration and makes the view visible as the
     * animation starts.
     */
    public static void animateScaleIn(View view, long duration) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setDuration(duration);
        animatorSet.start();
        ViewUtils.setVisible(view, true);
    }

    /**
     * Keeps the flag and the view in step, so showGiftButton can restore the badge later.
     */
    private void setGiftBadgeVisible(boolean visible) {
        this.giftBadgeVisible = visible;
        ViewUtils.setVisible(this.giftBadge, visible);
    }

    /**
     * Hides the tip and also clears its text and listener, so a later tip starts blank.
     */
    private void hideGiftTip() {
        ViewUtils.setVisible(this.giftTipText, false);
        this.giftTipText.setText((CharSequence) null);
        this.giftTipText.setOnClickListener(null);
    }

    /**
     * The panel is hidden when there is no letter or swiping is disabled. It shows at once when
     * animate is false. Otherwise it stays hidden until animateLetterPanel runs, 300 ms later when
     * delayed, or on the next UI pass.
     */
    public final void showLetterCard(boolean delayed, boolean animate) {
        if (TextUtils.isEmpty(this.letterContent) || !isSwipeEnabled()) {
            ViewUtils.setShown(this.photoCard.letterPanel, false);
            return;
        }
        this.photoCard.letterText.setText(this.letterContent);
        if (!animate) {
            ViewUtils.setShown(this.photoCard.letterPanel, true);
            return;
        }
        ViewUtils.setShown(this.photoCard.letterPanel, false);
        this.letterTask = this::animateLetterPanel;
        UiHandler.postDelayedOn((Act) getContext(), this.letterTask, delayed ? 300L : 0L);
    }

    /**
     * A long press shows the remaining letter count in the tip at the card's top corner and
     * returns true, so the press counts as handled. Missing membership info counts as 0. The
     * result is false while swiping is disabled.
     */
    final boolean showLetterCount(View view) {
        if (!isSwipeEnabled()) {
            return false;
        }
        LetterInfo letterInfo = PutongApp.userSession.membershipStore.getMembership(PerkType.letter);
        SpannableStringBuilder builder = DateUtils2.buildStyledText(String.format("剩%d次", Integer.valueOf(letterInfo != null ? letterInfo.info.remaining : 0)),
                ((Act) getContext()).getResources().getColor(2131099847), DimensionUtil.getTypefaceStyle(3));
        this.giftTipText.setText(builder);
        ViewUtils.setVisible(this.giftTipText, true);
        ViewUtils.bringIntoView(this.giftTipText);
        ViewUtils.postLayoutAction(this.giftTipText, size -> placeTipAtCardCorner(size));
        return true;
    }

    public final boolean isLikeButtonVisible() {
        return ViewUtils.isVisible(this.likeButton);
    }

    /**
     * Returns null, not an empty list, while cardInfo or its giftSummary is missing.
     */
    private List<GiftItem> getGiftList() {
        ResponseTypes.CardState cardState = this.cardInfo;
        if (cardState != null && cardState.giftSummary != null) {
            return this.cardInfo.giftSummary.items;
        }
        return null;
    }

    public final boolean hasGifts() {
        List<GiftItem> giftList = getGiftList();
        return giftList != null && !giftList.isEmpty();
    }

    /**
     * Runs only while the activity is RESUMED; in any other state the gift cards keep what they
     * showed. preferShowcase is bindUser's giftEnabled.
     */
    private void bindGiftCards(boolean preferShowcase) {
        if (((Act) getContext()).getCurrentState() == EventType2.RESUMED) {
            GiftShowcaseCache cache = GiftShowcaseCache.getInstance();
            String str = this.cardInfo.id;
            // The showcase cache is used only when it belongs to this card's id.
            List<GiftRecord3> records = cache.userId.equals(str) ? cache.gifts : null;
            List items = new ArrayList();
            boolean fromShowcase;
            if (preferShowcase && !CollectionUtils.isNullOrEmpty(records)) {
                for (GiftRecord3 record : records) {
                    // Only the first item of each showcase record is taken, so every record needs
                    // at least one item.
                    items.add(record.items.get(0));
                }
                fromShowcase = true;
            } else {
                fromShowcase = false;
            }
            // When nothing came from the showcase, the card's gift summary is used and the items
            // no longer count as showcase items.
            if (items.isEmpty()) {
                ResponseTypes.CardState cardState = this.cardInfo;
                items = (cardState == null || cardState.giftSummary == null) ? null : this.cardInfo.giftSummary.items;
                fromShowcase = false;
            }
            if (items == null || items.isEmpty()) {
                this.giftCardFirst.setVisibility(8);
                this.giftCardFirst.setGiftCount(0);
                this.giftCardSecond.setVisibility(8);
                this.giftCardSecond.setGiftCount(0);
                this.giftCardThird.setVisibility(8);
                this.giftCardThird.setGiftCount(0);
                return;
            }
            // One, two, or three or more items fill that many cards. Items beyond the third are
            // not shown.
            int size = items.size();
            if (size == 1) {
                this.giftCardFirst.setGiftCount(((GiftItem) items.get(0)).total);
                this.giftCardFirst.bindItem(fromShowcase, (GiftItem) items.get(0));
                this.giftCardSecond.setHighlighted(fromShowcase);
                this.giftCardThird.setHighlighted(fromShowcase);
                ViewUtils.requestLayout(this.giftCardFirst);
            } else if (size == 2) {
                this.giftCardFirst.setGiftCount(((GiftItem) items.get(0)).total);
                this.giftCardSecond.setGiftCount(((GiftItem) items.get(1)).total);
                this.giftCardFirst.bindItem(fromShowcase, (GiftItem) items.get(0));
                this.giftCardSecond.bindItem(fromShowcase, (GiftItem) items.get(1));
                this.giftCardThird.setHighlighted(fromShowcase);
                ViewUtils.requestLayout(this.giftCardFirst);
                ViewUtils.requestLayout(this.giftCardSecond);
            } else {
                this.giftCardFirst.setGiftCount(((GiftItem) items.get(0)).total);
                this.giftCardSecond.setGiftCount(((GiftItem) items.get(1)).total);
                this.giftCardThird.setGiftCount(((GiftItem) items.get(2)).total);
                this.giftCardFirst.bindItem(fromShowcase, (GiftItem) items.get(0));
                this.giftCardSecond.bindItem(fromShowcase, (GiftItem) items.get(1));
                this.giftCardThird.bindItem(fromShowcase, (GiftItem) items.get(2));
                ViewUtils.requestLayout(this.giftCardFirst);
                ViewUtils.requestLayout(this.giftCardSecond);
                ViewUtils.requestLayout(this.giftCardThird);
            }
            // Cards stack upward from the gift button in the same steps bindUser uses. At density
            // 3 with a button top of 1000px and a visible info box, the first card sits at 760px,
            // the second at 550px and the third at 340px.
            int top = this.giftButton.getTop();
            int dpToPx = DisplayUtils.dpToPx(56.0f);
            int gap = dpToPx / 4;
            int dpToPx2 = this.userInfoBox.getVisibility() == 0 ? DisplayUtils.dpToPx(24.0f) : 0;
            if (size == 1) {
                this.giftCardThird.setVisibility(8);
                this.giftCardThird.setGiftCount(0);
                this.giftCardSecond.setVisibility(8);
                this.giftCardSecond.setGiftCount(0);
                this.giftCardFirst.setVisibility(0);
                this.giftCardFirst.setTop((top - dpToPx) - dpToPx2);
                ViewUtils.bringIntoView(this.giftCardFirst);
            } else if (size == 2) {
                this.giftCardThird.setVisibility(8);
                this.giftCardThird.setGiftCount(0);
                this.giftCardFirst.setVisibility(0);
                this.giftCardSecond.setVisibility(0);
                this.giftCardFirst.setTop((top - dpToPx) - dpToPx2);
                this.giftCardSecond.setTop(((top - (dpToPx * 2)) - gap) - dpToPx2);
                ViewUtils.bringIntoView(this.giftCardFirst);
                ViewUtils.bringIntoView(this.giftCardSecond);
            } else {
                this.giftCardFirst.setVisibility(0);
                this.giftCardSecond.setVisibility(0);
                this.giftCardThird.setVisibility(0);
                this.giftCardFirst.setTop((top - dpToPx) - dpToPx2);
                this.giftCardSecond.setTop(((top - (dpToPx * 2)) - gap) - dpToPx2);
                this.giftCardThird.setTop(((top - (dpToPx * 3)) - (gap * 2)) - dpToPx2);
                ViewUtils.bringIntoView(this.giftCardFirst);
                ViewUtils.bringIntoView(this.giftCardSecond);
                ViewUtils.bringIntoView(this.giftCardThird);
            }
        }
    }

    /**
     * Shows as many gift cards as the summary has items, up to three. A missing summary leaves the
     * cards unchanged, while an empty one hides all three.
     */
    public final void updateGiftCardVisibility() {
        List<GiftItem> list;
        ResponseTypes.CardState cardState = this.cardInfo;
        if (cardState != null && cardState.giftSummary != null) {
            list = this.cardInfo.giftSummary.items;
        } else {
            list = null;
        }
        if (list == null) {
            return;
        }
        int size = list.size();
        if (size == 0) {
            ViewUtils.setShown(this.giftCardFirst, false);
            ViewUtils.setShown(this.giftCardSecond, false);
            ViewUtils.setShown(this.giftCardThird, false);
        } else if (size == 1) {
            ViewUtils.setShown(this.giftCardFirst, true);
            ViewUtils.setShown(this.giftCardSecond, false);
            ViewUtils.setShown(this.giftCardThird, false);
        } else if (size == 2) {
            ViewUtils.setShown(this.giftCardFirst, true);
            ViewUtils.setShown(this.giftCardSecond, true);
            ViewUtils.setShown(this.giftCardThird, false);
        } else {
            ViewUtils.setShown(this.giftCardFirst, true);
            ViewUtils.setShown(this.giftCardSecond, true);
            ViewUtils.setShown(this.giftCardThird, true);
        }
    }

    /**
     * Shows one card per showcase record of this card's user, up to three. It returns whether any
     * record exists.
     */
    public final boolean refreshGiftCards() {
        GiftShowcaseCache cache = GiftShowcaseCache.getInstance();
        String str = this.cardInfo.id;
        List<GiftRecord3> records = cache.userId.equals(str) ? cache.gifts : null;
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isNullOrEmpty(records)) {
            for (GiftRecord3 record : records) {
                arrayList.add(record.items.get(0));
            }
        }
        int size = arrayList.size();
        if (size == 0) {
            ViewUtils.setShown(this.giftCardFirst, false);
            ViewUtils.setShown(this.giftCardSecond, false);
            ViewUtils.setShown(this.giftCardThird, false);
        } else if (size == 1) {
            ViewUtils.setShown(this.giftCardFirst, true);
            ViewUtils.setShown(this.giftCardSecond, false);
            ViewUtils.setShown(this.giftCardThird, false);
        } else if (size == 2) {
            ViewUtils.setShown(this.giftCardFirst, true);
            ViewUtils.setShown(this.giftCardSecond, true);
            ViewUtils.setShown(this.giftCardThird, false);
        } else {
            ViewUtils.setShown(this.giftCardFirst, true);
            ViewUtils.setShown(this.giftCardSecond, true);
            ViewUtils.setShown(this.giftCardThird, true);
        }
        return size > 0;
    }

    /**
     * Places up to three cards above the gift button and binds each one. An empty or null list
     * changes nothing. The base position is the button top, less 24dp while the info box shows.
     */
    public final void showGiftCards(List<GiftItem> list, final Action2<String, String> onGiftClick) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            return;
        }
        int top = this.giftButton.getTop();
        int dpToPx = DisplayUtils.dpToPx(56.0f);
        int gap = dpToPx / 4;
        int dpToPx2 = top - (this.userInfoBox.getVisibility() == 0 ? DisplayUtils.dpToPx(24.0f) : 0);
        int size = list.size();
        if (size == 1) {
            this.giftCardThird.setVisibility(8);
            this.giftCardThird.setGiftCount(0);
            this.giftCardSecond.setVisibility(8);
            this.giftCardSecond.setGiftCount(0);
            bindGiftCard(this.giftCardFirst, list.get(0), dpToPx2 - dpToPx, onGiftClick);
        } else if (size == 2) {
            this.giftCardThird.setVisibility(8);
            this.giftCardThird.setGiftCount(0);
            bindGiftCard(this.giftCardFirst, list.get(0), dpToPx2 - dpToPx, onGiftClick);
            bindGiftCard(this.giftCardSecond, list.get(1), (dpToPx2 - (dpToPx * 2)) - gap, onGiftClick);
        } else {
            bindGiftCard(this.giftCardFirst, list.get(0), dpToPx2 - dpToPx, onGiftClick);
            bindGiftCard(this.giftCardSecond, list.get(1), (dpToPx2 - (dpToPx * 2)) - gap, onGiftClick);
            bindGiftCard(this.giftCardThird, list.get(2), (dpToPx2 - (dpToPx * 3)) - (gap * 2), onGiftClick);
        }
    }

    /**
     * A card is rebound only when its count differs from the item's total. Its count is zeroed
     * first, so update starts from an empty card. The click listener is set or cleared on every
     * call.
     */
    private void bindGiftCard(GiftCardView card, GiftItem item, int top, final Action2<String, String> onGiftClick) {
        final int total = item.total;
        if (card.giftCount != total) {
            card.giftCount = 0;
            card.setTop(top);
            card.bindItem(true, item);
            card.update(total);
            ViewUtils.bringIntoView(card);
        }
        if (onGiftClick != null) {
            card.setOnClickListener(view -> onGiftCardClick(onGiftClick));
        } else {
            card.setOnClickListener(null);
        }
    }

    // true when called again within 500 ms of the last accepted click
    static boolean isFastClick() {
        // Trace: a first call at 1000 ms is accepted and stores 1000. A call at 1300 ms is
        // rejected and does not move the stored time. A call at 1600 ms is accepted. The stored
        // time starts at 0, so the first call ever is always accepted.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsed = elapsedRealtime - lastClickTime;
        if (lastClickTime > 0 && elapsed < 500) {
            return true;
        }
        lastClickTime = elapsedRealtime;
        return false;
    }

    /**
     * Does nothing unless both gift flags are on. A hidden gift button is shown about 100 ms
     * later, and its badge is restored with it.
     */
    public final void showGiftTipDelayed() {
        if (!AbTestUtils.isGiftFeatureOn() || !GiftConfig2.getInstance().isFeatureOn()) {
            return;
        }
        if (this.giftButton != null && this.giftButton.getVisibility() != 0) {
            this.giftButton.postDelayed(this.giftTickRunnable, 100L);
        }
    }

    /**
     * Makes the button visible and loads its image. The tag holds the loaded URL, so binding the
     * same URL again skips the reload. Resource images clear the tag so a later URL load is not
     * skipped.
     */
    private void refreshGiftButton() {
        List<GiftItem> list;
        this.giftButton.setVisibility(0);
        ResponseTypes.CardState cardState = this.cardInfo;
        if (cardState != null && cardState.giftSummary != null) {
            list = this.cardInfo.giftSummary.items;
        } else {
            list = null;
        }
        boolean hasGifts = !CollectionUtils.isNullOrEmpty(list);
        String giftGifUrl = GiftConfig2.getInstance().getGiftGifUrl();
        if ((!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) || !hasGifts) {
            if (!TextUtils.isEmpty(giftGifUrl)) {
                String str = (String) this.giftButton.getTag();
                if (TextUtils.isEmpty(str) || !str.equals(giftGifUrl)) {
                    PutongApp.imageLoader.loadImage(this.giftButton, giftGifUrl);
                    this.giftButton.setTag(giftGifUrl);
                    return;
                }
                return;
            }
            setGiftButtonImageDefault();
            return;
        }
        DrawableLoader.loadResourceImage(this.giftButton, R.drawable.ic_send_gift_pink, true);
        this.giftButton.setTag(null);
    }

    /**
     * Same choice as refreshGiftButton, except that without a configured URL it loads the default
     * icon rather than calling itself. It does nothing before the button is bound.
     */
    public void setGiftButtonImageDefault() {
        List<GiftItem> list;
        if (this.giftButton == null) {
            return;
        }
        String giftGifUrl = GiftConfig2.getInstance().getGiftGifUrl();
        ResponseTypes.CardState cardState = this.cardInfo;
        if (cardState != null && cardState.giftSummary != null) {
            list = this.cardInfo.giftSummary.items;
        } else {
            list = null;
        }
        boolean hasGifts = !CollectionUtils.isNullOrEmpty(list);
        if ((!AbTestUtils.isMultiGiftTtbAny() && !AbTestUtils.isMultiGiftOneAny() && !AbTestUtils.isMultiGift4Any()) || !hasGifts) {
            if (!TextUtils.isEmpty(giftGifUrl)) {
                String str = (String) this.giftButton.getTag();
                if (TextUtils.isEmpty(str) || !str.equals(giftGifUrl)) {
                    PutongApp.imageLoader.loadImage(this.giftButton, giftGifUrl);
                    this.giftButton.setTag(giftGifUrl);
                    return;
                }
                return;
            }
            DrawableLoader.loadResourceImage(this.giftButton, R.drawable.ic_send_gift2, true);
            this.giftButton.setTag(null);
            return;
        }
        DrawableLoader.loadResourceImage(this.giftButton, R.drawable.ic_send_gift_pink, true);
        this.giftButton.setTag(null);
    }

    /**
     * Stops the gift animation and clears its loaded flag, cancels the delayed button show and the
     * countdown, and returns the countdown to 4. A reattached card therefore starts with no gift
     * timers running.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.giftAnimation != null) {
            this.giftAnimation.stop();
            this.giftAnimationPlayed = false;
        }
        if (this.giftButton != null) {
            this.giftButton.removeCallbacks(this.giftTickRunnable);
        }
        UiHandler.removeCallbacks(this.giftTickTask);
        this.giftTickCount = 4;
        this.giftTickTask = null;
        this.giftTicking = false;
        if (AbTestUtils.isLetterAny()) {
            UiHandler.removeCallbacks(this.letterTask);
        }
    }

    /**
     * Each step shows the next frame and reposts itself a second later. Counts 4, 3, 2 and 1 show
     * the four countdown frames, and 0 restores the default image. The count then drops to −1,
     * which resets the state and calls onGiftClick with the card id and giftSource. A full run
     * takes about 4 s from the first frame.
     */
    public final void tickGiftCountdown(Action2<String, String> onGiftClick) {
        if (this.giftTickTask == null) {
            // The task is created once and reused, so UiHandler.removeCallbacks can find the
            // posted instance.
            this.giftTickTask = () -> tickGiftCountdown(onGiftClick);
        }
        int drawableId = this.giftTickCount == 4 ? R.drawable.ic_swipe_tt_gift1 : this.giftTickCount == 3 ? R.drawable.ic_swipe_tt_gift2 : this.giftTickCount == 2 ? R.drawable.ic_swipe_tt_gift3 : this.giftTickCount == 1 ? R.drawable.ic_swipe_tt_gift4 : R.drawable.ic_send_gift2;
        if (this.giftTickCount <= 0) {
            setGiftButtonImageDefault();
        } else {
            DrawableLoader.loadResourceImage(this.giftButton, drawableId, true);
            this.giftButton.setTag(null);
        }
        this.giftTickCount--;
        if (this.giftTickCount < 0) {
            UiHandler.removeCallbacks(this.giftTickTask);
            this.giftTickCount = 4;
            this.giftTickTask = null;
            this.giftTicking = false;
            if (onGiftClick != null) {
                onGiftClick.call(this.cardInfo.id, this.giftSource);
                return;
            }
            return;
        }
        this.giftTicking = true;
        UiHandler.postDelayedOn((Act) getContext(), this.giftTickTask, 1000L);
    }

    /**
     * Total gifts received on this card, 0 while cardInfo or its summary is missing.
     */
    public final int getGiftTotal() {
        ResponseTypes.CardState cardState = this.cardInfo;
        if (cardState != null && cardState.giftSummary != null) {
            return this.cardInfo.giftSummary.total;
        }
        return 0;
    }

    /**
     * The count sent to this user, as held by giftCardSecond.
     */
    public final int getGiftCount() {
        return this.giftCardSecond.giftCount;
    }

    /**
     * Hides the two tips with INVISIBLE and blanks the matching static ids on HomeBaseFrag, but
     * only for tips that are currently visible.
     */
    public final void hideBadges() {
        if (this.letterTip.getVisibility() == 0) {
            this.letterTip.setVisibility(4);
            HomeBaseFrag.giftTipUserId = "";
        }
        if (this.sayHiTip.getVisibility() == 0) {
            this.sayHiTip.setVisibility(4);
            HomeBaseFrag.giftHelpTipUserId = "";
        }
    }

    /**
     * Hides the tip text and cancels its pending fade, but only if the tip is visible.
     */
    protected final void hideLetterTip() {
        if (this.giftTipText.getVisibility() == 0) {
            this.giftTipText.setVisibility(4);
            UiHandler.removeCallbacks(this.hideTipTask);
        }
    }

    /**
     * The letter tip takes the gift texts only under a gift variant with gifts received. The
     * say-hi tip always takes the panel texts while its flag is set.
     */
    private void refreshTopTips() {
        int total;
        if (this.hasLetterTip) {
            ResponseTypes.CardState cardState = this.cardInfo;
            if (cardState != null && cardState.giftSummary != null) {
                total = this.cardInfo.giftSummary.total;
            } else {
                total = 0;
            }
            if ((AbTestUtils.isGiftAnyVariant()) && total > 0) {
                TextView textView = this.letterTipText;
                textView.setText(GiftConfig2.getInstance().getGiftHintText());
                TextView textView2 = this.letterTipLabel;
                textView2.setText(GiftConfig2.getInstance().getGiftRecommendText());
                ViewUtils.bringIntoView(this.letterTipText);
                ViewUtils.bringIntoView(this.letterTipLabel);
                ViewUtils.bringIntoView(this.letterTip);
            }
        }
        if (this.hasSayHiTip) {
            TextView textView3 = this.sayHiTipText;
            textView3.setText(GiftConfig2.getInstance().getGiftPanelText());
            TextView textView4 = this.sayHiTipLabel;
            textView4.setText(GiftConfig2.getInstance().getGiftPopupText());
            ViewUtils.bringIntoView(this.sayHiTipText);
            ViewUtils.bringIntoView(this.sayHiTipLabel);
            ViewUtils.bringIntoView(this.sayHiTip);
        }
    }

    /**
     * Shows the tip beside the first gift card only while that card is visible, and tells onShown
     * the card id. A tap reports an empty id and opens the gift help page. Returns whether the tip
     * was shown.
     */
    public final boolean showGiftTip(final Action1<String> onShown) {
        if (this.giftCardFirst.getVisibility() == 0) {
            onShown.call(this.cardInfo.id);
            this.letterTip.setVisibility(0);
            ViewUtils.postLayoutAction(this.letterTip, size -> placeLetterTip(size));
            this.letterTip.setOnClickListener(view -> openGiftHelp(onShown));
            return true;
        }
        return false;
    }

    /**
     * Shows the bubble next to the gift button only while the button is visible. A tap opens the
     * help page chosen in openGiftBubbleHelp.
     */
    public final boolean showGiftBubble(final Action1<String> onShown) {
        if (this.giftButton.getVisibility() == 0) {
            this.sayHiTip.setVisibility(0);
            onShown.call(this.cardInfo.id);
            ViewUtils.postLayoutAction(this.sayHiTip, size -> placeSayHiTip(size));
            this.sayHiTip.setOnClickListener(view -> openGiftBubbleHelp(onShown));
            return true;
        }
        return false;
    }

    /**
     * Sets extraBadgeText to GONE; both bind paths call it.
     */
    private void hideExtraBadge(UserProfile7 user, boolean likedMe, boolean hasGifts, boolean saidHi) {
        this.extraBadgeText.setVisibility(8);
    }

    private static boolean isQuestionShown(UserProfile7 user) {
        return PutongApp.userSession.searchManager.isQuestionShown(user.id);
    }

    /**
     * Runs only while cardInfo.pendingReveal is set. The button shows at full opacity with the
     * reveal colors, waits fadeDelay ms, then fades to 0 over 500 ms. resetSwipeButton then hides
     * it, restores its colors and clears pendingReveal, so the reveal plays once.
     */
    private void animateConfessionButton(final ProgressRingView button) {
        if (!this.cardInfo.pendingReveal) {
            return;
        }
        button.setButtonColorStart(((Act) getContext()).getResources().getColor(2131100567));
        button.setButtonColorEnd(((Act) getContext()).getResources().getColor(2131100566));
        button.setIcon(((Act) getContext()).getResources().getDrawable(2131233389));
        button.setVisibility(0);
        button.setAlpha(1.0f);
        AnimatorFactory2.addEndListener(AnimatorFactory2.createAnimator(button, "alpha", this.fadeDelay, 500L, AnimatorFactory2.DEFAULT_INTERPOLATOR, 0.0f), () -> resetSwipeButton(button)).start();
    }

    /**
     * The personality text is set and shown only when it is not hidden and the user has
     * personality items. Otherwise the view is GONE. The match count is bound only when me is
     * non-null.
     */
    public static void bindDescription(EmoticonTextView descriptionView, EmoticonTextView matchView, UserProfile7 user, UserProfile7 me, boolean likedMe, boolean hasGifts, boolean saidHi) {
        // hidden when the viewer signed in with Facebook or is verified
        boolean hideDescription = me != null && (me.loginType == LoginType.facebook || me.verification.verified.booleanValue());
        if (!hideDescription && !user.profile.personality.items.isEmpty()) {
            descriptionView.setText(DateUtils2.formatPersonality(user.profile.personality));
            descriptionView.setBackgroundDrawable(buildCardBackground(hasGifts, likedMe, saidHi, PutongApp.context.getResources().getColor(2131100092), DisplayUtils.dpToPx(4.0f)));
            descriptionView.setVisibility(0);
        } else {
            descriptionView.setVisibility(8);
        }
        if (me != null) {
            bindMatchCount(me.profile, matchView, user, likedMe, hasGifts, saidHi);
        }
    }

    /**
     * Women and men get their own color and icon. Any other gender keeps the view's previous
     * background and icon. Under privacy membership an age that MembershipRepository.isZero
     * reports hides the number and drops the icon padding; otherwise the age shows 3dp from the
     * icon.
     */
    public static void bindGenderBadge(TextView view, Gender gender, int age, boolean likedMe, boolean hasGifts, boolean saidHi) {
        if (gender == Gender.female) {
            view.setBackgroundDrawable(buildCardBackground(hasGifts, likedMe, saidHi, ColorUtils2.parseColor("#f3c9f5"), DisplayUtils.dpToPx(4.0f)));
            view.setCompoundDrawablesWithIntrinsicBounds(PutongApp.context.getResources().getDrawable(2131232997), (Drawable) null, (Drawable) null, (Drawable) null);
        } else if (gender == Gender.male) {
            view.setBackgroundDrawable(buildCardBackground(hasGifts, likedMe, saidHi, ColorUtils2.parseColor("#84b9f2"), DisplayUtils.dpToPx(4.0f)));
            view.setCompoundDrawablesWithIntrinsicBounds(PutongApp.context.getResources().getDrawable(2131232998), (Drawable) null, (Drawable) null, (Drawable) null);
        }
        if (AbTestUtils.isPrivacyMembershipOn() && MembershipRepository.isZero(age)) {
            view.setCompoundDrawablePadding(0);
            view.setText("");
            return;
        }
        view.setCompoundDrawablePadding(DisplayUtils.dpToPx(3.0f));
        view.setText(String.valueOf(age));
    }

    /**
     * Binds the shared-interest count and the gender and age tag of user as seen by me, the way the
     * card binds them; the profile screens call it with their own views.
     */
    public static void bindMatchCount(TextView matchView, TextView tagView, UserProfile7 user, UserProfile7 me, boolean likedMe, boolean hasGifts, boolean saidHi) {
        // Does nothing when either user is missing. The age tag is skipped when the age is null,
        // but the match count is still bound.
        if (user == null || me == null) {
            return;
        }
        if (user.age != null) {
            bindGenderBadge(tagView, user.gender, user.age.intValue(), likedMe, hasGifts, saidHi);
        }
        bindMatchCount(me.profile, matchView, user, likedMe, hasGifts, saidHi);
    }

    /**
     * Counts shared interests category by category over COMPARE_KEYS and sums them. For example, 2
     * shared music interests and 1 shared film interest show "3". A user without interests, or a
     * viewer without any, has its match state reset. A sum of 0 hides the view (GONE).
     */
    private static void bindMatchCount(UserProfile6 myProfile, TextView matchView, UserProfile7 user, boolean likedMe, boolean hasGifts, boolean saidHi) {
        if (user != null && user.profile != null) {
            List interests = user.profile.interests;
            int matches;
            if (interests != null && interests.size() != 0 && myProfile.interests != null) {
                int[] scores = new int[UserProfile6.COMPARE_KEYS.length];
                matches = 0;
                for (int index = 0; index < scores.length; index++) {
                    String category = UserProfile6.COMPARE_KEYS[index];
                    ArrayList theirs = CollectionUtils.filter((Collection) interests, (Func1) item -> ((Interest) item).category.equals(category));
                    List mine = CollectionUtils.filter((Collection) myProfile.interests, (Func1) item -> ((Interest) item).category.equals(category));
                    int common;
                    if (theirs == null || mine == null) {
                        common = 0;
                    } else {
                        common = CollectionUtils.countCommonElements(theirs, mine);
                    }
                    matches += common;
                    scores[index] = common * 10000;
                    scores[index] += (mine == null ? 0 : mine.size()) * 100;
                    scores[index] += UserProfile6.COMPARE_KEYS.length - index;
                }
            } else {
                user.resetMatchState();
                matches = 0;
            }
            if (matches != 0) {
                matchView.setText("" + matches);
                matchView.setBackgroundDrawable(buildCardBackground(hasGifts, likedMe, saidHi, PutongApp.context.getResources().getColor(2131100092), DisplayUtils.dpToPx(4.0f)));
                matchView.setVisibility(0);
            } else {
                matchView.setVisibility(8);
            }
        }
    }

    /**
     * In profile mode, the base reset also restores full opacity and resets the photo card.
     */
    @Override
    public void resetCard() {
        super.resetCard();
        if (this.mode == CardMode.profile) {
            setAlpha(1.0f);
            this.photoCard.reset(false);
        }
    }

    /**
     * Arms the one-shot style for the next right drag. enable chooses the new-like heart look, and
     * false means the default match look.
     */
    public void setHeartConfessionNewLikeStyleEnable(boolean enable) {
        this.heartConfessionNewLike = enable;
        this.heartConfessionStyle = true;
    }

    /**
     * Runs only for profile cards with no pending reveal. A horizontal drag right (progress above
     * 0) fades in rightButton, or superCrushIcon when super crush applies, with alpha equal to
     * progress; 0.4 gives 0.4. A drag left fades in leftButton with alpha −progress. With paid
     * dating on, a vertical drag up fades in superCrushBox instead.
     */
    @Override
    public void onParentSwipeProgress(boolean horizontal, float progress) {
        super.onParentSwipeProgress(horizontal, progress);
        if (this.cardInfo != null && !this.cardInfo.pendingReveal && isProfileMode()) {
            if (horizontal) {
                this.superCrushBox.setVisibility(4);
                if (progress > 0.0f && this.state != STATE_NONE) {
                    // The heart-confession style is applied on the first right drag and then
                    // disarmed, so later drags use whatever the button now shows.
                    if (AbTestUtils.isLetterAny() && this.heartConfessionStyle) {
                        if (this.heartConfessionNewLike) {
                            this.rightButton.setButtonColorStart(((Act) getContext()).getResources().getColor(2131099849));
                            this.rightButton.setButtonColorEnd(((Act) getContext()).getResources().getColor(2131099849));
                            this.rightButton.setIcon(DrawableLoader.getDrawable((Act) getContext(), R.drawable.gp_discovery_card_icon_heart_white));
                        } else {
                            resetConfessionButton();
                        }
                        this.heartConfessionStyle = false;
                    }
                    if (this.superCrushShown) {
                        this.superCrushIcon.setVisibility(0);
                        this.superCrushIcon.setAlpha(progress);
                        this.rightButton.setVisibility(4);
                    } else {
                        this.superCrushIcon.setVisibility(4);
                        this.rightButton.setAlpha(progress);
                        this.rightButton.setVisibility(0);
                    }
                    this.leftButton.setVisibility(4);
                } else if (progress < 0.0f && this.state != STATE_SIDE) {
                    this.rightButton.setVisibility(4);
                    this.superCrushIcon.setVisibility(4);
                    this.leftButton.setVisibility(0);
                    this.leftButton.setAlpha(-progress);
                } else {
                    this.rightButton.setVisibility(4);
                    this.superCrushIcon.setVisibility(4);
                    this.leftButton.setVisibility(4);
                }
            } else if (AbTestUtils.isPaidDatingEnabled()) {
                if (progress > 0.0f) {
                    this.rightButton.setVisibility(4);
                    this.leftButton.setVisibility(4);
                    this.superCrushIcon.setVisibility(4);
                    this.superCrushBox.setVisibility(0);
                    this.superCrushBox.setAlpha(progress);
                } else {
                    this.rightButton.setVisibility(4);
                    this.leftButton.setVisibility(4);
                    this.superCrushIcon.setVisibility(4);
                    this.superCrushBox.setVisibility(4);
                }
            }
        }
    }

    /**
     * Stores the mode and hides every content overlay. bindUser shows them again and resets the
     * mode to profile.
     */
    public final void setMode(CardMode cardMode) {
        this.mode = cardMode;
        ViewUtils.setVisible(this.cardContainer, false);
        ViewUtils.setVisible(this.photoView, false);
        ViewUtils.setVisible(this.cardImage, false);
        ViewUtils.setVisible(this.actionRow, false);
        ViewUtils.setVisible(this.leftButton, false);
        ViewUtils.setVisible(this.rightButton, false);
        ViewUtils.setVisible(this.questionBox, false);
        ViewUtils.setVisible(this.superCrushIcon, false);
        ViewUtils.setVisible(this.singleQuestionText, false);
        ViewUtils.setVisible(this.giftCardSecond, false);
        ViewUtils.setVisible(this.giftCardFirst, false);
        ViewUtils.setVisible(this.giftCardThird, false);
        ViewUtils.setVisible(this.giftAnimation, false);
        ViewUtils.setVisible(this.letterTip, false);
        ViewUtils.setVisible(this.sayHiTip, false);
        ViewUtils.setVisible(this.giftTipText, false);
        ViewUtils.setVisible(this.giftButton, false);
        ViewUtils.setVisible(this.superCrushBox, false);
        ViewUtils.setVisible(this.userInfoBox, false);
        this.contentVisible = false;
    }

    public final boolean isProfileMode() {
        return this.mode == CardMode.profile;
    }

    public final boolean isVirtualCardMode() {
        return this.mode == CardMode.virtual_card;
    }

    /**
     * Default look of the right indicator with the match icon. bindUser calls it on every bind,
     * and onParentSwipeProgress calls it when a plain heart style is consumed.
     */
    private void resetConfessionButton() {
        this.rightButton.setButtonColorStart(ColorUtils2.parseColor("#ec553e"));
        this.rightButton.setButtonColorEnd(ColorUtils2.parseColor("#ea1432"));
        this.rightButton.setIcon(DrawableLoader.getDrawable((Act) getContext(), R.drawable.ic_match));
    }

    /**
     * Replaces child 0's background with the selected-frame drawable, if that child exists.
     */
    public final void setVirtualCardBackground() {
        if (getChildAt(0) != null) {
            getChildAt(0).setBackgroundDrawable(getAct().getResources().getDrawable(2131231590));
        }
    }

    /**
     * Shows the gift button and restores its badge, when the new-match badge flag is on and the
     * badge was meant to be visible.
     */
    private void showGiftButton() {
        if (this.giftButton != null) {
            this.giftButton.setVisibility(0);
        }
        if (AbTestUtils.isNewMatchBadgeOn() && this.giftBadgeVisible) {
            ViewUtils.setVisible(this.giftBadge, true);
        }
    }

    /**
     * Opens a non-cancelable VIP purchase dialog preset to the given months. Its source is
     * "home_mark".
     */
    private void openVipPurchase(int months) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) getContext());
        builder.type = PickCardFactory.PurchaseType.TYPE_GET_VIP;
        builder.extra = null;
        builder.cancelable = false;
        builder.vipMonths = months;
        builder.source = "home_mark";
        builder.build().show();
    }

    private void dismissSayHiTip(HashSet clickedIds, UserProfile7 user) {
        // Read from storage, not this card's cached copy: another card may have stored its tap.
        HashSet currentIds = new HashSet<>(this.clickedSayHiTips.getPrefs().getStringSet(this.clickedSayHiTips.id, new HashSet<>()));
        currentIds.add(user.id);
        this.clickedSayHiTips.set(currentIds);
        ViewUtils.setVisible(this.sayHiBox, false);
    }

    /**
     * An unverified viewer with no pending review is prepared for face verification and gets a
     * dialog whose action opens verification. A pending review and an already verified viewer both
     * get the dialog without an action.
     */
    private void showAvatarVerificationDialog(UserProfile7 me) {
        Act act = getAct();
        if (!me.isAvatarVerified()) {
            if (VerificationStatus.pending == VerifyStatusHelper.getStatus()) {
                AlertDialogs.show(act, act.getString(2131691304), act.getString(2131691331),
                        act.getResources().getDrawable(2131232132), act.getString(2131691330), null, false, null, null, null);
            } else {
                FaceVerifyHelper.prepare();
                AlertDialogs.show(act, act.getString(2131691304), act.getString(2131691331),
                        act.getResources().getDrawable(2131232132), act.getString(2131691329), () -> openAvatarVerification(), true,
                        act.getString(2131691328), null, null);
            }
        } else {
            AlertDialogs.show(act, act.getString(2131691304), act.getString(2131691331),
                    act.getResources().getDrawable(2131232132), act.getString(2131691330), null, false, null, null, null);
        }
    }

    /**
     * Works only while swiping is enabled. It tracks the question id and category, then opens the
     * user's private questions.
     */
    private void openPrivateQuestion(PrivateQuestion question, UserProfile7 user) {
        if (isSwipeEnabled()) {
            PutongApp.tracker.track(true, "swipe_card.other_private_question.click", false,
                    new Object[]{"question_id", question.id, "question_type", question.category});
            getAct().startActivity(PrivateQuestionAct.createIntent(getAct(), user.id, "mainPage"));
        }
    }

    /**
     * Without question sampling or track V2, the click is logged twice: once without details and
     * once through the logger with the question id and category. Otherwise one tracked event
     * carries them. Either way the private questions screen opens.
     */
    private void openPrivateQuestionTracked(PrivateQuestion question, UserProfile7 user) {
        if (isSwipeEnabled()) {
            if (!AbTestUtils.isPrivateQuestionSampled() && !AbTestUtils.isPrivateQuestionTrackV2()) {
                PutongApp.tracker.track(true, "swipe_card.other_private_question.click", false, new Object[0]);
                PutongApp.logger.track("swipe_card.other_private_question.click", null, null, null, null,
                        CollectionUtils.listOf(CollectionUtils.pair("question_id", question.id),
                        CollectionUtils.pair("question_type", question.category)));
            } else {
                PutongApp.tracker.track(true, "swipe_card.other_private_question.click", false,
                        new Object[]{"question_id", question.id, "question_type", question.category});
            }
            getAct().startActivity(PrivateQuestionAct.createIntent(getAct(), user.id, "mainPage"));
        }
    }

    /**
     * Forwards a gift button tap to onGiftButtonClick; the clicked view is not used.
     */
    static void access$14700(SwipeCardView view, boolean enabled, UserProfile7 user, Action2 onGiftClick, Action2 onGiftSent, View clicked) {
        view.onGiftButtonClick(enabled, user, onGiftClick, onGiftSent);
    }

    /**
     * Does nothing unless gifts are enabled. The tap stops any running countdown first, so
     * repeated sends restart it and the panel opens only 4 s after the last send. It then checks
     * the network, the other user's app version, and the remaining, per-user and send limits.
     */
    private void onGiftButtonClick(boolean enabled, UserProfile7 user, Action2<String, String> onGiftClick, Action2<String, Integer> onGiftSent) {
        if (enabled) {
            PutongApp.tracker.track(true, "gift_swipe_card_gift_click", true, new Object[0]);
            UiHandler.removeCallbacks(this.giftTickTask);
            this.giftTickCount = 4;
            this.giftTickTask = null;
            this.giftTicking = false;
            setGiftButtonImageDefault();
            hideBadges();
            ViewUtils.setVisible(this.giftHint, false);
            int maxPerUser = GiftConfig2.getInstance().getMaxGiftsPerUser();
            int remaining = GiftConfig2.getInstance().getRemainingGifts();
            int sent = this.giftCardSecond.giftCount;
            int sendLimit = GiftConfig2.getInstance().getSendLimit();
            if (!NetworkUtil.isConnected()) {
                ToastUtil.showRes(2131690151);
            } else {
                if (!GiftConfig2.getInstance().supportsVersion(user.appVersion)) {
                    ToastUtil.showRes(2131690276);
                } else if (remaining > 0 && sent < maxPerUser) {
                    if (sent >= sendLimit) {
                        ToastUtil.show(getAct().getString(2131690238, String.valueOf(sendLimit)));
                        if (sent > 0) {
                            tickGiftCountdown(onGiftClick);
                        }
                    } else {
                        // The balance is compared with the new total sent, not with the step. For
                        // example, balance 40 with 35 sent and a step of 10 gives 45, which opens
                        // the purchase guide instead of sending.
                        int balance = GiftConfig2.getInstance().getBalance();
                        // step grows with the number already sent
                        int step = 100;
                        if (sent < 100) {
                            if (sent >= 30) {
                                step = 10;
                            } else {
                                step = 1;
                            }
                        }
                        // Each exceeded bound is clamped in turn, in the order remaining,
                        // per-user maximum, send limit. For example, sent 35 gives step
                        // 10 and next 45; with remaining 40 the step becomes 5.
                        int next = sent + step;
                        if (next > remaining) {
                            step = remaining - sent;
                        }
                        if (sent + step > maxPerUser) {
                            step = maxPerUser - sent;
                        }
                        if (sent + step > sendLimit) {
                            step = sendLimit - sent;
                        }
                        int newTotal = sent + step;
                        if (balance < newTotal) {
                            GuideLauncher.showGuide(getAct(), PickCardFactory.PurchaseType.TYPE_GET_GIFT, null, false, null);
                            PutongApp.tracker.track(true, "gift_swipe_card_gift_click_gift_alert", true, new Object[0]);
                        } else {
                            // A step clamped to 0 means a limit was reached. For example, 50 sent
                            // with 50 remaining gives next 60, which clamps to step 0 and new
                            // total 50, and the per-user toast shows.
                            if (step == 0 && newTotal >= remaining || step == 0 && newTotal >= maxPerUser) {
                                ToastUtil.show(getAct().getString(2131690237, String.valueOf(maxPerUser)));
                            } else if (step == 0 && newTotal >= sendLimit) {
                                ToastUtil.show(getAct().getString(2131690238, String.valueOf(sendLimit)));
                            } else {
                                // A hidden sent card is first moved into place above the gift
                                // button, one card height up, or two heights plus the gap above a
                                // received card.
                                if (this.giftCardSecond.getVisibility() != 0) {
                                    int receivedTotal = this.cardInfo != null && this.cardInfo.giftSummary != null ? this.cardInfo.giftSummary.total : 0;
                                    int sentNow = this.giftCardSecond.giftCount;
                                    boolean hasReceived = receivedTotal > 0;
                                    boolean hasSent = sentNow > 0;
                                    int top = this.giftButton.getTop();
                                    int cardHeight = DisplayUtils.dpToPx(56.0f);
                                    int gap = cardHeight / 4;
                                    int infoOffset;
                                    if (this.userInfoBox.getVisibility() == 0) {
                                        infoOffset = DisplayUtils.dpToPx(24.0f);
                                    } else {
                                        infoOffset = 0;
                                    }
                                    if (!hasReceived && !hasSent) {
                                        this.giftCardSecond.setTop(top - cardHeight - infoOffset);
                                    } else if (hasReceived && !hasSent) {
                                        this.giftCardSecond.setTop(top - cardHeight * 2 - gap - infoOffset);
                                    }
                                }
                                if (step > 0) {
                                    this.giftCardSecond.update(step);
                                }
                                ViewUtils.bringIntoView(this.giftCardSecond);
                                // The callback receives the sent count after the update, which
                                // becomes the user's new total.
                                int sentCount = this.giftCardSecond.giftCount;
                                if (onGiftSent != null) {
                                    onGiftSent.call(user.id, sentCount);
                                }
                                if (!this.giftAnimationPlayed) {
                                    this.giftAnimationPlayed = true;
                                    this.giftAnimation.load("animations/gift/config.xml", "animations/gift/pic");
                                    this.giftAnimation.setLooping(false);
                                    this.giftAnimation.setAutoPlay(true, 200);
                                }
                                if (this.giftAnimation.getVisibility() != 0) {
                                    this.giftAnimation.setVisibility(0);
                                }
                                this.giftAnimation.play();
                                SwipeStore swipeStore = PutongApp.userSession.swipeStore;
                                // The locally shown balance is the balance before the tap minus
                                // the total sent to this user.
                                int balanceLeft = balance - sentCount;
                                swipeStore.setBalance(balanceLeft);
                                String prefix = getAct().getString(2131690300);
                                SpannableStringBuilder builder = DateUtils2.buildStyledText(prefix + balanceLeft + GiftConfig2.getInstance().getCurrencyUnit(),
                                        getAct().getResources().getColor(2131100589), DimensionUtil.getTypefaceStyle(3));
                                this.giftTipText.setText(builder);
                                // The low-balance tip appears only when the store asks for it and
                                // neither tip is showing. It clears the store's pending flag and
                                // fades after 3 s.
                                if (PutongApp.userSession.swipeStore.shouldShowLowBalance(balanceLeft) && this.giftTipText.getVisibility() != 0 && this.sayHiTip.getVisibility() != 0) {
                                    SwipeStore store = PutongApp.userSession.swipeStore;
                                    if (store.lowBalanceTipPending.get()) {
                                        store.lowBalanceTipPending.put(false);
                                    }
                                    this.giftTipText.setVisibility(0);
                                    ViewUtils.bringIntoView(this.giftTipText);
                                    ViewUtils.postLayoutAction(this.giftTipText, size -> placeTipNextToGiftButton(size));
                                    this.hideTipTask = this::fadeTipText;
                                    UiHandler.postDelayedOn(getAct(), this.hideTipTask, 3000L);
                                }
                            }
                            // Every successful path restarts the countdown, so the gift panel
                            // opens after the user stops sending.
                            tickGiftCountdown(onGiftClick);
                        }
                    }
                } else {
                    ToastUtil.show(getAct().getString(2131690237, String.valueOf(maxPerUser)));
                    if (sent > 0) {
                        tickGiftCountdown(onGiftClick);
                    }
                }
            }
        }
    }

    private void onMultiGiftButtonClick(boolean enabled, Action2<String, String> onGiftClick, ResponseTypes.CardState cardState) {
        // Ignored when gifts are disabled, within 500 ms of the last accepted tap, or while the
        // card animates. A disabled tap does not evaluate isFastClick, so it does not reset the
        // click timer.
        if (enabled && !isFastClick() && !isAnimating()) {
            PutongApp.tracker.track(true, "gift_swipe_card_gift_click", true, new Object[0]);
            hideBadges();
            ViewUtils.setVisible(this.giftHint, false);
            ViewUtils.setVisible(this.giftTipText, false);
            if (onGiftClick != null) {
                onGiftClick.call(cardState.id, this.giftSource);
            }
        }
    }

    /**
     * Sets the source before the simulated tap, because the click handler passes giftSource to the
     * callback.
     */
    private void clickGiftFromTip() {
        this.giftSource = "tips";
        this.giftButton.performClick();
    }

    private void openPlaces() {
        PutongApp.tracker.track(true, "homepage.places_sign.click", false, new Object[0]);
        getAct().startActivity(PlaceAct.createIntent(getAct()));
    }

    /**
     * The pair holds the new matches first and other counts second, and their sum drives the
     * badge. For example, 3 and 8 give 11, which uses the wide badge background for counts of 10
     * or more. The new-match tip shows once per process through the static flag, and only while
     * the gift hint is hidden.
     */
    private void showNewMatchBadge(Pair3 counts) {
        int newMatches = (Integer) counts.first;
        int total = ((Integer) counts.second).intValue() + newMatches;
        if (total > 0) {
            this.giftBadgeVisible = true;
            ViewUtils.setVisible(this.giftBadge, true);
            this.giftBadge.setBackground(DrawableLoader.getDrawable(getAct(), total < 10 ? 2131231646 : 2131231647));
            this.giftBadge.setText(DateUtils2.formatCount(total));
            ViewUtils.relayout(this.giftBadge);
        } else {
            this.giftBadgeVisible = false;
            ViewUtils.setVisible(this.giftBadge, false);
        }
        if (!ViewUtils.isVisible(this.giftHint)) {
            if (newMatches > 0 && !SwipeStore.newMatchTipShown && AbFlags.isNewMatchTipOn()) {
                this.giftTipShown = true;
                SwipeStore.newMatchTipShown = true;
                this.giftTipText.setTextColor(getAct().getResources().getColor(com.p1.mobile.putong.R.color.white));
                this.giftTipText.setTextSize(14.0f);
                this.giftTipText.setBackground(DrawableLoader.getDrawable(getAct(), 2131231651));
                ViewUtils.setVisible(this.giftTipText, true);
                this.giftTipText.setText(String.format("%s\u4e2a\u65b0\u914d\u5bf9\uff01", DateUtils2.formatCount(newMatches)));
                ViewUtils.bringIntoView(this.giftTipText);
                ViewUtils.postLayoutAction(this.giftTipText, size -> placeTipAboveGiftButton(size));
            } else if (!this.giftTipShown) {
                ViewUtils.setVisible(this.giftTipText, false);
                this.giftTipText.setText(null);
                this.giftTipText.setOnClickListener(null);
            }
        }
    }

    /**
     * On a stream error the badge and tip are hidden and the tip's text and listener are cleared.
     */
    private void hideNewMatchBadge(Throwable error) {
        this.giftBadgeVisible = false;
        ViewUtils.setVisible(this.giftBadge, false);
        ViewUtils.setVisible(this.giftTipText, false);
        this.giftTipText.setText(null);
        this.giftTipText.setOnClickListener(null);
    }

    /**
     * The panel starts lower by (lines, capped at 2, plus 4) × 16dp and fades in over 250 ms. For
     * example, 3 lines start 96dp below. A text not yet laid out reports 0 lines, which gives
     * 64dp.
     */
    private void animateLetterPanel() {
        int lineCount = this.photoCard.letterText.getLineCount();
        ViewUtils.setShown(this.photoCard.letterPanel, true);
        if (lineCount > 2) {
            lineCount = 2;
        }
        ViewUtils.requestLayout(this.photoCard.letterPanel);
        int lineHeight = DisplayUtils.dpToPx(16.0f);
        lineCount += 4;
        this.photoCard.letterPanel.setTranslationY(lineHeight * lineCount);
        this.photoCard.letterPanel.setAlpha(0.0f);
        this.photoCard.letterPanel.animate().translationY(0.0f).alpha(1.0f).setDuration(250L).start();
    }

    /**
     * Works only while swiping is enabled. An app version too old to receive letters gets a fixed
     * toast. Under the count limit, no remaining letters (missing info counts as 0) opens the
     * purchase dialog instead of sending. Otherwise the callback receives the user id and an empty
     * source.
     */
    private void sendLetter(UserProfile7 user, Action2<String, String> onLetterClick) {
        if (isSwipeEnabled()) {
            if (!LetterConfig.supportsVersion(user.appVersion)) {
                ToastUtil.show("\u5bf9\u65b9\u7248\u672c\u8fc7\u4f4e\u65e0\u6cd5\u6536\u5230\u544a\u767d\u54e6");
            } else {
                if (AbTestUtils.isLetterCountLimited()) {
                    LetterInfo letterInfo = PutongApp.userSession.membershipStore.getMembership(PerkType.letter);
                    if ((letterInfo != null ? letterInfo.info.remaining : 0) <= 0) {
                        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) getContext());
                        builder.type = PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT;
                        builder.extra = null;
                        builder.cancelable = false;
                        builder.source = "Homepage";
                        builder.build().show();
                        return;
                    }
                }
                onLetterClick.call(user.id, "");
            }
        }
    }

    private void dismissTipText() {
        ViewUtils.setVisible(this.giftTipText, false);
    }

    /**
     * Aligns the tip's bottom 8dp below the card container's top and its right edge 8dp inside the
     * container. For example, at density 3 with the container top at 200 and right edge at 1040, a
     * 300×90 tip spans 716–1016 across and 134–224 down.
     */
    private void placeTipAtCardCorner(int[] size) {
        int width = size[0];
        int height = size[1];
        int margin = DisplayUtils.dpToPx(8.0f);
        int bottom = this.cardContainer.getTop() + margin;
        int right = this.cardContainer.getRight() - margin;
        this.giftTipText.setLeft(right - width);
        this.giftTipText.setRight(right);
        this.giftTipText.setTop(bottom - height);
        this.giftTipText.setBottom(bottom);
        ViewUtils.requestLayout(this.giftTipText);
    }

    /**
     * Puts the credit dot at the end of pointsText when the stream emits true, and removes it on
     * false.
     */
    private void showCreditDot(Boolean shown) {
        this.pointsText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                shown.booleanValue() ? getResources().getDrawable(2131231100) : null, null);
        ViewUtils.bringIntoView(this.pointsText);
        ViewUtils.requestLayout(this.infoRow);
    }

    /**
     * With the credit dot flag on, opening the score stores that the dot was clicked and pushes
     * false so the dot hides before the screen opens.
     */
    private void openCreditScore() {
        if (AbFlags.isCreditDotOn()) {
            PutongApp.userSession.profileStore.creditDotClicked.put(true);
            PutongApp.userSession.profileStore.creditDotSubject.onNext(false);
        }
        AbFlags.track("mypoint.frontpage.click");
        getAct().startActivity(CreditScoreAct.createIntent(getAct(), "frontpage"));
    }

    private void openCreditScoreTab() {
        PutongApp.tracker.track(true, "point_tab.click", false, new Object[]{"groupname", AbFlags.getCreditGroupName(), "mode", "card"});
        getAct().startActivity(CreditScoreAct.createIntent(getAct(), ""));
    }

    /**
     * cardInfo must be set, because the callback gets its id and the current giftSource.
     */
    private void onGiftCardClick(Action2<String, String> onGiftClick) {
        onGiftClick.call(this.cardInfo.id, this.giftSource);
    }

    /**
     * The animation's right edge sits 8dp past the gift button's right edge and its bottom 30dp
     * below the button's top.
     */
    private void placeGiftAnimation(int[] size) {
        int width = size[0];
        int height = size[1];
        int right = this.giftButton.getRight() + DisplayUtils.dpToPx(8.0f);
        int bottom = this.giftButton.getTop() + DisplayUtils.dpToPx(30.0f);
        this.giftAnimation.setLeft(right - width);
        this.giftAnimation.setRight(right);
        this.giftAnimation.setTop(bottom - height);
        this.giftAnimation.setBottom(bottom);
        ViewUtils.requestLayout(this.giftAnimation);
    }

    /**
     * Stops any countdown and restores the gift button before opening the purchase guide, so the
     * countdown cannot open the gift panel on top of it.
     */
    private void openGiftPurchaseFromSent() {
        UiHandler.removeCallbacks(this.giftTickTask);
        this.giftTickCount = 4;
        this.giftTickTask = null;
        this.giftTicking = false;
        setGiftButtonImageDefault();
        hideBadges();
        GuideLauncher.showGuide(getAct(), PickCardFactory.PurchaseType.TYPE_GET_GIFT, null, false, null);
    }

    private void openGiftPurchaseFromReceived() {
        UiHandler.removeCallbacks(this.giftTickTask);
        this.giftTickCount = 4;
        this.giftTickTask = null;
        this.giftTicking = false;
        setGiftButtonImageDefault();
        hideBadges();
        GuideLauncher.showGuide(getAct(), PickCardFactory.PurchaseType.TYPE_GET_GIFT, null, false, null);
    }

    /**
     * The tip's right edge sits 8dp past the gift button and its bottom 2dp below the button's
     * top.
     */
    private void placeTipNextToGiftButton(int[] size) {
        int width = size[0];
        int height = size[1];
        int offset = DisplayUtils.dpToPx(2.0f);
        int bottom = this.giftButton.getTop() + offset;
        this.giftTipText.setLeft(this.giftButton.getRight() + DisplayUtils.dpToPx(8.0f) - width);
        this.giftTipText.setRight(this.giftButton.getRight() + DisplayUtils.dpToPx(8.0f));
        this.giftTipText.setTop(bottom - height);
        this.giftTipText.setBottom(bottom);
        ViewUtils.requestLayout(this.letterTip);
    }

    /**
     * INVISIBLE rather than GONE, so the tip keeps its laid-out bounds.
     */
    private void fadeTipText() {
        this.giftTipText.setVisibility(4);
    }

    /**
     * The tip sits 8dp from the left edge, with its bottom 12dp (8dp × 1.5) below the first gift
     * card's top.
     */
    private void placeLetterTip(int[] size) {
        int width = size[0];
        int height = size[1];
        int margin = DisplayUtils.dpToPx(8.0f);
        int bottom = (int) (this.giftCardFirst.getTop() + margin * 1.5);
        this.letterTip.setLeft(margin);
        this.letterTip.setRight(margin + width);
        this.letterTip.setTop(bottom - height);
        this.letterTip.setBottom(bottom);
        ViewUtils.requestLayout(this.letterTip);
    }

    /**
     * Reports an empty id to onShown and hides the tip before opening the gift help page.
     */
    private void openGiftHelp(Action1<String> onShown) {
        onShown.call("");
        this.letterTip.setVisibility(4);
        getAct().startActivity(WebViewAct.createIntent(getAct(), getAct().getString(2131690224), getAct().getString(2131690282)));
    }

    /**
     * The bubble's right edge sits 8dp past the gift button and its bottom 2dp below the button's
     * top.
     */
    private void placeSayHiTip(int[] size) {
        int width = size[0];
        int height = size[1];
        int right = this.giftButton.getRight() + DisplayUtils.dpToPx(8.0f);
        int offset = DisplayUtils.dpToPx(2.0f);
        int bottom = this.giftButton.getTop() + offset;
        this.sayHiTip.setLeft(right - width);
        this.sayHiTip.setRight(right);
        this.sayHiTip.setTop(bottom - height);
        this.sayHiTip.setBottom(bottom);
        ViewUtils.requestLayout(this.sayHiTip);
    }

    /**
     * Gift variants open one help page, help V2 another, and any other case a third, all with the
     * same title.
     */
    private void openGiftBubbleHelp(Action1<String> onShown) {
        this.sayHiTip.setVisibility(4);
        onShown.call("");
        String url = AbTestUtils.isGiftAnyVariant() ? getAct().getString(2131690314)
                : AbTestUtils.isGiftHelpV2() ? getAct().getString(2131690272)
                : getAct().getString(2131690273);
        getAct().startActivity(WebViewAct.createIntent(getAct(), getAct().getString(2131690224), url));
    }

    /**
     * Sizes the rail to the photo panel, with the given inset on three sides and 88dp at the
     * bottom. It is measured exactly to that size and laid out over the panel's bounds.
     */
    private void layoutProgressRail(int inset, int[] size) {
        this.progressRail.setSize(size[0], size[1], new Rect(inset, inset, inset, DisplayUtils.dpToPx(88.0f)), offsetSmall);
        this.progressRail.forceLayout();
        this.progressRail.measure(View.MeasureSpec.makeMeasureSpec(size[0], 1073741824),
                View.MeasureSpec.makeMeasureSpec(size[1], 1073741824));
        this.progressRail.layout(this.photoView.getLeft(), this.photoView.getTop(), this.photoView.getRight(), this.photoView.getBottom());
        this.progressRail.invalidate();
    }

    /**
     * Hides the button and restores the default colors and icon of the right or left indicator.
     * Clearing pendingReveal ends the reveal, so later drags show the indicators again.
     */
    private void resetSwipeButton(ProgressRingView button) {
        button.setVisibility(4);
        if (button == this.rightButton) {
            button.setButtonColorStart(ColorUtils2.parseColor("#ec553e"));
            button.setButtonColorEnd(ColorUtils2.parseColor("#ea1432"));
            button.setIcon(((Act) getContext()).getResources().getDrawable(2131232157));
        } else if (button == this.leftButton) {
            button.setButtonColorStart(ColorUtils2.parseColor("#b3b3b0"));
            button.setButtonColorEnd(ColorUtils2.parseColor("#908e92"));
            button.setIcon(((Act) getContext()).getResources().getDrawable(2131231327));
        }
        this.cardInfo.pendingReveal = false;
    }

    /**
     * The tip's bottom meets the gift button's top and its right edge sits 8dp inside the card
     * container. Tapping it taps the gift button.
     */
    private void placeTipAboveGiftButton(int[] size) {
        int width = size[0];
        int height = size[1];
        int margin = DisplayUtils.dpToPx(8.0f);
        int top = this.giftButton.getTop();
        int right = this.cardContainer.getRight() - margin;
        this.giftTipText.setLeft(right - width);
        this.giftTipText.setRight(right);
        this.giftTipText.setTop(top - height);
        this.giftTipText.setBottom(top);
        ViewUtils.requestLayout(this.giftTipText);
        this.giftTipText.setOnClickListener(view -> clickGiftButton());
    }

    private void clickGiftButton() {
        this.giftButton.performClick();
    }

    /**
     * With the dialog flag on, face verification starts unless a review is pending, in which case
     * a pending notice shows instead. With the flag off, the verification center opens.
     */
    private void openAvatarVerification() {
        PutongApp.tracker.track(true, "avatarVerification_explain.click", false, new Object[0]);
        Act act = getAct();
        if (VerifyFlags.isAvatarVerifyDialogOn()) {
            if (VerificationStatus.pending != VerifyStatusHelper.getStatus()) {
                FaceVerifyHelper.start(act, null, "dialog");
            } else {
                AlertDialogs.show(act, act.getString(2131691319), act.getString(2131691318),
                        act.getResources().getDrawable(2131232133), act.getString(2131691303), null, false, null, null, null);
            }
        } else {
            act.startActivity(VerificationCenterAct.createIntent(act, false));
        }
    }

    /**
     * Static forwarder used by the card's listener and runnable classes: passes the credit dot
     * state to showCreditDot.
     */
    static void access$21200(SwipeCardView view, Boolean shown) {
        view.showCreditDot(shown);
    }

    static void access$25600(SwipeCardView view, int inset, int[] size) {
        view.layoutProgressRail(inset, size);
    }

    /**
     * Replays the confession indicator reveal on the given button.
     */
    static void access$25900(SwipeCardView view, ProgressRingView button) {
        view.animateConfessionButton(button);
    }
    /**
     * Forwards a tap on the say-hi tip; the stored clicked set is reread inside dismissSayHiTip.
     */
    static void access$10800(SwipeCardView view, HashSet clickedIds, UserProfile7 user, View clicked) {
        view.dismissSayHiTip(clickedIds, user);
    }

    static void access$11500(SwipeCardView view, UserProfile7 me, View clicked) {
        view.showAvatarVerificationDialog(me);
    }

    static void access$12900(SwipeCardView view, PrivateQuestion question, UserProfile7 user, View clicked) {
        view.openPrivateQuestion(question, user);
    }

    static void access$14200(SwipeCardView view, PrivateQuestion question, UserProfile7 user, View clicked) {
        view.openPrivateQuestionTracked(question, user);
    }

    /**
     * Forwards a multi-gift button tap with the card state captured at bind time.
     */
    static void access$15100(SwipeCardView view, boolean enabled, Action2 onGiftClick, ResponseTypes.CardState cardState, View clicked) {
        view.onMultiGiftButtonClick(enabled, onGiftClick, cardState);
    }

    static void access$21800(SwipeCardView view, Action2 onGiftClick, View clicked) {
        view.onGiftCardClick(onGiftClick);
    }

    static void access$24200(SwipeCardView view, Action1 onShown, View clicked) {
        view.openGiftHelp(onShown);
    }

    static void access$24800(SwipeCardView view, Action1 onShown, View clicked) {
        view.openGiftBubbleHelp(onShown);
    }

    /**
     * Each of these forwards the measured width and height from a post-layout action to the
     * matching placement method.
     */
    static void access$20300(SwipeCardView view, int[] size) {
        view.placeTipAtCardCorner(size);
    }

    static void access$22300(SwipeCardView view, int[] size) {
        view.placeGiftAnimation(size);
    }

    static void access$23300(SwipeCardView view, int[] size) {
        view.placeTipNextToGiftButton(size);
    }

    static void access$24100(SwipeCardView view, int[] size) {
        view.placeLetterTip(size);
    }

    static void access$24400(SwipeCardView view, int[] size) {
        view.placeSayHiTip(size);
    }

    static void access$27100(SwipeCardView view, int[] size) {
        view.placeTipAboveGiftButton(size);
    }

    // More of the card's steps under the names its listener and runnable classes call.

    static void access$17100(SwipeCardView view, View clicked) {
        view.openCreditScoreTab();
    }

    static void access$20100(SwipeCardView view) {
        view.resetConfessionButton();
    }

    static void access$21500(SwipeCardView view, View clicked) {
        view.openGiftPurchaseFromSent();
    }

    static void access$21600(SwipeCardView view, View clicked) {
        view.openGiftPurchaseFromReceived();
    }

    static void access$22700(SwipeCardView view, View clicked) {
        view.clickGiftFromTip();
    }

    static void access$22900(SwipeCardView view, View clicked) {
        view.openCreditScore();
    }

    static void access$27400(SwipeCardView view, View clicked) {
        view.openPlaces();
    }

    static void access$23800(SwipeCardView view) {
        view.animateLetterPanel();
    }

    static void access$27500(SwipeCardView view) {
        view.fadeTipText();
    }

    /** Whether the label is of the category. */
    static Boolean access$26000(String category, Label label) {
        return TextUtils.equals(category, label.category);
    }

    /** Whether the label has the value. */
    static Boolean access$26200(String value, Label label) {
        return TextUtils.equals(value, label.value);
    }

    /** A failed badge count leaves the card as it is. */
    static void access$27700(Throwable error) {
    }

    /** A tapped tip goes away. */
    static void access$28000(View tip) {
        tip.setVisibility(View.GONE);
    }

    /**
     * Hides the gift tip text.
     */
    final void hideDetails() {
        dismissTipText();
    }

    /**
     * Receives a new-match counts emission and shows or hides the badge and tip.
     */
    final void onDataLoaded(Pair3 counts) {
        showNewMatchBadge(counts);
    }

    /**
     * Receives a stream error and hides the badge and tip.
     */
    final void onError(Throwable error) {
        hideNewMatchBadge(error);
    }

    /**
     * Reloads the gift button image through refreshGiftButton.
     */
    final void onRefresh() {
        refreshGiftButton();
    }

    /**
     * Opens avatar verification; the clicked view is not used.
     */
    final void onViewClick(View clicked) {
        openAvatarVerification();
    }

    /** The gift card at the index was tapped: it opens the purchase of the gifts it stands for. */
    final void onIndexClick(int index, View clicked) {
        if (index == 0) {
            openGiftPurchaseFromReceived();
        } else {
            openGiftPurchaseFromSent();
        }
    }
}
