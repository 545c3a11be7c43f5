/*
 * Builds and fills a profile card view. createView inflates the layout and picks out each child by
 * its position, init fixes the avatar view's sizes and backgrounds, and bind writes one profile's
 * name, age, place and badges in either a premium styling or a plain one. animateVisibility fades
 * the card's parts in or hides them, and onClick forwards taps to the listener given to
 * setProfileCardListener. createView has to run first, since init and bind use the views and
 * context it stores.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

public final class ProfileCardView4 implements ProfileCardContract, View.OnClickListener {
    /**
     * Parsed once at class load; WHITE colors premium text and GREY_COLOR the distance line of
     * other cards.
     */
    private static final int WHITE = Color.parseColor("#ffffff");
    private static final int GREY_COLOR = Color.parseColor("#999999");

    public LinearLayout genderLayout;
    public FooterView nameRow;
    public FooterView statusRow;
    public ContainerView genderIcon;
    public ContainerView statusIcon;
    public ContainerView likeButton;
    public ContainerView giftButton;
    public EmoticonTextView ageText;
    public EmoticonTextView nameText;
    public ExpandingBubbleLayout avatarView;
    public ZoomLayout avatarImage;
    public LinearLayout infoLayout;

    public EmoticonTextView genderText;
    public EmoticonTextView tipText;
    public EmoticonTextView distanceText;
    public RelativeLayout rootLayout;

    /**
     * Stored by createView and used by bind for resources and strings, some through a cast to Act.
     */
    private Context context;

    /**
     * Null until setProfileCardListener runs; onClick ignores taps while it is null.
     */
    private ProfileCardView.ProfileActionListener profileCardListener;
    /**
     * Gets a background drawable for premium cards and none for others.
     */
    private MediaPlayerView cardBackground;

    @Override
    public final View createView(Context context, MediaPlayerView profileImage, ViewGroup parent) {
        this.context = context;
        this.cardBackground = profileImage;
        // Inflated with attachToRoot false, so parent only supplies layout params.
        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(2131427938, parent, false);
        ViewGroup root = rootLayout;
        // Children are found by position, not id: index 1 holds the name row and the status row,
        // and index 2 the gender group. Reordering the layout breaks these casts.
        avatarImage = (ZoomLayout) root.getChildAt(0);
        infoLayout = (LinearLayout) root.getChildAt(1);
        nameRow = (FooterView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0);
        ageText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1);
        genderIcon = (ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2);
        statusRow = (FooterView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        distanceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(0);
        statusIcon = (ContainerView) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).getChildAt(1);
        genderLayout = (LinearLayout) root.getChildAt(2);
        genderText = (EmoticonTextView) ((ViewGroup) root.getChildAt(2)).getChildAt(1);
        tipText = (EmoticonTextView) root.getChildAt(3);
        avatarView = (ExpandingBubbleLayout) root.getChildAt(4);
        giftButton = (ContainerView) root.getChildAt(5);
        likeButton = (ContainerView) root.getChildAt(6);
        return rootLayout;
    }

    @Override
    public final void init() {
        // Sets the avatar view to 52dp wide, 53dp above the bottom with no side margins, and its
        // container and click target to 52dp squares. Reads avatarView, so createView must have
        // run.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(52.0F);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(53.0F);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        avatarView.setLayoutParams(layoutParams);
        layoutParams = (RelativeLayout.LayoutParams) avatarView.container.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(52.0F);
        layoutParams.height = DisplayUtils.dpToPx(52.0F);
        avatarView.setMinHeight(DisplayUtils.dpToPx(52.0F));
        avatarView.container.setLayoutParams(layoutParams);
        avatarView.container.setBackgroundResource(2131230935);
        layoutParams = (RelativeLayout.LayoutParams) avatarView.clickTarget.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(52.0F);
        layoutParams.height = DisplayUtils.dpToPx(52.0F);
        avatarView.clickTarget.setLayoutParams(layoutParams);
        avatarView.clickTarget.setBackgroundResource(2131231886);
        statusIcon.setImageResource(2131232577);
    }

    @Override
    public final void bind(UserProfile7 userProfile) {
        avatarView.setVisibility(View.VISIBLE);
        ViewUtils.setClickListener(avatarView, this);
        avatarView.setOnLongClickListener(new CardLongClickListener(this));
        giftButton.setVisibility(View.VISIBLE);
        likeButton.setVisibility(View.VISIBLE);
        ViewUtils.setClickListener(giftButton, this);
        ViewUtils.setClickListener(likeButton, this);

        // 16dp converted to pixels, then used as a float corner radius.
        int radius = DisplayUtils.dpToPx(16.0F);
        float cornerRadius = radius;
        HierarchyBuilder builder = PutongApp.imageLoader.createHierarchyBuilder();
        // only the bottom corners are rounded
        builder.roundingParams = AnimationConfig.fromRadius(cornerRadius).withCornerRadii(0.0F, 0.0F, cornerRadius, cornerRadius);
        ImageHierarchy hierarchy = builder.build();
        // Layer 0 gets a different drawable for premium and for other profiles.
        if (userProfile.isPremium()) {
            hierarchy.setLayer(0, context.getResources().getDrawable(2131230934));
        } else {
            hierarchy.setLayer(0, context.getResources().getDrawable(2131230933));
        }
        avatarImage.setHierarchy(hierarchy);
        nameText.setText(userProfile.name);
        // Premium cards use white text with a plain age string and show the gender group and card
        // background. Other cards color the name by online state and the age by verification, hide
        // the gender group and clear the background. Both branches set each of these, so a reused
        // card loses the earlier profile's styling.
        if (userProfile.isPremium()) {
            nameText.setTextColor(WHITE);
            ageText.setTextColor(WHITE);
            distanceText.setTextColor(WHITE);
            ageText.setText(", " + userProfile.age);
            if (userProfile.gender == Gender.female) {
                genderText.setText(((Act) context).getResources().getString(2131691150));
            } else {
                genderText.setText(((Act) context).getResources().getString(2131691151));
            }
            genderLayout.setVisibility(View.VISIBLE);
            BackgroundUtils.setBackground(cardBackground, ResourceUtils.getDrawable(context, 2131232574));
        } else {
            // The ", " separator gets the same color span as the name, while the age keeps its own
            // color.
            SpannableString namePrefix = new SpannableString(", ");
            if (userProfile.isOnline()) {
                int onlineColor = ResourceUtils.getColor(context, 2131100012);
                nameText.setTextColor(onlineColor);
                namePrefix.setSpan(new ForegroundColorSpan(onlineColor), 0, namePrefix.length(), 33);
            } else {
                int offlineColor = ResourceUtils.getColor(context, 2131100011);
                nameText.setTextColor(offlineColor);
                namePrefix.setSpan(new ForegroundColorSpan(offlineColor), 0, namePrefix.length(), 33);
            }

            if (userProfile.isVerified()) {
                ageText.setTextColor(ResourceUtils.getColor(context, 2131100009));
            } else {
                ageText.setTextColor(ResourceUtils.getColor(context, 2131100010));
            }
            distanceText.setTextColor(GREY_COLOR);
            // This local shadows the ageText field, so the field is reached as this.ageText.
            SpannableStringBuilder ageText = new SpannableStringBuilder(namePrefix);
            ageText.append(String.valueOf(userProfile.age));
            this.ageText.setText(ageText);
            genderLayout.setVisibility(View.INVISIBLE);
            BackgroundUtils.setBackground((View) cardBackground, (Drawable) null);
        }

        // The liker tip shows only for non-premium profiles with liker data. A count above 1 picks
        // the first string id and 1 or less the second, and the count is passed as the format
        // argument.
        if (!userProfile.isPremium() && userProfile.activity.likers != null) {
            String text = context.getResources().getString(
                    userProfile.activity.likers.count > 1 ? 2131690767 : 2131690766,
                    userProfile.activity.likers.count);
            tipText.setText(DateUtils2.format(text, ((Act) context).getResources().getColor(com.p1.mobile.putong.R.color.white), DimensionUtil.getTextSize(3)));
            ViewUtils.setVisible(tipText, true);
            ViewUtils.measure(tipText);
            // Centers the tip horizontally and puts its bottom 120dp above the root's bottom edge.
            // Example: a root of 1080 by 1920, a tip of 400 by 60, and 120dp at 360px give left
            // 340 and top 1500. Before the root is laid out, its width and height are 0.
            int leftMargin = (rootLayout.getWidth() - tipText.getMeasuredWidth()) / 2;
            int topMargin = rootLayout.getHeight() - DisplayUtils.dpToPx(120.0F) - tipText.getMeasuredHeight();
            tipText.layout(leftMargin, topMargin, leftMargin + tipText.getMeasuredWidth(), topMargin + tipText.getMeasuredHeight());
        } else {
            ViewUtils.setVisible(tipText, false);
        }

        genderIcon.setImageDrawable(DrawableLoader.getDrawable(context, 2131233558));
        // genderIcon is shown only for online profiles.
        if (userProfile.isOnline()) {
            genderIcon.setVisibility(View.VISIBLE);
        } else {
            genderIcon.setVisibility(View.GONE);
        }
        // Hidden first on every bind, so only a highlighted profile with a title shows it.
        statusIcon.setVisibility(View.GONE);
        String distanceText;
        // Text order: the title, or a resource string if the title is blank. Without a title, city
        // and region are joined by a format string when both are non-blank, or else concatenated,
        // so city "A" with an empty region gives "A"; both must be non-null, since they are
        // trimmed. A result that is still blank falls back to the activity text.
        if (userProfile.profile.title != null) {
            distanceText = userProfile.profile.title;
            if (TextUtils.isEmpty(distanceText.trim())) {
                distanceText = context.getResources().getText(2131690825).toString();
            }
            if (userProfile.isHighlighted()) {
                statusIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(userProfile.info.location.city.trim()) && !TextUtils.isEmpty(userProfile.info.location.region.trim())) {
                distanceText = ((Act) context).getString(2131691274, userProfile.info.location.city, userProfile.info.location.region);
            } else {
                distanceText = userProfile.info.location.city + userProfile.info.location.region;
            }
        }
        if (TextUtils.isEmpty(distanceText.trim())) {
            distanceText = DateUtils2.format(userProfile.activity).toString();
        }
        this.distanceText.setText(distanceText);
        // The icon image follows premium state even when the icon is hidden.
        if (userProfile.isPremium()) {
            statusIcon.setImageResource(2131232578);
        } else {
            statusIcon.setImageResource(2131232577);
        }

        // Fades the info block in after every field is written.
        ViewUtils.fadeIn(infoLayout);
    }

    @Override
    public final void setActionEnabled(boolean enable) {
        // The avatar view expands or collapses to match the enable flag.
        avatarView.animateExpand(enable);
    }

    @Override
    public final void animateVisibility(UserProfile7 userProfile, boolean visible) {
        // Showing restores the gender group only for premium cards, then fades the other five
        // views in over 200 ms. Hiding sets all six INVISIBLE, so they keep their layout space.
        if (visible) {
            if (userProfile.isPremium()) {
                genderLayout.setVisibility(View.VISIBLE);
            }
            for (View view : new View[]{avatarImage, infoLayout, avatarView, likeButton, giftButton}) {
                view.setVisibility(View.VISIBLE);
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(200L);
                view.startAnimation(animation);
            }
        } else {
            genderLayout.setVisibility(View.INVISIBLE);
            avatarImage.setVisibility(View.INVISIBLE);
            infoLayout.setVisibility(View.INVISIBLE);
            avatarView.setVisibility(View.INVISIBLE);
            likeButton.setVisibility(View.INVISIBLE);
            giftButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void setOnMediaChangeListener(ProfileCardContract.MediaChangeListener mediaChangeListener) {
    }

    @Override
    public final void setOverlayVisible(boolean visible) {
    }

    @Override
    public final void setProfileCardListener(ProfileCardView.ProfileActionListener profileCardListener) {
        this.profileCardListener = profileCardListener;
    }

    @Override
    public final void onClick(View v) {
        if (profileCardListener == null) {
            return;
        }
        // Dispatch is by view id: the block id dismisses, the avatar layout id taps, and two ids
        // both like; any other id does nothing.
        switch (v.getId()) {
            case R.id.block:
                profileCardListener.onCardDismissed();
                break;
            case R.id.main_screen_profile_card_avatar_layout:
                profileCardListener.onCardTapped();
                break;
            case 2131296520:
            case R.id.nothing:
                profileCardListener.onCardLiked();
                break;
            default:
                break;
        }
    }

    final boolean onAvatarLongClick(View v) {
        // Always expands, never collapses, and returns true.
        avatarView.animateExpand(true);
        return true;
    }
}
