/*
 * Builds and fills one profile card from an inflated layout. createView keeps the context and host
 * and finds each widget by its position in the view tree, init adjusts margins, sizes, colors and
 * images, and bind writes a profile's name, age, info text, badges and highlight styling.
 * UiExperiment picks the layout: isAnyNewUi gives smaller sizes and one info line, isNewUiEnabled
 * moves the avatar, otherwise the avatar gets rounded corners. Action-button taps reach
 * profileListener.onCardTapped; a long click disables the overlay and expands the button.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class ProfileCardView2 implements ProfileCardContract {
    public ButtonView nameText;
    public ButtonView subtitleText;
    public ExpandingBubbleLayout actionButton;
    public ButtonView primaryText;
    public ButtonView bottomText;
    public LinearLayout touchOverlay;
    public ActionButton2 iconView;
    public LinearLayout genderContainer;
    public ButtonView genderText;
    public ActionButton2 verifiedIcon;
    public InfoBarView secondRow;
    public AvatarView avatarView;
    /**
     * May be null; the click listener checks it before calling.
     */
    ProfileCardView.ProfileActionListener profileListener;
    public InfoBarView nameRow;
    public LinearLayout infoContainer;
    /**
     * Set by createView and cast to Act in bind, so the card must be created with an Act context.
     */
    private Context context;
    /**
     * bind sets or clears its background in the new-UI layout and relays it out in the
     * isNewUiEnabled layout.
     */
    private MediaPlayerView cardHost;

    /**
     * Shared across binds; taps are ignored while no profileListener is set.
     */
    private View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (ProfileCardView2.this.profileListener != null) {
                ProfileCardView2.this.profileListener.onCardTapped();
            }
        }
    };

    @Override
    public final void init() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.infoContainer.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 0, UiExperiment.isAnyNewUi() ? DisplayUtils.dpToPx(5.0f) : DisplayUtils.dpToPx(10.0f));
        layoutParams.height = DisplayUtils.dpToPx(UiExperiment.isAnyNewUi() ? 65.0f : 89.0f);
        this.infoContainer.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.nameRow.getLayoutParams();
        layoutParams2.setMargins(layoutParams2.leftMargin, layoutParams2.topMargin, DisplayUtils.dpToPx(87.0f), layoutParams2.bottomMargin);
        this.nameRow.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) this.actionButton.getLayoutParams();
        layoutParams3.setMargins(layoutParams3.leftMargin, layoutParams3.topMargin, DisplayUtils.dpToPx(20.0f), DisplayUtils.dpToPx(UiExperiment.isAnyNewUi() ? 52.0f : 78.0f));
        this.actionButton.setLayoutParams(layoutParams3);
        this.primaryText.setTextSize(14.0f);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.bottomText.getLayoutParams();
        layoutParams4.setMargins(layoutParams4.leftMargin, DisplayUtils.dpToPx(7.0f), layoutParams4.rightMargin, layoutParams4.bottomMargin);
        this.bottomText.setLayoutParams(layoutParams4);
        this.bottomText.setTextSize(14.0f);
        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) this.genderContainer.getLayoutParams();
        layoutParams5.setMargins(layoutParams5.leftMargin, layoutParams5.topMargin, layoutParams5.rightMargin, DisplayUtils.dpToPx(UiExperiment.isAnyNewUi() ? 116.0f : 153.0f));
        this.genderContainer.setLayoutParams(layoutParams5);
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.secondRow.getLayoutParams();
        layoutParams6.setMargins(layoutParams6.leftMargin, DisplayUtils.dpToPx(10.0f), layoutParams6.rightMargin, layoutParams6.bottomMargin);
        this.secondRow.setLayoutParams(layoutParams6);
        this.nameText.setTextColor(Color.parseColor("#383e46"));
        this.subtitleText.setTextColor(Color.parseColor("#383e46"));
        this.primaryText.setTextColor(Color.parseColor("#9b9c9d"));
        this.bottomText.setTextColor(Color.parseColor("#9b9c9d"));
        // bind swaps this background for highlighted profiles in the new-UI layout and restores it
        // for the others.
        this.actionButton.clickTarget.setBackgroundResource(2131233564);
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) this.actionButton.clickTarget.getLayoutParams();
        layoutParams7.width = DisplayUtils.dpToPx(60.0f);
        // Square touch target, 60 dp on each side.
        layoutParams7.height = layoutParams7.width;
        this.actionButton.clickTarget.setLayoutParams(layoutParams7);
        // bind replaces this icon for highlighted profiles in the new-UI layout and sets it back
        // for the others.
        this.iconView.setImageResource(2131232577);
        this.touchOverlay.setOnClickListener(new SheetDismissListener(this));
    }

    @Override
    public final View createView(Context context2, MediaPlayerView cardImageView, ViewGroup viewGroup) {
        this.context = context2;
        this.cardHost = cardImageView;
        // Inflated with viewGroup for layout params but not attached; the caller adds the returned
        // view.
        View inflate = LayoutInflater.from(context2).inflate(2131427945, viewGroup, false);
        ViewGroup viewGroup2 = (ViewGroup) inflate;
        this.avatarView = (AvatarView) viewGroup2.getChildAt(0);
        this.infoContainer = (LinearLayout) viewGroup2.getChildAt(1);
        this.nameRow = (InfoBarView) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(0);
        this.nameText = (ButtonView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.subtitleText = (ButtonView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.verifiedIcon = (ActionButton2) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(0)).getChildAt(2);
        this.secondRow = (InfoBarView) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1);
        this.primaryText = (ButtonView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.iconView = (ActionButton2) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.bottomText = (ButtonView) ((ViewGroup) viewGroup2.getChildAt(1)).getChildAt(2);
        this.genderContainer = (LinearLayout) viewGroup2.getChildAt(2);
        this.genderText = (ButtonView) ((ViewGroup) viewGroup2.getChildAt(2)).getChildAt(1);
        this.actionButton = (ExpandingBubbleLayout) viewGroup2.getChildAt(3);
        this.touchOverlay = (LinearLayout) viewGroup2.getChildAt(4);
        return inflate;
    }

    @Override
    public final void setProfileCardListener(ProfileCardView.ProfileActionListener profileCardListener) {
        this.profileListener = profileCardListener;
    }

    @Override
    public final void bind(UserProfile7 userProfile) {
        this.actionButton.setVisibility(0);
        // A new LongClickHandler is made on each bind, while the click listener is the shared
        // field.
        this.actionButton.setOnClickListener(this.cardClickListener);
        this.actionButton.setOnLongClickListener(new LongClickHandler(this));
        this.nameText.setText(userProfile.name);
        // Age follows a comma, e.g. age 25 gives ", 25"; the new-UI branch below replaces it with
        // a colored span.
        this.subtitleText.setText(", " + userProfile.age);
        if (userProfile.isVerified()) {
            this.verifiedIcon.setVisibility(0);
        } else {
            this.verifiedIcon.setVisibility(8);
        }
        // Old layout: two lines from ProfileTextUtils fill primaryText and bottomText, and fewer
        // than two lines clear both; the icon shows only with custom text that also asks for it.
        if (!UiExperiment.isAnyNewUi()) {
            List<String> formatInfoLines = ProfileTextUtils.infoLines((Act) this.context, userProfile);
            if (formatInfoLines.size() > 1) {
                if (userProfile.details.preferences.useCustomText) {
                    this.primaryText.setText(formatInfoLines.get(0));
                    this.bottomText.setText(formatInfoLines.get(1));
                    if (userProfile.details.preferences.showIcon) {
                        this.iconView.setVisibility(0);
                    } else {
                        this.iconView.setVisibility(8);
                    }
                } else {
                    this.primaryText.setText(formatInfoLines.get(0));
                    this.bottomText.setText(formatInfoLines.get(1));
                    this.iconView.setVisibility(8);
                }
            } else {
                this.primaryText.setText(null);
                this.bottomText.setText(null);
                this.iconView.setVisibility(8);
            }
        } else {
            // New layout uses primaryText alone, choosing custom text (or a string resource when
            // blank), else the two fallback parts, else the active time.
            this.iconView.setVisibility(8);
            String str;
            if (userProfile.details.preferences.useCustomText) {
                str = userProfile.details.preferences.customText;
                if (TextUtils.isEmpty(str.trim())) {
                    str = this.context.getResources().getText(2131690825).toString();
                }
                if (userProfile.details.preferences.showIcon) {
                    this.iconView.setVisibility(0);
                }
            } else if (TextUtils.isEmpty(userProfile.details.fallback.firstPart.trim()) || TextUtils.isEmpty(userProfile.details.fallback.secondPart.trim())) {
                str = userProfile.details.fallback.firstPart + userProfile.details.fallback.secondPart;
            } else {
                str = ((Act) this.context).getString(2131691274, new Object[]{userProfile.details.fallback.firstPart, userProfile.details.fallback.secondPart});
            }
            // Last fallback for a blank result is the profile's active time formatted by
            // DateUtils2.
            if (TextUtils.isEmpty(str.trim())) {
                str = DateUtils2.formatActiveTime(userProfile.activeTime).toString();
            }
            this.primaryText.setText(str);
        }
        // Highlighted profiles show the gender container with one of two strings chosen by gender;
        // others get INVISIBLE, which keeps its space.
        if (userProfile.isHighlighted()) {
            this.genderContainer.setVisibility(0);
            if (userProfile.gender == Gender.female) {
                this.genderText.setText(((Act) this.context).getResources().getString(2131691150));
            } else {
                this.genderText.setText(((Act) this.context).getResources().getString(2131691151));
            }
        } else {
            this.genderContainer.setVisibility(4);
        }
        // Highlight styling per layout: the new UI restyles colors, icons, backgrounds and the age
        // span; isNewUiEnabled only moves and frames the avatar; otherwise the avatar gets a
        // rounded placeholder.
        if (UiExperiment.isAnyNewUi()) {
            this.verifiedIcon.setImageDrawable(DrawableUtil.get(this.context, 2131233558));
            SpannableString spannableString2 = new SpannableString(", " + userProfile.age);
            if (userProfile.isHighlighted()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.context.getResources().getColor(com.p1.mobile.putong.R.color.white));
                this.cardHost.setBackgroundDrawable(this.context.getResources().getDrawable(2131232574));
                this.actionButton.clickTarget.setBackgroundResource(2131233275);
                this.nameText.setTextColor(this.context.getResources().getColor(com.p1.mobile.putong.R.color.white));
                // The whole ", age" string turns white for highlighted profiles.
                spannableString2.setSpan(foregroundColorSpan, 0, spannableString2.length(), 33);
                this.subtitleText.setText(spannableString2);
                this.primaryText.setTextColor(this.context.getResources().getColor(com.p1.mobile.putong.R.color.white));
                this.iconView.setImageResource(2131232578);
            } else {
                this.primaryText.setTextColor(Color.parseColor("#9b9c9d"));
                this.iconView.setImageResource(2131232577);
                this.actionButton.clickTarget.setBackgroundResource(2131233564);
                ForegroundColorSpan foregroundColorSpan;
                if (userProfile.isVerified()) {
                    this.nameText.setTextColor(this.context.getResources().getColor(2131100012));
                    foregroundColorSpan = new ForegroundColorSpan(this.context.getResources().getColor(2131100012));
                } else {
                    this.nameText.setTextColor(this.context.getResources().getColor(2131100011));
                    foregroundColorSpan = new ForegroundColorSpan(this.context.getResources().getColor(2131100011));
                }
                ForegroundColorSpan foregroundColorSpan2 = userProfile.isOnline() ? new ForegroundColorSpan(this.context.getResources().getColor(2131100009)) : new ForegroundColorSpan(this.context.getResources().getColor(2131100010));
                // The comma at index 0 takes the name color, which depends on verification, and
                // the rest the online or offline color; ", 25" gives spans 0 to 1 and 1 to 4.
                spannableString2.setSpan(foregroundColorSpan, 0, 1, 33);
                spannableString2.setSpan(foregroundColorSpan2, 1, spannableString2.length(), 33);
                this.subtitleText.setText(spannableString2);
                // Clears any highlighted background a previous bind left on the host.
                this.cardHost.setBackgroundDrawable(null);
            }
            this.bottomText.setVisibility(8);
        } else if (UiExperiment.isNewUiEnabled()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.avatarView.getLayoutParams();
            // Moves the avatar up with a 110 dp bottom margin, then relays out the host so the
            // change applies.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, DisplayUtils.dpToPx(110.0f));
            this.avatarView.setLayoutParams(layoutParams);
            ViewUtils.requestRelayout(this.cardHost);
            if (userProfile.isHighlighted()) {
                this.avatarView.setBackgroundResource(2131232576);
            } else {
                this.avatarView.setBackgroundDrawable(null);
            }
        } else {
            int dpToPx = DisplayUtils.dpToPx(16.0f);
            ImageLoader imageLoader = PutongApp.imageLoader;
            HierarchyBuilder createHierarchyBuilder = ImageLoader.createHierarchyBuilder();
            float f = (float) dpToPx;
            // Only the last two of the four radii are 16 dp; the first two are 0.
            createHierarchyBuilder.roundingParams = AnimationConfig.fromRadius(f).setCornerRadii(0.0f, 0.0f, f, f);
            ImageHierarchy build = createHierarchyBuilder.build();
            // Placeholder drawable chosen by highlight, set at index 0 of a hierarchy built fresh
            // on each bind.
            int i = 2131232572;
            if (userProfile.isHighlighted()) {
                i = 2131232573;
            }
            build.setPlaceholder(0, this.context.getResources().getDrawable(i));
            this.avatarView.setHierarchy(build);
        }
        ViewUtils.requestRelayout(this.infoContainer);
    }

    final boolean onCardLongClick(View view) {
        // Returning true consumes the long click, so no ordinary click follows it.
        ViewUtils.setViewEnabled(this.touchOverlay, false);
        this.actionButton.animateExpand(true);
        return true;
    }

    @Override
    public final void setOnMediaChangeListener(MediaChangeListener mediaChangeListener) {
    }

    @Override
    public final void setOverlayVisible(boolean z) {
        if (z) {
            this.touchOverlay.setVisibility(0);
        } else {
            this.touchOverlay.setVisibility(4);
        }
    }

    @Override
    public final void setActionEnabled(boolean z) {
        this.actionButton.animateExpand(z);
    }

    @Override
    public final void animateVisibility(UserProfile7 userProfile, boolean z) {
        if (z) {
            if (userProfile.isHighlighted()) {
                this.genderContainer.setVisibility(0);
            }
            for (View view : new View[]{this.avatarView, this.infoContainer, this.actionButton}) {
                view.setVisibility(0);
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(200);
                view.startAnimation(alphaAnimation);
            }
            return;
        }
        this.genderContainer.setVisibility(4);
        this.avatarView.setVisibility(4);
        this.infoContainer.setVisibility(4);
        this.actionButton.setVisibility(4);
    }
}
