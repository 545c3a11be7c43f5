/*
 * Builds and drives a five-slot bottom tab bar (card, msg, post, moment, me) whose look is chosen
 * once, after inflation, from experiment and A/B flags. onFinishInflate finds every child view by
 * its position, picks one of four icon modes and binds the matching dot, number, label and icon
 * views into index-ordered arrays (card 0, msg 1, moment 2, me 3). The setters selectTab, setDot,
 * setTextDot and setNum then reach views only through those arrays, so they must run after
 * inflation. Clicks go to a TabClickListener, with a double-tap window on the msg tab that decides
 * when a reselect callback fires.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct.Tab;
import rx.functions.Action0;

/**
 * A vertical LinearLayout whose children are, in order, a divider, a sliding indicator and the row
 * of tabs; it is also the click listener for every tab and reports its own visibility changes to
 * an optional callback.
 */
public class TabBarView extends LinearLayout implements View.OnClickListener {

    /**
     * The four ways a tab can show its icon: bone animations or static images, each with or
     * without text labels.
     */
    enum TabIconMode {
        onlyAnim, animWithText, onlyImage, imageWithText
    }

    /**
     * Stays onlyAnim unless onFinishInflate switches it; every later setter branches on this
     * value.
     */
    private TabIconMode iconMode = TabIconMode.onlyAnim;

    /**
     * Told the bar's visibility each time it is set and once on registration; null means nobody is
     * told.
     */
    private Action1<Boolean> visibleCallback = null;

    public RelativeLayout cardTab;
    public BoneAnimView cardAnimView;
    public ButtonView cardNum;
    public ButtonView cardNumOverlay;
    public ButtonView cardLabel;

    public RelativeLayout msgTab;
    public BoneAnimView msgAnimView;
    public ButtonView msgNum;
    public ButtonView msgNumOverlay;
    public ButtonView msgLabel;

    public RelativeLayout momentTab;
    public BoneAnimView momentAnimView;
    public ButtonView momentNum;
    public ButtonView momentNumOverlay;
    public ButtonView momentLabel;

    public RelativeLayout meTab;
    public BoneAnimView meAnimView;
    public ButtonView meNum;
    public ButtonView meNumOverlay;
    public ButtonView meLabel;

    public View cardRedDot;
    public View msgRedDot;
    public View momentRedDot;
    public View meRedDot;

    /**
     * The dot chosen per tab by icon mode, in card, msg, moment, me order; setDot only touches
     * these.
     */
    private View[] dotViews = new View[4];

    public View cardTextDot;
    public View msgTextDot;
    public View momentTextDot;
    public View meTextDot;

    /**
     * Bound only in imageWithText when the flag check passes; otherwise every entry stays null and
     * setTextDot does nothing.
     */
    private View[] textDotViews = new View[4];

    public View cardDotView;
    public View msgDotView;
    public View momentDotView;
    public View meDotView;

    public View cardImageDot;
    public View msgImageDot;
    public View momentImageDot;
    public View meImageDot;

    /**
     * The per-tab number views that setNum writes to; bound in every icon mode.
     */
    private TextView[] numViews = new TextView[4];

    public ActionButton2 cardImage;
    public ActionButton2 msgImage;
    public ActionButton2 momentImage;
    public ActionButton2 meImage;
    /**
     * Bound for every mode right after the tab lambdas are built, so the visibility steps below
     * can show or hide all four.
     */
    public BoneAnimView[] animViews = new BoneAnimView[4];
    /** The running badge animation of each tab, in tab order; the screen stops them when it goes. */
    public final AnimatedBadge[] badgeAnimations = {
            new AnimatedBadge(), new AnimatedBadge(), new AnimatedBadge(), new AnimatedBadge()};
    /**
     * Bound only in the two text modes; setLabelColor and the label-text step need it filled
     * first.
     */
    TextView[] labelViews = new TextView[4];
    private View[] iconViews = new View[4];

    public RelativeLayout tabIndicator;
    public LinearLayout tabContainer;
    public View tabDivider;

    /**
     * Bound only in the two image modes, which are the only modes where selectTab swaps these
     * images.
     */
    private ActionButton2[] iconImages = new ActionButton2[4];
    /**
     * Resource ids for each tab's selected and unselected image, filled by trayCallbackA and
     * trayCallbackB in the image modes.
     */
    int[] selectedIconRes = new int[4];
    int[] unselectedIconRes = new int[4];
    /**
     * Index of the tab that the indicator currently sits under; selectTab uses it as the start of
     * the slide.
     */
    private int selectedIndex = 0;

    public LinearLayout cardBadgeGroup;
    public ButtonView cardBadge;
    public ActionButton2 cardIcon;

    public LinearLayout msgBadgeGroup;
    public ButtonView msgBadge;
    public ActionButton2 msgIcon;

    public LinearLayout momentBadgeGroup;
    public ButtonView momentBadge;
    public ActionButton2 momentIcon;

    public LinearLayout meBadgeGroup;
    public ButtonView meBadge;
    public ActionButton2 meIcon;

    /**
     * Placeholder for the post tab; inflated only when the new-tab experiment is on, otherwise the
     * post slot stays empty.
     */
    public ViewStub postStub;

