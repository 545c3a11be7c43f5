/*
 * Builds and fills a profile card view from a UserProfile7. createView must run first: it inflates
 * the layout and picks each child view out by its fixed position, and init and bind then work on
 * those fields. init sizes the media bubble and wires the previous and next buttons to onClick,
 * which routes taps to the listeners given through the setters. bind sets name, age, badge,
 * summary, VIP styling and the viewer toast, and for a followed profile subscribes to that
 * profile's latest moments. bindMoments fills the moment thumbnails and stores a media count per
 * profile id, which hasNewMedia reads back.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProfileView implements ProfileCardContract, View.OnClickListener {

    /**
     * Parsed once; white is used for VIP text and the toast, grey for non-VIP summary and
     * signature text.
     */
    private static final int WHITE = Color.parseColor("#ffffff");
    private static final int GREY = Color.parseColor("#999999");

    /**
     * Last profile passed to bind; null before the first bind, so indexOfMedia checks it while
     * hasNewMedia expects bind to have run.
     */
    public UserProfile7 profile;
    /**
     * Set by createView; bind casts it to Act when the profile is followed, so any other Context
     * throws ClassCastException there.
     */
    private Context context;
    private MediaPlayerView holder;

    private ProfileCardView.ProfileActionListener profileCardListener;
    private MediaChangeListener mediaChangeListener;

    public FrameLayout rootLayout;
    public FrameLayout photoFrame;
    public LinearLayout basicSection;
    public LinearLayout signatureSection;
    public LinearLayout momentSection;
    public FooterView basicIcon;
    public FooterView signatureIcon;
    public FooterView momentIcon;
    public EmoticonTextView basicName;
    public EmoticonTextView signatureText;
    public EmoticonTextView momentName;
    public EmoticonTextView basicValue;
    public EmoticonTextView momentValue;
    public ContainerView basicBadge;
    public ContainerView momentBadge;
    public ZoomLayout momentThumb0;
    public ZoomLayout momentThumb1;
    public ZoomLayout momentThumb2;
    public LinearLayout controls;
    public View previousButton;
    public View nextButton;
    public EmoticonTextView toastText;
    public LinearLayout actionRow;
    public ExpandingBubbleLayout mediaCard;
    public ContainerView privacyIcon;
    public EmoticonTextView summaryText;
    public EmoticonTextView genderText;
    public ZoomLayout momentThumb3;
    public FrameLayout momentMoreFrame;
    public ImageView momentMoreIcon;

    public PageIndicatorView indicator;
    /**
     * Moments fetch started by the latest bind of a followed profile; bind unsubscribes the
     * earlier one before replacing it.
     */
    public dWm subscription;

    /**
     * Both flags are recomputed on every bind and read by hasDescription and hasNewMedia.
     */
    private boolean hasDescriptionFlag;
    private boolean isFollowingFlag;

    // Number of moment media items found per profile id
    Map<String, Integer> viewedMedia = new HashMap<>();

    /**
     * Needs createView first, since every field used here is null until then. The casts assume the
     * bubble sits in a FrameLayout and its container and click target in a RelativeLayout,
     * otherwise they throw. The bubble gets 56dp width with 16dp side and 52dp bottom margins, its
     * inner container 54dp square and its click target 56dp square.
     */
    @Override
    public final void init() {
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mediaCard.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(56f);
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtils.dpToPx(16f);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(52f);
        mediaCard.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams initParams = (RelativeLayout.LayoutParams) mediaCard.container.getLayoutParams();
        initParams.width = initParams.height = DisplayUtils.dpToPx(54f);
        mediaCard.setMinHeight(DisplayUtils.dpToPx(56f));
        mediaCard.container.setLayoutParams(initParams);
        mediaCard.container.setBackgroundResource(R.drawable.photo_album_background);
        initParams = (RelativeLayout.LayoutParams) mediaCard.clickTarget.getLayoutParams();
        initParams.width = initParams.height = DisplayUtils.dpToPx(56f);
        mediaCard.clickTarget.setLayoutParams(initParams);
        mediaCard.clickTarget.setBackgroundResource(R.drawable.grey_circular);
        privacyIcon.setImageResource(R.drawable.ic_small_label);
    }

    @Override
    public final View createView(Context context, MediaPlayerView holder, ViewGroup container) {
        this.context = context;
        this.holder = holder;
        // attachToRoot is false, so the caller must add the returned view to the container.
        View view = LayoutInflater.from(context).inflate(R.layout.common_profile_card_v5, container, false);
        rootLayout = ((FrameLayout) view);
        // Every child below is found by its index in the layout tree, so reordering the layout
        // breaks these casts. Root child 0 holds the three sections, child 1 the previous/next
        // controls, child 2 the toast, child 3 the action row and child 4 the media bubble.
        photoFrame = (FrameLayout) ((ViewGroup) rootLayout).getChildAt(0);
        basicSection = (LinearLayout) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0);
        basicIcon = (FooterView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(0);
        basicName = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        basicValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        basicBadge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        signatureIcon = (FooterView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(1);
        summaryText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        privacyIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        signatureSection = (LinearLayout) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(1);
        momentIcon = (FooterView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(1)).getChildAt(0);
        momentName = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        momentValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        momentBadge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(2);
        signatureText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(1)).getChildAt(1);
        momentSection = (LinearLayout) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2);
        momentThumb0 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2)).getChildAt(0);
        momentThumb1 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2)).getChildAt(1);
        momentThumb2 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2)).getChildAt(2);
        momentMoreFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2)).getChildAt(3);
        momentThumb3 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0);
        momentMoreIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(1);
        controls = (LinearLayout) ((ViewGroup) rootLayout).getChildAt(1);
        previousButton = ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(1)).getChildAt(0);
        nextButton = ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(1)).getChildAt(1);
        toastText = (EmoticonTextView) ((ViewGroup) rootLayout).getChildAt(2);
        actionRow = (LinearLayout) ((ViewGroup) rootLayout).getChildAt(3);
        genderText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) rootLayout).getChildAt(3)).getChildAt(1));
        mediaCard = (ExpandingBubbleLayout) ((ViewGroup) rootLayout).getChildAt(4);
        // The page indicator is the only view looked up by id rather than by position.
        indicator = (PageIndicatorView) view.findViewById(R.id.media_indicator);
        return view;
    }

    @Override
    public final void setProfileCardListener(ProfileCardView.ProfileActionListener listener) {
        profileCardListener = listener;
    }

    /**
     * Accepts the flag and changes nothing.
     */
    @Override
    public final void setOverlayVisible(boolean flag) {
    }

    @Override
    public final void setOnMediaChangeListener(MediaChangeListener listener) {
        mediaChangeListener = listener;
    }

    @Override
    public final void setActionEnabled(boolean enabled) {
        // Expands the media bubble when enabled is true and collapses it otherwise.
        mediaCard.animateExpand(enabled);
    }


    /**
     * Expands the bubble and consumes the long click only for someone else's profile; on the
     * user's own profile it returns false, so the click is not consumed. TextUtils.equals counts
     * two nulls as equal.
     */
    final boolean onProfileLongClick(UserProfile7 profile1, View view) {
        if (!TextUtils.equals(PutongApp.accountManager.currentUserId(), profile1.id)) {
            mediaCard.animateExpand(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void bind(UserProfile7 profile1) {
        profile = profile1;
        // One dot per media item; the indicator shows only for two or more, so a single photo
        // shows none.
        indicator.setIndicatorCount(profile1.mediaList.size());
        ViewUtils.setVisible(indicator, profile1.mediaList.size() > 1);
        mediaCard.setVisibility(View.VISIBLE);
        ViewUtils.setClickListener(mediaCard, this);
        // A new listener is made on every bind so the long click always carries the profile just
        // bound.
        mediaCard.setOnLongClickListener(new ProfileLongClickListener(this, profile1));
        bindSection(profile1, basicName, basicValue, basicBadge);
        // Uses the field just set to profile1, so both sections show the same name, age and badge.
        bindSection(profile, momentName, momentValue, momentBadge);

        // VIP cards get white text, a gender-specific label, the action row and a border on the
        // player, and the photo frame loses its background. Other cards get grey text, a hidden
        // action row and a rounded white frame background.
        if (profile1.isVip()) {
            summaryText.setTextColor(WHITE);
            signatureText.setTextColor(WHITE);
            if (profile.gender == Gender.female) {
                genderText.setText(context.getResources().getString(R.string.female_vip));
            } else {
                genderText.setText(context.getResources().getString(R.string.male_vip));
            }
            actionRow.setVisibility(View.VISIBLE);
            BackgroundUtils.setBackground(holder, ResourceUtils.getDrawable(context, R.drawable.profile_player_border));
            BackgroundUtils.setBackground(photoFrame, (Drawable) null);
        } else {
            summaryText.setTextColor(GREY);
            signatureText.setTextColor(GREY);
            actionRow.setVisibility(View.INVISIBLE);
            BackgroundUtils.setBackground(holder, (Drawable) null);
            float rect1 = (float) DisplayUtils.dpToPx(16f);
            // The first four radii are zero and the last four 16dp.
            BackgroundUtils.setBackground(photoFrame, ImageDrawables.createRoundedColorDrawable(0xffffffff, new float[]{0f, 0f, 0f, 0f, rect1, rect1, rect1, rect1}));
        }
        // Only non-VIP profiles with viewer stats show the toast; a count above one picks the
        // plural string, otherwise the singular.
        if (!profile1.isVip() && profile1.stats.viewers != null) {
            toastText.setText(DateUtils2.styleText(context.getResources().
                            getString(profile1.stats.viewers.count > 1 ? R.string.cvu_pl : R.string.cvu_sg, profile1.stats.viewers.count),
                    WHITE, DimensionUtil.getFontStyle(3)));
            ViewUtils.setShown(toastText, true);
            // The toast is laid out by hand: centred horizontally, with its bottom 120dp above the
            // root's bottom. Example: root 1080x1920, toast 400x60, 120dp = 360px, so left is
            // (1080-400)/2 = 340 and top 1920-360-60 = 1500, giving bounds 340,1500,740,1560. It
            // uses the root's current size, so the root's last layout pass sets the result.
            ViewUtils.measure(toastText);
            int i = rootLayout.getWidth();
            int j = toastText.getMeasuredWidth();
            int k = (i - j) / 2;
            int l = rootLayout.getHeight();
            int i1 = DisplayUtils.dpToPx(120.0F);
            int j1 = toastText.getMeasuredHeight();
            // The locals are reused: i becomes the top, j the width and l the height.
            i = l - i1 - j1;
            j = toastText.getMeasuredWidth();
            l = toastText.getMeasuredHeight();
            toastText.layout(k, i, k + j, i + l);
        } else {
            ViewUtils.setShown(toastText, false);
        }
        // Hidden by default; it shows only when the bio is enabled and asks for the icon.
        privacyIcon.setVisibility(View.GONE);
        String content;
        // An enabled bio uses its text, or the default signature when that is blank. Otherwise
        // city and district are formatted together when both are non-blank, or else simply joined,
        // so a blank district leaves just the city.
        if (profile1.info.bio.enabled) {
            content = profile1.info.bio.text;
            if (TextUtils.isEmpty(content.trim())) {
                content = context.getResources().getText(R.string.default_signature).toString();
            }
            if (profile1.info.bio.showIcon) {
                privacyIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(profile1.info.location.city.trim()) && !TextUtils.isEmpty(profile1.info.location.district.trim())) {
                content = context.getString(R.string.lbl_location_city_district, profile1.info.location.city, profile1.info.location.district);
            } else {
                content = profile1.info.location.city + profile1.info.location.district;
            }
        }
        // When both city and district are blank, the joined text is empty and the profile stats
        // are shown instead.
        if (TextUtils.isEmpty(content.trim())) {
            content = DateUtils2.formatStats(profile1.stats).toString();
        }
        summaryText.setText(content);
        // The icon image is set even when the icon is hidden above.
        if (profile1.isVip()) {
            privacyIcon.setImageResource(R.drawable.ic_small_vip);
        } else {
            privacyIcon.setImageResource(R.drawable.ic_small_label);
        }
        ViewUtils.relayout(basicSection);
        ViewUtils.relayout(signatureSection);
        hasDescriptionFlag = !TextUtils.isEmpty(profile1.description);
        isFollowingFlag = PutongApp.userSession.relations.isFollowing(profile1.id);
        signatureText.setText(profile1.description);
        // Only followed profiles fetch moments. A previous subscription whose ᶯॱ check is false is
        // unsubscribed first so two fetches never both reach this view.
        if (isFollowingFlag) {
            if (subscription != null && !subscription.ᶯॱ()) {
                subscription.unsubscribe();
                subscription = null;
            }
            Act act = (Act) this.context;
            dWe<ResultHolder<Moment>> observable1 = PutongApp.userSession.relations.fetchLatestMoments(profile1.id);
            // The fetch is bound to the activity's lifecycle, and its result goes to a
            // ProfileCallback built from this view and the profile.
            subscription = dWe.of(act.bindToLifecycle(new DataCallable(observable1), true)).ॱˋ(new ProfileCallback(this, profile1));
        }
    }

    @Override
    public final void animateVisibility(UserProfile7 profile1, boolean visible) {
        // Showing fades the photo frame and bubble from 0 to 1 alpha over 200ms and restores
        // either the action row or the toast depending on VIP status. Hiding removes all five
        // views at once without animation.
        if (visible) {
            if (profile1.isVip()) {
                actionRow.setVisibility(View.VISIBLE);
            } else if (profile1.stats.viewers != null) {
                toastText.setVisibility(View.VISIBLE);
            }
            ViewUtils.setVisible(indicator, profile1.mediaList.size() > 1);
            View[] views = new View[]{photoFrame, mediaCard};
            View[] views1 = views;
            int l = views.length;
            for (int i = 0; i < l; i++) {
                View v = views1[i];
                ViewUtils.setVisible(v, true);
                Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                alphaAnimation.setDuration(200L);
                v.startAnimation(alphaAnimation);
            }
        } else {
            ViewUtils.setVisible(photoFrame, false);
            ViewUtils.setVisible(mediaCard, false);
            ViewUtils.setVisible(actionRow, false);
            ViewUtils.setVisible(toastText, false);
            ViewUtils.setVisible(indicator, false);
        }
    }

    /**
     * Looks first for the same instance, so the position of the exact object is found even when an
     * equal item appears earlier. It then falls back to equals-based indexOf, and returns -1 when
     * no profile is bound or nothing matches.
     */
    public final int indexOfMedia(Media media) {
        if (profile == null) return -1;
        for (int i = 0; i < profile.mediaList.size(); i++) {
            if (profile.mediaList.get(i) == media) {
                return i;
            }
        }
        return profile.mediaList.indexOf(media);
    }

    /**
     * VIP names and ages are plain white, as in ", 30". For others the name and the ", " share the
     * verified or unverified colour, while the age digits take the online or offline colour of the
     * text view.
     */
    private void bindSection(UserProfile7 profile, EmoticonTextView nameTextView, EmoticonTextView valueTextView, ContainerView containerView) {
        nameTextView.setText(profile.name);
        if (profile.isVip()) {
            nameTextView.setTextColor(WHITE);
            valueTextView.setTextColor(WHITE);
            valueTextView.setText(", " + profile.age);
        } else {
            SpannableString spannableString = new SpannableString(", ");
            if (profile.isVerified()) {
                int background = ResourceUtils.getColor(context, R.color.yp_verified_profile_name);
                nameTextView.setTextColor(background);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the age appended later does not pick up
                // the comma's colour.
                spannableString.setSpan(new ForegroundColorSpan(background), 0, spannableString.length(), 33);
            } else {
                int verified = ResourceUtils.getColor(context, R.color.catfish_profile_name);
                nameTextView.setTextColor(verified);
                spannableString.setSpan(new ForegroundColorSpan(verified), 0, spannableString.length(), 33);
            }
            if (profile.isActive()) {
                valueTextView.setTextColor(ResourceUtils.getColor(context, R.color.online_profile_age));
            } else {
                valueTextView.setTextColor(ResourceUtils.getColor(context, R.color.offline_profile_age));
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
            spannableStringBuilder.append(String.valueOf(profile.age));
            valueTextView.setText(spannableStringBuilder);
        }
        // The badge drawable is always set, but the badge shows only for verified profiles.
        containerView.setImageDrawable(DrawableLoader.getDrawable(context, R.drawable.ic_small_identification));
        if (profile.isVerified()) {
            containerView.setVisibility(View.VISIBLE);
        } else {
            containerView.setVisibility(View.GONE);
        }
    }

    // Shows the thumbnail and loads a small rounded preview unless the media is still raw.
    static void bindThumbnail(ZoomLayout zoomLayout, Media media) {
        ViewUtils.setVisible(zoomLayout, true);
        ImageInfo i;
        // Videos use the image from asPlayable, which may be null; any other Media is cast to
        // ImageInfo and throws if it is not one.
        if (media instanceof VideoInfo2) {
            i = media.asPlayable();
        } else {
            i = (ImageInfo) media;
        }
        // With no image, a raw image or an empty url, the thumbnail stays visible but no load is
        // started.
        if (i != null && i.kind != ProcessingLevel.raw && !TextUtils.isEmpty(i.url)) {
            AnimationConfig animationConfig = AnimationConfig.withRadius(DisplayUtils.dpToPx(2.0F));
            animationConfig.cacheMode = AnimationConfig.CacheMode.BITMAP_ONLY;
            // A thumbnail without an image controller fails here with NullPointerException.
            if (zoomLayout.holder.controller == null) {
                throw new NullPointerException();
            } else {
                ((ImageHierarchy) zoomLayout.holder.controller).applyConfig(animationConfig);
                // Asks for a JPEG scaled to 50dp, drawn with 2dp rounded corners and cached only
                // as a bitmap.
                PutongApp.imageLoader.load(zoomLayout, i.scaledJpgUrl(DisplayUtils.dpToPx(50.0f)), true);
            }
        }
    }

    public final boolean hasDescription() {
        return hasDescriptionFlag;
    }

    public final boolean hasNewMedia() {
        // True only when the bound profile is followed and bindMoments stored a positive count for
        // it; containsKey keeps a missing entry from unboxing null. Needs a bound profile.
        return isFollowingFlag && viewedMedia.containsKey(profile.id) && viewedMedia.get(profile.id) > 0;
    }

    public final String getActiveSectionTag() {
        // Checks basic, then signature, then moment, returning the first visible one's tag, or an
        // empty string when none is visible.
        String tag = "";
        if (basicSection.getVisibility() == View.VISIBLE) {
            tag = "profile_basic";
        } else if (signatureSection.getVisibility() == View.VISIBLE) {
            tag = "profile_signature";
        } else if (momentSection.getVisibility() == View.VISIBLE) {
            tag = "profile_moment";
        }

        return tag;
    }

    @Override
    public final void onClick(View view) {
        // prev_button and media_album both report a card tap. bubble_next_button calls onMediaStop
        // and bubble_previous_button onMediaStart, and each call is skipped when its listener is
        // null.
        int id = view.getId();
        if (id != R.id.prev_button && id != R.id.media_album) {
            if (id == R.id.bubble_next_button) {
                if (mediaChangeListener != null) {
                    mediaChangeListener.onMediaStop();
                }
            } else if (id == R.id.bubble_previous_button && mediaChangeListener != null) {
                mediaChangeListener.onMediaStart();
            }
        } else if (profileCardListener != null) {
            profileCardListener.onCardTapped();
        }
    }

    // Fills up to four moment thumbnails, marks when there are more, and stores the media count for the profile.
    static void bindMoments(ProfileView profileView, UserProfile7 profile, ResultHolder result) {
        List items = result.items;
        // Everything is hidden first so thumbnails from an earlier profile never stay on screen.
        ViewUtils.setVisible(profileView.momentThumb0, false);
        ViewUtils.setVisible(profileView.momentThumb1, false);
        ViewUtils.setVisible(profileView.momentThumb2, false);
        ViewUtils.setVisible(profileView.momentThumb3, false);
        ViewUtils.setVisible(profileView.momentMoreFrame, false);
        ViewUtils.setVisible(profileView.momentMoreIcon, false);
        if (items != null) {
            List list = new ArrayList<>();
            for (Moment moment : (List<Moment>) items) {
                // The check happens before each moment and whole moments are added, so the list
                // can exceed five. Example: moments with 3 and 4 media give 7 items before the
                // loop stops.
                if (list.size() > 4) {
                    break;
                }
                if (moment.media.size() > 0) {
                    list.addAll(moment.media);
                }
            }
            if (list.size() > 0) {
                bindThumbnail(profileView.momentThumb0, (Media) list.get(0));
            }
            if (list.size() > 1) {
                bindThumbnail(profileView.momentThumb1, (Media) list.get(1));
            }
            if (list.size() > 2) {
                bindThumbnail(profileView.momentThumb2, (Media) list.get(2));
            }
            // The fourth thumbnail sits inside the "more" frame, so the frame is shown along with
            // it.
            if (list.size() > 3) {
                ViewUtils.setVisible(profileView.momentMoreFrame, true);
                bindThumbnail(profileView.momentThumb3, (Media) list.get(3));
            }
            // The more icon marks that at least five media were collected.
            if (list.size() > 4) {
                ViewUtils.setVisible(profileView.momentMoreIcon, true);
            }
            // The stored count is the full collected size, such as 7 in the example above. A null
            // items list leaves any earlier count unchanged.
            profileView.viewedMedia.put(profile.id, list.size());
        }
    }
}
