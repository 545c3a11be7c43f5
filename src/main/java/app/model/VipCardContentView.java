/*
 * A LinearLayout for a VIP purchase card. onFinishInflate binds its child views by position, and
 * bindCard fills them from a PrivacyItemData. bindCard picks one of several media layouts, sets
 * the title, subtitle and description text and colours, and wires the two buttons. Which listeners
 * are attached depends on shouldShowAction and the purchase type, so the same card becomes a
 * purchase prompt, a boost prompt or a dismiss-only card. bindCard needs the fields that inflation
 * binds, so it must run after onFinishInflate.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class VipCardContentView extends LinearLayout {

    public FrameLayout guideContainer;
    public ZoomLayout photoView;
    public ContainerView badgeIcon;
    public ProgressRingView gradientButton;
    public ImageView iconView;
    public CardImageView bottomSpacer;
    public EmoticonTextView titleText;
    public EmoticonTextView descText;
    public EmoticonTextView subText;
    public CardImageView contentContainer;
    public StyledCompoundButton primaryButton;
    public EmoticonTextView secondaryText;

    @Override
    protected void onFinishInflate() {
        // Every field is found by child index, not by id, so the layout's child order and view
        // types must match exactly; reordering the XML makes these casts throw ClassCastException.
        // Children 1 to 3 of the root are contentContainer, primaryButton and secondaryText.
        super.onFinishInflate();
        this.guideContainer = (FrameLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        this.photoView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.badgeIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.gradientButton = (ProgressRingView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.iconView = (ImageView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.bottomSpacer = (CardImageView)((ViewGroup)this.getChildAt(0)).getChildAt(1);
        this.titleText = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(2);
        this.descText = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(3);
        this.subText = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(4);
        this.contentContainer = (CardImageView)this.getChildAt(1);
        this.primaryButton = (StyledCompoundButton)this.getChildAt(2);
        this.secondaryText = (EmoticonTextView)this.getChildAt(3);
    }

    public VipCardContentView(Context context) {
        super(context);
    }

    public VipCardContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipCardContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The checks run in order: VIP, likers, boost, then the membership-gate flags, and the first
     * type that matches decides. A VIP type returns true only when the current user is not VIP. A
     * type that matches none of the three returns true outright when all three gate flags are off;
     * otherwise the answer comes from MembershipRepository2.hasMembership.
     */
    private static boolean shouldShowAction(PickCardFactory.PurchaseType type) {
        boolean result;
        if (PickCardFactory.isVipType(type)) {
            result = !PutongApp.account.prefs.currentUser().isVip();
        } else if (PickCardFactory.isLikersType(type)) {
            result = PickCardFactory.hasNoLikers();
        } else if (PickCardFactory.isBoostType(type)) {
            result = PickCardFactory.hasNoPicks();
        } else if (!AbTestUtils.isMembershipGateEnabled() && !AbTestUtils.isMembershipGateV2Enabled()
                && !AbTestUtils.isMembershipGateV3Enabled()) {
            result = true;
        } else {
            result = MembershipRepository2.hasMembership(type);
        }

        return result;
    }

    /**
     * The media branches are exclusive and tested in order. A guide card ignores imageUrl, and
     * imageUrl wins over a colour pair or a drawable resource.
     */
    public final void bindCard(final Act activity, final BoostController vm,
                               final LikersHost profile,
                               final PrivacyItemData item, final PickCardFactory.PurchaseType purchaseType, final VoidCallback2 clickAction,
                               final VoidCallback2 skipAction) {
        if (item.privacyType == PickCardFactory.CardType.see_not_match_guide) {

            // The guide card hides all three media views and instead adds the inflated tag layout,
            // centred both ways, to guideContainer.
            this.photoView.setVisibility(GONE);
            this.gradientButton.setVisibility(GONE);
            this.iconView.setVisibility(GONE);
            ItemStubLayout guideLayout = (ItemStubLayout) LayoutInflater.from(activity).inflate(R.layout.vip_relative_user_layout, null, false);
            guideLayout.showItems(PickCardFactory.pendingTags);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
            this.guideContainer.addView(guideLayout, params);
            // Highlight the count inside the title
            String title = String.valueOf(item.title);
            // The span covers the first place the formatted seeNotMatchCount appears in the title.
            // If formatCount returns "12" and the title is "12 people", start is 0 and end is 2.
            int start = title.indexOf(DateUtils2.formatCount(PickCardFactory.seeNotMatchCount));
            int end = start + DateUtils2.formatCount(PickCardFactory.seeNotMatchCount).length();
            Spannable spannable = new SpannableString(title);
            spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.pt_night_blue_200)), start, end, 33);
            this.titleText.setText(spannable);
        } else if (!TextUtils.isEmpty(item.imageUrl)) {
            this.gradientButton.setVisibility(GONE);
            this.photoView.setVisibility(VISIBLE);
            this.iconView.setVisibility(GONE);
            PutongApp.ImageLoader.loadImage(this.photoView, item.imageUrl);
        } else if (item.iconRes != 0 && item.paddingTop != 0) {

            this.photoView.setVisibility(GONE);
            this.gradientButton.setVisibility(VISIBLE);
            // iconRes and paddingTop are used here as the gradient's start and end colour
            // resources; both must be nonzero to reach this branch.
            this.gradientButton.setButtonColorStart(activity.getResources().getColor(item.iconRes));
            this.gradientButton.setButtonColorEnd(activity.getResources().getColor(item.paddingTop));
            if (item.colorRes != 0) {
                this.iconView.setVisibility(VISIBLE);
                this.iconView.setImageDrawable(DrawableLoader.getDrawable(activity, item.colorRes));
            } else {
                this.iconView.setVisibility(GONE);
            }
        } else if (item.typeValue != 0) {
            // Only this drawable gets 8 dp of vertical padding on photoView; any other drawable
            // keeps whatever padding the view already had.
            if (item.typeValue == R.drawable.vip_picks_like_you_bg) {
                this.photoView.setPadding(0, DisplayUtils.dpToPx(8.0F), 0, DisplayUtils.dpToPx(8.0F));
            }

            this.gradientButton.setVisibility(GONE);
            this.photoView.setVisibility(VISIBLE);
            ImageLoader2.loadResourceImage(this.photoView, item.typeValue, true);
            if (item.colorRes != 0) {
                this.iconView.setVisibility(VISIBLE);
                this.iconView.setImageDrawable(DrawableLoader.getDrawable(activity, item.colorRes));
            } else {
                this.iconView.setVisibility(GONE);
            }
        } else {
            // With no media source at all, all three media views are hidden.
            this.photoView.setVisibility(GONE);
            this.gradientButton.setVisibility(GONE);
            this.iconView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.title)) {
            // The guide card's title already carries the span set above, and plain text here would
            // drop the highlight, so only its colour is applied.
            if (item.privacyType != PickCardFactory.CardType.see_not_match_guide) {
                this.titleText.setText(item.title);
            }
            // A nonzero item.index is the title's colour resource; zero falls back to ptBlack1.
            this.titleText.setTextColor(
                    item.index != 0 ? activity.getResources().getColor(item.index)
                            : activity.getResources().getColor(R.color.ptBlack1));

            this.titleText.setVisibility(VISIBLE);
        } else {
            this.titleText.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.subtitle)) {
            this.descText.setText(item.subtitle);
            // The subtitle test is count > 0, not != 0, so a negative count also falls back to
            // ptLike.
            this.descText.setTextColor(
                    item.count > 0 ? activity.getResources().getColor(item.count)
                            : activity.getResources().getColor(R.color.ptLike));

            this.descText.setVisibility(VISIBLE);
        } else {
            this.descText.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(item.description)) {
            this.subText.setText(item.description);
            // A description shrinks contentContainer to 22 dp and bottomSpacer to 19 dp; without
            // one they are 40 dp and 8 dp.
            this.contentContainer.getLayoutParams().height = DisplayUtils.dpToPx(22.0F);
            this.bottomSpacer.getLayoutParams().height = DisplayUtils.dpToPx(19.0F);

            this.subText.setVisibility(VISIBLE);
        } else {
            this.contentContainer.getLayoutParams().height = DisplayUtils.dpToPx(40.0F);
            this.bottomSpacer.getLayoutParams().height = DisplayUtils.dpToPx(8.0F);

            this.subText.setVisibility(GONE);
        }

        // Java binds && tighter than ||, so guide cards always get the white stroke background.
        // The four listed see/picks types get it only when isPicksSeeAny is on.
        if (item.privacyType == PickCardFactory.CardType.see_not_match_guide ||
                ExperimentFlags.isPicksSeeAny() &&
                        (item.privacyType == PickCardFactory.CardType.see_who_likes_me ||
                                item.privacyType == PickCardFactory.CardType.see_picks ||
                                item.privacyType == PickCardFactory.CardType.picks_vip_v3 ||
                                item.privacyType == PickCardFactory.CardType.see_picks_v2)) {
            this.primaryButton.setBackgroundResource(R.drawable.white_storke_round);
        } else {
            this.primaryButton.setBackgroundResource(R.drawable.black_with_round_cornner);
        }

        // The same description test that set the heights picks the labels: continue and got-it
        // with a description, view-profiles and no-thanks without one.
        if (!TextUtils.isEmpty(item.description)) {
            this.primaryButton.setText(R.string.VIP_BUTTON_CONTINUE_VIP);
            this.secondaryText.setText(R.string.GLOBAL_GOT_IT);
        } else {
            this.primaryButton.setText(R.string.GLOBAL_VIEW_PROFILES);
            this.secondaryText.setText(R.string.GLOBAL_NO_THANKS);
        }

        // A nonzero maxLength is the image resource for badgeIcon; zero hides it.
        if (item.maxLength != 0) {
            this.badgeIcon.setVisibility(VISIBLE);
            this.badgeIcon.setImageResource(item.maxLength);
        } else {
            this.badgeIcon.setVisibility(GONE);
        }

        // There are three outcomes. If shouldShowAction is true, the primary button runs
        // clickAction and the secondary text runs skipAction. Otherwise, a boost type shows the
        // secondary text with skipAction and relabels the primary button as a boost button. Any
        // other type hides the secondary text and gives the primary button a no-thanks label that
        // only runs skipAction.
        if (shouldShowAction(purchaseType)) {
            this.primaryButton.setOnClickListener(new ClickCallbackListener(clickAction));
            this.secondaryText.setOnClickListener(new ToggleClickListener3(skipAction));
        } else if (PickCardFactory.isBoostType(purchaseType)) {
            ViewUtils.setVisible(this.secondaryText, true);
            this.secondaryText.setOnClickListener(new RetryClickListener3(skipAction));
            this.primaryButton.setText(R.string.TOOPLE_BOOST_BUTTON_BOOST);
            // The boost click runs skipAction before checkAndBoost, and it skips the boost when vm
            // or profile is null.
            this.primaryButton.setOnClickListener(new ChoiceClickListener4(skipAction, vm, profile));
        } else {
            ViewUtils.setVisible(this.secondaryText, false);
            this.primaryButton.setText(R.string.GLOBAL_NO_THANKS);
            this.primaryButton.setOnClickListener(new SkipClickListener(skipAction));
        }

    }
}