    public TabBarView(Context context) {
        super(context);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are found by position, not id: 0 is the divider, 1 the indicator and 2 the tab
        // row, so reordering the layout breaks these casts with a ClassCastException.
        tabDivider = getChildAt(0);
        tabIndicator = (RelativeLayout) getChildAt(1);
        tabContainer = (LinearLayout) getChildAt(2);

        // Inside the row, 0 is card, 1 msg, 2 the post stub, 3 moment and 4 me; within each tab, 0
        // is the animation, 1 the label, 2 the badge group (badge then icon), 3 the image, 4 the
        // dot view, 8 the number and 9 its overlay.
        cardTab = (RelativeLayout) ((ViewGroup) getChildAt(2)).getChildAt(0);
        cardAnimView = (BoneAnimView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(0);
        cardLabel = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(1);
        cardBadgeGroup = (LinearLayout) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(2);
        cardBadge = (ButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        cardIcon = (ActionButton2) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        cardImage = (ActionButton2) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(3);
        cardDotView = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(4);
        cardTextDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(5);
        cardRedDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(6);
        cardImageDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(7);
        cardNum = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(8);
        cardNumOverlay = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(0)).getChildAt(9);

        msgTab = (RelativeLayout) ((ViewGroup) getChildAt(2)).getChildAt(1);
        msgAnimView = (BoneAnimView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(0);
        msgLabel = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(1);
        msgBadgeGroup = (LinearLayout) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(2);
        msgBadge = (ButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        msgIcon = (ActionButton2) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(2)).getChildAt(1);
        msgImage = (ActionButton2) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(3);
        msgDotView = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(4);
        msgTextDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(5);
        msgRedDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(6);
        msgImageDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(7);
        msgNum = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(8);
        msgNumOverlay = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(1)).getChildAt(9);

        postStub = (ViewStub) ((ViewGroup) getChildAt(2)).getChildAt(2);

        momentTab = (RelativeLayout) ((ViewGroup) getChildAt(2)).getChildAt(3);
        momentAnimView = (BoneAnimView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(0);
        momentLabel = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(1);
        momentBadgeGroup = (LinearLayout) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(2);
        momentBadge = (ButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(2)).getChildAt(0);
        momentIcon = (ActionButton2) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(2)).getChildAt(1);
        momentImage = (ActionButton2) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(3);
        momentDotView = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(4);
        // Moment places its red dot at 5 and text dot at 6, the reverse of card and msg.
        momentRedDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(5);
        momentTextDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(6);
        momentImageDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(7);
        momentNum = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(8);
        momentNumOverlay = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(3)).getChildAt(9);

        meTab = (RelativeLayout) ((ViewGroup) getChildAt(2)).getChildAt(4);
        meAnimView = (BoneAnimView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(0);
        meLabel = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(1);
        meBadgeGroup = (LinearLayout) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(2);
        meBadge = (ButtonView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(2)).getChildAt(0);
        meIcon = (ActionButton2) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(2)).getChildAt(1);
        meImage = (ActionButton2) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(3);
        meDotView = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(4);
        // Me uses yet another order for 5 to 7: image dot, red dot, then text dot.
        meImageDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(5);
        meRedDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(6);
        meTextDot = ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(7);
        meNum = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(8);
        meNumOverlay = (ButtonView) ((ViewGroup) ((ViewGroup) getChildAt(2)).getChildAt(4)).getChildAt(9);

        // The Tab tag is what onClick reads to tell the tabs apart; a view without one is ignored.
        cardTab.setTag(Tab.Card);
        cardTab.setOnClickListener(this);

        msgTab.setTag(Tab.Msg);
        msgTab.setOnClickListener(this);

        if (UiExperiment.isNewTabEnabled()) {
            // inflate replaces the stub with the post view, which gets its tag and click handling
            // here; the two nested checks only swap its image.
            final View post = postStub.inflate();
            post.setTag(Tab.Post);
            post.setOnClickListener(this);
            // consume long clicks on the post tab
            post.setOnLongClickListener(LongClickIgnorer.INSTANCE);
            if (UiExperiment.isNewtab()) {
                ActionButton2 postButton = post.findViewById(com.p1.mobile.putong.R.id.image);
                postButton.setImageResource(2131232559);
            } else if (UiExperiment.isNewTabUnderscore()) {
                ActionButton2 postButton = post.findViewById(com.p1.mobile.putong.R.id.image);
                postButton.setImageResource(2131232558);
            }
        }

        momentTab.setTag(Tab.Moment);
        momentTab.setOnClickListener(this);

        meTab.setTag(Tab.Me);
        meTab.setOnClickListener(this);

        // The same background drawable is set on all four tabs, only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            cardTab.setBackground(getResources().getDrawable(2131233332));
            msgTab.setBackground(getResources().getDrawable(2131233332));
            momentTab.setBackground(getResources().getDrawable(2131233332));
            meTab.setBackground(getResources().getDrawable(2131233332));
        }

        // These four lambdas set icon ids, load animations and set label texts; each mode below
        // calls only the ones it needs.
        final Action0 trayCallbackA = () -> {
            selectedIconRes[0] = 2131232624;
            selectedIconRes[1] = 2131232610;
            selectedIconRes[2] = 2131232612;
            selectedIconRes[3] = 2131232621;
        };
        final Action0 trayCallbackB = () -> {
            unselectedIconRes[0] = 2131232625;
            unselectedIconRes[1] = 2131232611;
            unselectedIconRes[2] = 2131232613;
            unselectedIconRes[3] = 2131232622;
        };
        // Auto-play is turned off so the animations move only when selectTab or setMsgStatus sets
        // their progress.
        final Action0 trayCallbackC = () -> {
            cardAnimView.loadBone("anim/bone/tabBar/card/config.xml", "anim/bone/tabBar/card/pic");
            cardAnimView.setAutoPlay(false);
            msgAnimView.loadBone("anim/bone/tabBar/msg/config.xml", "anim/bone/tabBar/msg/pic");
            msgAnimView.setAutoPlay(false);
            msgAnimView.setFitCenter(true);
            // The msg animation alone is fitted to center with 5.5dp padding on every side.
            int padding = DisplayUtils.dpToPx(5.5F);
            msgAnimView.setPadding(padding, padding, padding, padding);
            momentAnimView.loadBone("anim/bone/tabBar/moment/config.xml", "anim/bone/tabBar/moment/pic");
            momentAnimView.setAutoPlay(false);
            meAnimView.loadBone("anim/bone/tabBar/me/config.xml", "anim/bone/tabBar/me/pic");
            meAnimView.setAutoPlay(false);
        };
        // Writes into labelViews, so it must run after the labels are bound; both text modes bind
        // them before calling it.
        final Action0 trayCallbackD = () -> {
            labelViews[0].setText(2131690716);
            labelViews[1].setText(2131690719);
            labelViews[2].setText(2131690718);
            labelViews[3].setText(2131690717);
        };
        // Sets the same visibility on every view in the array; a null entry would throw.
        final AnimationAction<View[], Integer> showViewsIntAction = (views, visibility) -> {
            for (View view : views) {
                view.setVisibility(visibility);
            }
        };
        // Puts each dot 4dp from the top and 8dp from the right and gives it the dot background;
        // the views must sit in a RelativeLayout or the cast fails.
        final Action1<View[]> showViews = views -> {
            for (View view : views) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(8.0F), 0);
                view.setLayoutParams(layoutParams);
                view.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), 2131232608));
            }
        };
        // Same as showViews but 8dp from the top and 2dp from the right.
        final Action1<View[]> hideViews = views -> {
            for (View view : views) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, DisplayUtils.dpToPx(8.0F), DisplayUtils.dpToPx(2.0F), 0);
                view.setLayoutParams(layoutParams);
                view.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), 2131232608));
            }
        };
        // Gives the number views their own background drawable.
        final Action1<View[]> toggleViews = views -> {
            for (View view : views) {
                view.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), 2131232609));
            }
        };
        // Lifts each view by the pixel offset through a negative translationY; for example 5dp at
        // density 3 is 15px, so translationY becomes -15.
        final AnimationAction<View[], Integer> showViewsAction = (views, offset) -> {
            for (View view : views) {
                view.setTranslationY(-offset.intValue());
            }
        };
        // Makes each view a square of the given pixel size, used to size the dots.
        final AnimationAction<View[], Integer> showTextViewsAction = (views, size) -> {
            for (View view : views) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                view.setLayoutParams(layoutParams);
            }
        };
        // Fills a four-slot array in card, msg, moment, me order; the array must already have four
        // slots.
        final Action5<View[], View, View, View, View> bindViewArray = (views, first, second, third, fourth) -> {
            views[0] = first;
            views[1] = second;
            views[2] = third;
            views[3] = fourth;
        };
        bindViewArray.call2(animViews, cardAnimView, msgAnimView, momentAnimView, meAnimView);
        // Any new UI flag wins over the A/B check; with neither, the mode stays onlyAnim.
        if (UiExperiment.isAnyNewUi()) {
            iconMode = TabIconMode.imageWithText;
        } else if (AbTestUtils.isNewUiIfBoth(true, true)) {
            iconMode = TabIconMode.animWithText;
        }

        switch (iconMode) {
            case onlyAnim:
                // In the see-and-boost variant the red dots, with the text dot for moment, are
                // used and sized to 8dp; otherwise the plain dot views are used unsized.
                if (UiExperiment.isSeeAndBoostVariant()) {
                    bindViewArray.call2(dotViews, cardRedDot, msgRedDot, momentTextDot, meRedDot);
                    showTextViewsAction.call(dotViews, DisplayUtils.dpToPx(8.0F));
                } else {
                    bindViewArray.call2(dotViews, cardDotView, msgDotView, momentDotView, meDotView);
                }
                bindViewArray.call2(numViews, cardNum, msgNum, momentNum, meNum);

                // Animations stay visible and are lifted 4dp, dots 6dp, before the bone files are
                // loaded.
                showViewsIntAction.call(animViews, View.VISIBLE);
                showViewsAction.call(animViews, DisplayUtils.dpToPx(4.0F));
                showViewsAction.call(dotViews, DisplayUtils.dpToPx(6.0F));
                trayCallbackC.call();
                break;

            case animWithText:
                // Each slot re-reads the follower flag; when it is on, me uses its image dot and
                // moment its red dot.
                bindViewArray.call2(dotViews, UiExperiment.isNewUiFollowerEnabled() ? cardTextDot : cardRedDot,
                        UiExperiment.isNewUiFollowerEnabled() ? msgTextDot : msgRedDot,
                        UiExperiment.isNewUiFollowerEnabled() ? momentRedDot : momentTextDot,
                        UiExperiment.isNewUiFollowerEnabled() ? meImageDot : meRedDot);
                bindViewArray.call2(numViews, cardNum, msgNum, momentNum, meNum);
                bindViewArray.call2(labelViews, cardLabel, msgLabel, momentLabel, meLabel);

                showViewsIntAction.call(animViews, View.VISIBLE);
                showViewsIntAction.call(labelViews, View.VISIBLE);
                // Animations, dots and numbers are all lifted by the same 5dp so they stay aligned
                // above the labels.
                showViewsAction.call(animViews, DisplayUtils.dpToPx(5.0F));
                showViewsAction.call(dotViews, DisplayUtils.dpToPx(5.0F));
                showViewsAction.call(numViews, DisplayUtils.dpToPx(5.0F));
                trayCallbackC.call();
                trayCallbackD.call();
                break;

            // Image-only mode: the animations go invisible, keeping their space, and the images
            // are shown.
            case onlyImage:
                bindViewArray.call2(dotViews, cardRedDot, msgRedDot, momentTextDot, meRedDot);
                showTextViewsAction.call(dotViews, DisplayUtils.dpToPx(12.0F));
                bindViewArray.call2(numViews, cardNum, msgNum, momentNum, meNum);
                bindViewArray.call2(iconImages, cardImage, msgImage, momentImage, meImage);
                showViewsIntAction.call(animViews, View.INVISIBLE);
                showViewsIntAction.call(iconImages, View.VISIBLE);

                showViews.call(dotViews);
                toggleViews.call(numViews);

                // The image ids must be filled before selectTab first runs, since it reads both
                // arrays for every tab.
                trayCallbackA.call();
                trayCallbackB.call();
                // Sizes the indicator to a quarter of the screen and makes it visible; only the
                // image modes show it.
                updateIndicatorWidth();
                ViewUtils.setVisibleOrGone(tabDivider, true);
                tabContainer.setBackgroundColor(Color.parseColor("#f8f7f8"));
                break;

            case imageWithText:
                bindViewArray.call2(dotViews, cardRedDot, msgRedDot, momentTextDot, meRedDot);
                showTextViewsAction.call(dotViews, DisplayUtils.dpToPx(12.0F));
                // The text dots are bound and styled only when this flag check passes.
                if (AbTestFlags.isTtPoint4NewEligible()) {
                    bindViewArray.call2(textDotViews, cardImageDot, msgImageDot, momentImageDot, meTextDot);
                    showTextViewsAction.call(textDotViews, DisplayUtils.dpToPx(12.0F));
                    hideViews.call(textDotViews);
                    showViewsAction.call(textDotViews, DisplayUtils.dpToPx(5.0F));
                }
                bindViewArray.call2(numViews, cardNum, msgNum, momentNum, meNum);
                bindViewArray.call2(iconImages, cardImage, msgImage, momentImage, meImage);
                bindViewArray.call2(labelViews, cardLabel, msgLabel, momentLabel, meLabel);

                // Dots and numbers get their placement and backgrounds before the shared 5dp lift
                // below.
                showViews.call(dotViews);
                toggleViews.call(numViews);

                showViewsAction.call(iconImages, DisplayUtils.dpToPx(5.0F));
                showViewsAction.call(dotViews, DisplayUtils.dpToPx(5.0F));
                showViewsAction.call(numViews, DisplayUtils.dpToPx(5.0F));

                // Icons and labels are set before the visibility changes that follow.
                trayCallbackA.call();
                trayCallbackB.call();
                trayCallbackD.call();
                updateIndicatorWidth();
                showViewsIntAction.call(animViews, View.INVISIBLE);
                showViewsIntAction.call(iconImages, View.VISIBLE);
                showViewsIntAction.call(labelViews, View.VISIBLE);
                ViewUtils.setVisibleOrGone(tabDivider, true);
                tabContainer.setBackgroundColor(Color.parseColor("#f8f7f8"));
                break;

            default:
                break;
        }
    }

    /**
     * Fades the me animation out, then grows and fades the me image in, and at the end sets the me
     * text dot to the force value. The hide flag only decides whether running view animations are
     * cleared first.
     */
    public final void toggleMeBadge(boolean hide, boolean force) {
        if (!hide) {
            meAnimView.clearAnimation();
            meImage.clearAnimation();
        }
        // First step: the animation view goes from opaque to clear, then is made invisible while
        // the image is made visible.
        final Animator textMode = AnimatorFactory.create(meAnimView, "alpha", 0L, 400L, null, 1.0f, 0.0f);
        AnimatorFactory.withEndAction(textMode, () -> {
            ViewUtils.setVisibleOrInvisible(meAnimView, false);
            ViewUtils.setVisibleOrGone(meImage, true);
        });
        final Animator iconModeShow = AnimatorFactory.create(meImage, "alpha", 0L, 400L, null, 0.0f, 1.0f);
        final Animator iconModeShowScaleX = AnimatorFactory.create(meImage, "scaleX", 0L, 400L, null, 0.0f, 1.0f);
        final Animator iconModeShowScaleY = AnimatorFactory.create(meImage, "scaleY", 0L, 400L, null, 0.0f, 1.0f);
        // The text dot is set only when the image's alpha step ends, so it appears after the image
        // is fully shown.
        final Animator iconModeAnimation = AnimatorFactory.withEndAction(iconModeShow, () -> setTextDot(Tab.Me, force));
        final Animator iconModeScaleAnimation = AnimatorFactory.together(iconModeAnimation, iconModeShowScaleX, iconModeShowScaleY);
        // The fade-out runs first, then the image's alpha and both scales run together.
        final Animator animatorSet = AnimatorFactory.sequentially(textMode, iconModeScaleAnimation);
        // Slot 3 is the me tab in the card, msg, moment, me order of badgeAnimations.
        badgeAnimations[3].start(animatorSet);
    }

    /**
     * Builds, but does not start, the reverse of toggleMeBadge: the image shrinks and fades out,
     * then the animation view grows in running a looping credit-score animation. The caller must
     * start the returned animator.
     */
    public final Animator buildMeBadgeAnimator() {
        // The text dot is hidden at once, before any step runs.
        setTextDot(Tab.Me, false);
        // The new 28dp square centered params replace the old ones, and the 5dp lift overrides the
        // earlier translation.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(28.0F), DisplayUtils.dpToPx(28.0F));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        meAnimView.setLayoutParams(layoutParams);
        meAnimView.setTranslationY((float) (-DisplayUtils.dpToPx(5.0F)));
        meAnimView.setVisibility(View.VISIBLE);
        // The image fades and shrinks together and ends gone, so it no longer takes layout space.
        Animator imageModeAnimation = AnimatorFactory.create(meImage, "alpha", 0L, 400L, null, 1.0f, 0.0f);
        imageModeAnimation = AnimatorFactory.withEndAction(imageModeAnimation, () -> ViewUtils.setVisibleOrGone(meImage, false));

        final Animator imageModeAnimationScaleX = AnimatorFactory.create(meImage, "scaleX", 0L, 400L, null, 1.0f, 0.0f);
        final Animator imageModeAnimationScaleY = AnimatorFactory.create(meImage, "scaleY", 0L, 400L, null, 1.0f, 0.0f);
        final Animator imageModeAnimatorSet = AnimatorFactory.together(imageModeAnimation, imageModeAnimationScaleX, imageModeAnimationScaleY);

        Animator textModeAnimation = AnimatorFactory.create(meAnimView, "alpha", 0L, 400L, null, 0.0f, 1.0f);
        // The credit-score files are loaded and looping turned on only when the fade-in starts,
        // not when the animator is built.
        textModeAnimation = AnimatorFactory.withStartAction(textModeAnimation, () -> {
            ViewUtils.setVisibleOrGone(meAnimView, true);
            meAnimView.loadBone("anim/bone/tabBar/me/credit_score_config.xml", "anim/bone/tabBar/me/credit_score_pic");
            meAnimView.setLooping(true);
        });

        final Animator textModeAnimationScaleX = AnimatorFactory.create(meAnimView, "scaleX", 0L, 400L, null, 0.0f, 1.0f);
        final Animator textModeAnimationScaleY = AnimatorFactory.create(meAnimView, "scaleY", 0L, 400L, null, 0.0f, 1.0f);
        final Animator textModeAnimatorSet = AnimatorFactory.together(textModeAnimation, textModeAnimationScaleX, textModeAnimationScaleY);
        return AnimatorFactory.sequentially(imageModeAnimatorSet, textModeAnimatorSet);
    }

    /**
     * The indicator is a direct child of this LinearLayout, so its params are this class's
     * LayoutParams; the width is a quarter of the screen width, matching the four indexed tabs.
     */
    private void updateIndicatorWidth() {
        final LayoutParams layoutParams = (LayoutParams) tabIndicator.getLayoutParams();
        layoutParams.width = ViewUtils.getScreenWidth() / 4;
        tabIndicator.setLayoutParams(layoutParams);
        tabIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * In image modes this swaps every icon image, recolors the labels and slides the indicator; in
     * animation modes it moves each animation's progress and, with labels, recolors them.
     */
    public final void selectTab(final Tab tabType) {
        if (iconMode == TabIconMode.onlyImage || iconMode == TabIconMode.imageWithText) {
            int selected = 0;
            // A tab without a case here, such as Post, leaves selected at 0.
            switch (tabType) {
                case Card:
                    selected = 0;
                    break;
                case Msg:
                    selected = 1;
                    break;
                case Moment:
                    selected = 2;
                    break;
                case Me:
                    selected = 3;
                    break;
                default:
                    break;
            }

            // Text-image mode uses its own pair of selected and unselected label colors.
            if (iconMode == TabIconMode.imageWithText)
                setLabelColor(tabType, Color.parseColor("#c44f31"), Color.parseColor("#c5c5c5"));

            // Every tab is reset, not just the old and new ones, so a stale selected image cannot
            // remain.
            for (int i = 0; i < iconImages.length; i++) {
                iconImages[i].setImageResource(i == selected ? selectedIconRes[i] : unselectedIconRes[i]);
            }

            int width = ViewUtils.getScreenWidth() / 4;
            // Slides from the old slot to the new one; for a 1080px screen each slot is 270px, so
            // moving from msg (1) to me (3) goes from 270 to 810.
            ObjectAnimator oa = ObjectAnimator.ofFloat(tabIndicator, "translationX", selectedIndex * width, width * selected);
            oa.setDuration(300);
            oa.start();

            // Updated after the slide starts, because the start value must use the old index.
            selectedIndex = selected;

        } else {
            // Each animation goes to 1 when its tab is picked and 0 otherwise, except msg, which
            // marks all four tabs: 0 for card, 0.33 for itself, 0.66 for moment and 1 for me.
            switch (tabType) {
                case Card:
                    cardAnimView.setPercent(1.0f, 200);
                    msgAnimView.setPercent(0.0f, 200);
                    momentAnimView.setPercent(0.0f, 250);
                    meAnimView.setPercent(0.0f, 250);
                    break;
                case Msg:
                    cardAnimView.setPercent(0.0f, 200);
                    msgAnimView.setPercent(0.33f, 200);
                    momentAnimView.setPercent(0.0f, 250);
                    meAnimView.setPercent(0.0f, 250);
                    break;
                case Moment:
                    cardAnimView.setPercent(0.0f, 200);
                    msgAnimView.setPercent(0.66f, 200);
                    momentAnimView.setPercent(1.0f, 500);
                    meAnimView.setPercent(0.0f, 250);
                    break;
                case Me:
                    cardAnimView.setPercent(0.0f, 200);
                    msgAnimView.setPercent(1.0f, 200);
                    momentAnimView.setPercent(0.0f, 250);
                    meAnimView.setPercent(1.0f, 500);
                    break;
            }

            // Only animWithText reaches this line, since onlyAnim has no labels.
            if (iconMode != TabIconMode.onlyAnim)
                setLabelColor(tabType, Color.parseColor("#4d515f"), Color.parseColor("#a8b0bc"));
        }
    }

    /**
     * Paints the chosen tab's label in the selected color and every other label in the unselected
     * color.
     */
    private void setLabelColor(Tab tabType, int selectedColor, int unselectedColor) {
        // Starts on the card label, so a tab without a case, such as Post, paints the card label
        // as selected.
        TextView tv = labelViews[0];
        int selectedLabelColor = selectedColor;

        switch (tabType) {
            case Card:
                tv = labelViews[0];
                // Card has its own selected color in animWithText.
                if (iconMode == TabIconMode.animWithText) {
                    selectedLabelColor = Color.parseColor("#ff3705");
                }
                break;
            case Msg:
                tv = labelViews[1];
                break;
            case Moment:
                tv = labelViews[2];
                break;
            case Me:
                tv = labelViews[3];
                break;
        }

        // Compared by reference, so exactly one label takes the selected color.
        for (TextView btn : labelViews) {
            if (btn == tv) {
                btn.setTextColor(selectedLabelColor);
            } else {
                btn.setTextColor(unselectedColor);
            }
        }
    }

    /**
     * Moves only the msg animation to the progress that marks the given tab, using the same values
     * as selectTab.
     */
    public void setMsgStatus(Tab to) {
        // With no tab, the animation goes to its own msg position, 0.33.
        if (to == null) {
            msgAnimView.setPercent(0.33f, 200);
            return;
        }

        switch (to) {
            case Card:
                msgAnimView.setPercent(0.0f, 200);
                break;
            case Moment:
                msgAnimView.setPercent(0.66f, 200);
                break;
            case Me:
                msgAnimView.setPercent(1.0f, 200);
                break;
            default:
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the tab's layout from shifting when the dot toggles; tabs
     * without an index, such as Post, do nothing.
     */
    public void setDot(Tab tabType, boolean visible) {
        View view = null;
        switch (tabType) {
            case Card:
                view = dotViews[0];
                break;
            case Msg:
                view = dotViews[1];
                break;
            case Moment:
                view = dotViews[2];
                break;
            case Me:
                view = dotViews[3];
                break;
        }
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows or hides a tab's text dot; the null check covers both unbound entries and tabs without
     * an index.
     */
    public void setTextDot(Tab tabType, boolean visible) {
        if (textDotViews.length == 0) {
            return;
        }
        View view = null;
        switch (tabType) {
            case Card:
                view = textDotViews[0];
                break;
            case Msg:
                view = textDotViews[1];
                break;
            case Moment:
                view = textDotViews[2];
                break;
            case Me:
                view = textDotViews[3];
                break;
        }
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Writes the formatted count into the tab's number view and hides the view when the formatted
     * text is empty.
     */
    public void setNum(Tab tabType, int num) {
        TextView view = null;
        switch (tabType) {
            case Card:
                view = numViews[0];
                break;
            case Msg:
                view = numViews[1];
                break;
            case Moment:
                view = numViews[2];
                break;
            case Me:
                view = numViews[3];
                break;
        }
        if (view != null) {
            String numStr;
            // Msg uses its own formatter unless a new UI flag is on.
            if (Tab.Msg == tabType) {
                if (UiExperiment.isAnyNewUi()) {
                    numStr = DateUtils2.formatBadgeNum(num);
                } else {
                    numStr = DateUtils2.formatMsgBadgeNum(num);
                }
            } else {
                numStr = DateUtils2.formatBadgeNum(num);
            }

            view.setText(numStr);
            // INVISIBLE keeps the number's space, so hiding it does not move the other views.
            view.setVisibility((TextUtils.isEmpty(numStr)) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Fires right away with the current state, so a late-registered callback still learns whether
     * the bar is visible.
     */
    public void setVisibleCallback(Action1<Boolean> callback) {
        this.visibleCallback = callback;
        notifyVisibilityCallback();
    }

    /**
     * Any state other than VISIBLE, whether INVISIBLE or GONE, is reported as false.
     */
    private void notifyVisibilityCallback() {
        if (visibleCallback != null) {
            if (getVisibility() == VISIBLE) {
                visibleCallback.call(true);
            } else {
                visibleCallback.call(false);
            }
        }
    }

    /**
     * Every visibility change, including through show, reaches the callback.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        notifyVisibilityCallback();
    }

    public void show(int visibility) {
        setVisibility(visibility);
    }

    /**
     * Null until set; without it onClick selects nothing.
     */
    TabClickListener tabClickListener;

    public void setOnTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * True while a tap on msg sits inside the double-tap window.
     */
    boolean tapPending = false;
    // fires the reselect callback once the double-tap window has passed
    Runnable singleTapResetTask = () -> {
        this.tabClickListener.onTabReselected(this.lastTab);
        this.tapPending = false;
    };
    /**
     * Ends the window opened when msg is newly selected, without any callback.
     */
    Runnable pendingTabTask = () -> this.tapPending = false;
    /**
     * The last tab passed to onTabSelected, or the msg tab after a tap on it; singleTapResetTask
     * reports this tab.
     */
    public Tab lastTab;

    /**
     * Post and me are selected at once; card and moment are too, and each clears any pending msg
     * double-tap; msg alone goes through the double-tap window.
     */
    @Override
    public void onClick(View view) {
        final Tab tag = (Tab) (view.getTag());

        // Nothing happens unless the view has a Tab tag and the bar sits in the main activity,
        // which the msg branch needs for its current-tab check.
        if (tag != null && getContext() instanceof NewMainAct) {
            // post
            if (Tab.Post.equals(tag) && tabClickListener != null) {
                tabClickListener.onTabSelected(tag);
            }
            // me
            else if (Tab.Me.equals(tag) && tabClickListener != null) {
                // Canceling the pending reselect stops a msg tap from firing its callback after
                // the user has moved to this tab.
                removeCallbacks(singleTapResetTask);
                tapPending = false;
                tabClickListener.onTabSelected(tag);
                lastTab = tag;
            }
            // others
            else {
                // Msg, and any tap with no listener, falls to the else branch.
                if (!Tab.Msg.equals(tag) && tabClickListener != null) {
                    removeCallbacks(singleTapResetTask);
                    tapPending = false;
                    tabClickListener.onTabSelected(tag);
                    lastTab = tag;
                } else {
                    // With no listener, a msg tap does nothing and leaves the window state as it
                    // was.
                    if (tabClickListener == null) {
                        return;
                    }

                    // If msg is already current, the first tap starts the window and the reselect
                    // fires only if no second tap comes, while a second tap in time cancels it, so
                    // a double tap fires nothing.
                    if (((NewMainAct) getContext()).isCurrentTab(tag)) {
                        if (!tapPending) {
                            postDelayed(singleTapResetTask, ViewConfiguration.getDoubleTapTimeout());
                            tapPending = true;
                        } else {
                            removeCallbacks(singleTapResetTask);
                            removeCallbacks(pendingTabTask);
                            tapPending = false;
                        }
                    } else {
                        // Switching to msg opens a window too, so a quick second tap there is
                        // treated as the end of that double tap rather than a reselect.
                        tabClickListener.onTabSelected(tag);
                        tapPending = true;
                        postDelayed(pendingTabTask, ViewConfiguration.getDoubleTapTimeout());
                    }
                    lastTab = tag;
                }
            }
        }
    }

    /**
     * onTabSelected is called on switching tabs and on post; onTabReselected only after a single
     * tap on msg while it is current.
     */
    public interface TabClickListener {
        void onTabSelected(Tab tab);
        void onTabReselected(Tab tab);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending tasks are removed so no reselect fires after the bar leaves the window, and the
        // flag is reset for a later attach.
        removeCallbacks(singleTapResetTask);
        removeCallbacks(pendingTabTask);
        tapPending = false;
        super.onDetachedFromWindow();
    }

    /** Long clicks on the post tab are consumed and do nothing. */
    static boolean consumeLongClick(View view) {
        // Returning true marks the long click as handled, so nothing else responds to it.
        return true;
    }

    // ---- What the tab bar's callbacks run (the Tray*, View* and *Callback classes): the icon,
    // label and animation set-up of onFinishInflate, the per-array view styling, and the bar's
    // own show, hide and refresh steps.

    /** The selected icons of card, msg, moment and me. */
    static void access$18700(TabBarView bar) {
        // Same ids as trayCallbackA in onFinishInflate; keep the two in step.
        bar.selectedIconRes[0] = 2131232624;
        bar.selectedIconRes[1] = 2131232610;
        bar.selectedIconRes[2] = 2131232612;
        bar.selectedIconRes[3] = 2131232621;
    }

    /** The unselected icons of card, msg, moment and me. */
    static void access$19700(TabBarView bar) {
        // Same ids as trayCallbackB; selectTab reads these for every tab not selected.
        bar.unselectedIconRes[0] = 2131232625;
        bar.unselectedIconRes[1] = 2131232611;
        bar.unselectedIconRes[2] = 2131232613;
        bar.unselectedIconRes[3] = 2131232622;
    }

    /** Loads the four tabs' bone animations, which move only through setPercent. */
    static void access$10800(TabBarView bar) {
        // Same steps as trayCallbackC, with auto-play off so progress comes only from setPercent.
        bar.cardAnimView.loadBone("anim/bone/tabBar/card/config.xml", "anim/bone/tabBar/card/pic");
        bar.cardAnimView.setAutoPlay(false);
        bar.msgAnimView.loadBone("anim/bone/tabBar/msg/config.xml", "anim/bone/tabBar/msg/pic");
        bar.msgAnimView.setAutoPlay(false);
        bar.msgAnimView.setFitCenter(true);
        int padding = DisplayUtils.dpToPx(5.5F);
        bar.msgAnimView.setPadding(padding, padding, padding, padding);
        bar.momentAnimView.loadBone("anim/bone/tabBar/moment/config.xml", "anim/bone/tabBar/moment/pic");
        bar.momentAnimView.setAutoPlay(false);
        bar.meAnimView.loadBone("anim/bone/tabBar/me/config.xml", "anim/bone/tabBar/me/pic");
        bar.meAnimView.setAutoPlay(false);
    }

    /** The four tabs' label texts. */
    static void access$11500(TabBarView bar) {
        // labelViews must already be bound, or this throws on the first null entry.
        bar.labelViews[0].setText(2131690716);
        bar.labelViews[1].setText(2131690719);
        bar.labelViews[2].setText(2131690718);
        bar.labelViews[3].setText(2131690717);
    }

    /**
     * Sets the same visibility on every view; a null entry throws.
     */
    static void access$12900(View[] views, Integer visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /** Lifts the views by the offset. */
    static void access$17400(View[] views, Integer offset) {
        // For example an offset of 12 gives each view translationY -12.
        for (View view : views) {
            view.setTranslationY(-offset.intValue());
        }
    }

    /** The views' alpha, given from 0 (clear) to 255 (opaque). */
    static void applyViewsAlpha(View[] views, Integer alpha) {
        // Divides by 255 to give the 0 to 1 range setAlpha takes; 128 gives about 0.5.
        for (View view : views) {
            view.setAlpha(alpha / 255f);
        }
    }

    /** Fills the array in card, msg, moment, me order. */
    static void access$17700(View[] views, View first, View second, View third, View fourth) {
        // The array needs four slots; a shorter one throws.
        views[0] = first;
        views[1] = second;
        views[2] = third;
        views[3] = fourth;
    }

    /** Dots placed 4dp down and 8dp in, on the dot background. */
    static void showViews(TabBarView bar, View[] views) {
        // Each view must sit in a RelativeLayout, or the cast fails.
        for (View view : views) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(8.0F), 0);
            view.setLayoutParams(layoutParams);
            view.setBackgroundDrawable(ResourceUtils.getDrawable(bar.getContext(), 2131232608));
        }
    }

    /** Text dots placed 8dp down and 2dp in, on the dot background. */
    static void hideViews(TabBarView bar, View[] views) {
        // Same background as showViews, only the margins differ.
        for (View view : views) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dpToPx(8.0F), DisplayUtils.dpToPx(2.0F), 0);
            view.setLayoutParams(layoutParams);
            view.setBackgroundDrawable(ResourceUtils.getDrawable(bar.getContext(), 2131232608));
        }
    }

    /** The number background. */
    static void toggleViews(TabBarView bar, View[] views) {
        // Only the background changes; margins are left alone.
        for (View view : views) {
            view.setBackgroundDrawable(ResourceUtils.getDrawable(bar.getContext(), 2131232609));
        }
    }

    /**
     * Hides the bar through show, so the visibility callback hears false.
     */
    static void access$10500(TabBarView bar) {
        bar.show(GONE);
    }

    /**
     * Shows the bar through show, so the visibility callback hears true.
     */
    static void access$20100(TabBarView bar) {
        bar.show(VISIBLE);
    }

    /**
     * Applies the quarter-screen indicator width and shows the indicator.
     */
    static void access$9000(TabBarView bar) {
        bar.updateIndicatorWidth();
    }

    /**
     * Reports the current visibility again without changing it.
     */
    static void access$20000(TabBarView bar) {
        bar.notifyVisibilityCallback();
    }

    /** The me tab back from its badge: the image shown, the text dot cleared. */
    static void access$20300(TabBarView bar) {
        // With hide true, running animations on the me views are not cleared before the sequence
        // starts.
        bar.toggleMeBadge(true, false);
    }

    /**
     * With hide false, running animations on the me views are cleared first; force ends up as the
     * me text dot's visibility.
     */
    static void access$21200(TabBarView bar, boolean force) {
        bar.toggleMeBadge(false, force);
    }

}
