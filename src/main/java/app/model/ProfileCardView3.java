/*
 * Builds and fills one profile card. createView inflates a layout and picks its child views by
 * position, init applies fixed sizes and visibility, and bind writes a profile's name, age, badge,
 * interests, shared-tag count, signature line and colour scheme into those views. Calls must start
 * with createView, because init and bind read the fields it sets. bind keeps the last profile and
 * skips the rebuild when an equal one arrives again. Taps, long presses and close taps reach the
 * card through three listener classes that hold a reference to it and call its package-level
 * fields and methods.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.Collection;
import java.util.List;

public final class ProfileCardView3 implements ProfileCardContract {
    /**
     * Set by createView; bind casts it to Act for the VIP icon, so the caller must pass an Act.
     */
    private Context context;
    public ExpandingBubbleLayout avatarView;
    public EmoticonTextView badgeView;
    public GestureTracker closeButton;
    public EmoticonTextView commonCountView;
    private MediaPlayerView cardContainer;
    public GestureTracker contentLayer;
    public EmoticonTextView extraView;
    public EmoticonTextView genderLabel;
    public EmoticonTextView genderView;
    public EmoticonTextView hiddenView;
    public EmoticonTextView interestsView;
    public EmoticonTextView nameView;
    /**
     * Last profile passed to bind; an equal profile on the next call skips the whole rebind.
     */
    public UserProfile7 profile;
    /**
     * Package-visible so CardClickListener can read it; until setProfileCardListener is called it
     * is null and avatar taps are ignored.
     */
    ProfileCardView.ProfileActionListener profileCardListener;
    public GestureTracker footerLayout;
    public EmoticonTextView signatureView;
    public GestureTracker statsRow;
    public ContainerView vipIcon;

    @Override
    public final void init() {
        // Caps the name width at 10 ems.
        nameView.setMaxEms(10);
        // The cast requires the avatar's parent to be a FrameLayout; the avatar gets a 20dp right
        // margin and a 59dp bottom margin.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) avatarView.getLayoutParams();
        lp.setMargins(0, 0, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(59));
        avatarView.setLayoutParams(lp);
        avatarView.clickTarget.setBackgroundResource(2131233564);
        // Makes the avatar's click target a 60dp square by copying the width into the height.
        RelativeLayout.LayoutParams mFaceImageRl = (RelativeLayout.LayoutParams) avatarView.clickTarget.getLayoutParams();
        mFaceImageRl.width = DisplayUtils.dpToPx(60);
        mFaceImageRl.height=mFaceImageRl.width;
        avatarView.clickTarget.setLayoutParams(mFaceImageRl);
        // Forces these eight views visible; bind later hides the interests, shared-count and
        // hidden views as the data requires.
        nameView.setVisibility(View.VISIBLE);
        genderView.setVisibility(View.VISIBLE);
        badgeView.setVisibility(View.VISIBLE);
        vipIcon.setVisibility(View.VISIBLE);
        interestsView.setVisibility(View.VISIBLE);
        commonCountView.setVisibility(View.VISIBLE);
        hiddenView.setVisibility(View.VISIBLE);
        signatureView.setVisibility(View.VISIBLE);
    }

    @Override
    public final View createView(Context context, MediaPlayerView cardContainer, ViewGroup container) {
        this.context = context;
        this.cardContainer = cardContainer;
        // Inflated with attachToRoot false, so the returned view is not yet added to container and
        // the caller must add it.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(2131427940, container, false);
        // Views are found by child index, not by id. The content layer at 0 holds the name (0),
        // the stats row (1) and the signature (2). The stats row holds gender/age through the
        // hidden view at indices 0 to 6. The footer sits at 1 with its label at index 1, the
        // avatar at 2 and the close button at 3. Reordering the layout breaks these casts or binds
        // the wrong views.
        contentLayer = (GestureTracker) view.getChildAt(0);
        nameView = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        statsRow = (GestureTracker) ((ViewGroup) view.getChildAt(0)).getChildAt(1);
        genderView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(0);
        badgeView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(1);
        vipIcon = (ContainerView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(2);
        extraView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(3);
        interestsView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(4);
        commonCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(5);
        hiddenView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getChildAt(6);
        signatureView = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(2);
        footerLayout = (GestureTracker) view.getChildAt(1);
        genderLabel = (EmoticonTextView) ((ViewGroup) view.getChildAt(1)).getChildAt(1);
        avatarView = (ExpandingBubbleLayout) view.getChildAt(2);
        closeButton = (GestureTracker) view.getChildAt(3);
        return view;
    }

    @Override
    public final void setProfileCardListener(ProfileCardView.ProfileActionListener profileCardListener) {
        this.profileCardListener = profileCardListener;
    }

    @Override
    public final void bind(UserProfile7 profile) {
        UserProfile7 currentUser;
        int female;
        // Re-renders only when the profile changes; the first call always renders because
        // this.profile is null and equals(null) is false by contract.
        if (!profile.equals(this.profile)) {
            this.profile = profile;
            // Alter profiles replace every chip background with one shared colour instead of the
            // gender, birthday or resource colour.
            boolean isAlter = profile.isAlter();
            nameView.setText(profile.name);
            int textColor;
            // Gender picks the chip colour and icon; for any other gender value the chip keeps the
            // background and icon left by an earlier bind.
            if (profile.gender == Gender.female) {
                female = ColorUtils2.parseColor("#f3c9f5");
                if (isAlter) {
                    textColor = ColorUtils2.parseColor("#2caae6");
                } else {
                    textColor = female;
                }
                genderView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(textColor, (float) DisplayUtils.dpToPx(4)));
                genderView.setCompoundDrawablesWithIntrinsicBounds(PutongApp.app.getResources().getDrawable(2131232997), null, null, null);
            } else if (profile.gender == Gender.male) {
                female = ColorUtils2.parseColor("#84b9f2");
                if (isAlter) {
                    textColor = ColorUtils2.parseColor("#2caae6");
                } else {
                    textColor = female;
                }
                genderView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(textColor, (float) DisplayUtils.dpToPx(4)));
                genderView.setCompoundDrawablesWithIntrinsicBounds(PutongApp.app.getResources().getDrawable(2131232998), null, null, null);
            }
            int zero = profile.age;
            // With the privacy membership test on and isZero true for the age, the chip shows only
            // its icon, with no text and no padding; otherwise the age text sits 3dp from the
            // icon.
            if(AbTestUtils.isPrivacyMembershipOn()) {
                UserSession session = PutongApp.userSession;
                if(MembershipRepository.isZero(zero)){
                    genderView.setCompoundDrawablePadding(0);
                    genderView.setText("");
                } else {
                    genderView.setCompoundDrawablePadding(DisplayUtils.dpToPx(3));
                    genderView.setText(String.valueOf(zero));
                }
            } else {
                genderView.setCompoundDrawablePadding(DisplayUtils.dpToPx(3));
                genderView.setText(String.valueOf(zero));
            }
            // Both the badge text and its colour come from the birthday.
            badgeView.setText(DateUtils2.birthdayText(profile.profile.birthday));
            female = DateUtils2.birthdayColor(profile.profile.birthday);
            if (isAlter) {
                textColor = ColorUtils2.parseColor("#2caae6");
            } else {
                textColor = female;
            }
            badgeView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(textColor, (float) DisplayUtils.dpToPx(4)));
            VipFrag.bindVipIcon((Act) this.context, profile, vipIcon, true, false);
            TextView interestsView = this.interestsView;
            EmoticonTextView commonCountView = this.commonCountView;
            // The current user may be null; interests then show, and the shared-tag count below
            // keeps whatever state it had.
            currentUser = PutongApp.userSession.eventBus.getCurrentUser();

            // Interests show only if the profile has personality items, and there is either no
            // current user or a user who neither logged in through Facebook nor has a restricted
            // account.
            boolean showInterests = (currentUser == null
                    || !(currentUser.loginType == LoginType.facebook || currentUser.account.restricted.booleanValue()))
                    && !profile.profile.personality.items.isEmpty();
            int commonTags = 0;
            if (showInterests) {
                interestsView.setText(DateUtils2.personalityText(profile.profile.personality));
                textColor = PutongApp.app.getResources().getColor(2131100092);
                if (isAlter) {
                    female = ColorUtils2.parseColor("#2caae6");
                } else {
                    female = textColor;
                }
                interestsView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(female, (float) DisplayUtils.dpToPx(4)));
                interestsView.setVisibility(View.VISIBLE);
            } else {
                interestsView.setVisibility(View.GONE);
            }
            if (currentUser != null) {
                UserProfile6 us = currentUser.profile;
                if (!(profile == null || profile.profile == null)) {
                    List cardTags = profile.profile.tags;
                    if (!(cardTags == null || cardTags.size() == 0 || us.tags == null)) {
                        // For each tag category, counts the tags the card and the current user
                        // share and adds them to commonTags. Each score entry packs shared count
                        // ×10000, the user's tag count in that category ×100, and a bonus that
                        // favours earlier categories. For example, with 4 categories, category 1
                        // with 2 shared and 5 own tags scores 20000+500+3 = 20503. The parts stay
                        // separate while own-tag and category counts stay below 100.
                        int[] score = new int[UserProfile6.tagCategories.length];
                        for (int i = 0; i < score.length; i++) {
                            String cat = UserProfile6.tagCategories[i];
                            List cardTagsCat = CollectionUtils.filter((Collection) cardTags, (dWL) new CategoryMatcher(cat));
                            List myTagsCat = CollectionUtils.filter((Collection) us.tags, (dWL) new CategoryFilter(cat));
                            // A null filter result counts as zero shared tags for that category.
                            int count = (cardTagsCat == null || myTagsCat == null) ? 0 : CollectionUtils.countCommonElements(cardTagsCat, myTagsCat);
                            commonTags += count;
                            score[i] = count * 10000;
                            score[i] = score[i] + (myTagsCat == null ? 0 : myTagsCat.size() * 100);
                            score[i] = score[i] + (UserProfile6.tagCategories.length - i);
                        }
                    }
                    // Zero shared tags hides the count, including when the card has no tags or the
                    // user's tags are null.
                    if (commonTags != 0) {
                        commonCountView.setText(commonTags + "");
                        textColor = PutongApp.app.getResources().getColor(2131100092);
                        if (isAlter) {
                            female = ColorUtils2.parseColor("#2caae6");
                        } else {
                            female = textColor;
                        }
                        commonCountView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(female, (float) DisplayUtils.dpToPx(4)));
                        commonCountView.setVisibility(View.VISIBLE);
                    } else {
                        commonCountView.setVisibility(View.GONE);
                    }
                }
            }
            // Always hidden here, even though init makes it visible.
            hiddenView.setVisibility(View.GONE);
            String schooldesc = "";
            // The signature falls through a chain: the school when studies are active, else the
            // work text, then a fixed string or the department, then the location. Each later step
            // runs only if the text so far is empty.
            if (profile.profile.studies.active) {
                schooldesc = profile.profile.studies.school;
                signatureView.setText(schooldesc);
            } else if (profile.profile.work.active) {
                // If either part is empty the two are joined directly, so a lone company or
                // department shows by itself; when both are present, a formatted string resource
                // combines them.
                if(TextUtils.isEmpty(profile.profile.work.company) || TextUtils.isEmpty(profile.profile.work.department)) {
                    schooldesc = profile.profile.work.company
                            + profile.profile.work.department;
                }else {
                    schooldesc = signatureView.getContext().getString(2131691274, profile.profile.work.company, profile.profile.work.department);
                }
                if (TextUtils.isEmpty(schooldesc)) {
                    schooldesc = profile.profile.studies.school;
                }
                signatureView.setText( schooldesc);
            }
            // Neither studies nor work gave a text yet
            if (TextUtils.isEmpty(schooldesc)) {
                // When neither studies nor work is active, schooldesc is still empty here, so the
                // department is tried. For example, studies off, work off and department "Sales"
                // gives "Sales".
                if (profile.profile.studies.active) {
                    schooldesc = PutongApp.app.getString(2131690825);
                } else {
                    schooldesc = profile.profile.work.department;
                }
                signatureView.setText(schooldesc);
            }
            // Location is the last fallback; under the privacy test an unknown location leaves the
            // line empty.
            if (TextUtils.isEmpty(schooldesc)) {
                CharSequence locationText;
                if(AbTestUtils.isPrivacyMembershipOn()) {
                    UserSession session = PutongApp.userSession;
                    if(MembershipRepository.isLocationUnknown(profile)) {
                        locationText = "";
                    } else {
                        locationText = DateUtils2.formatLocation(profile.location, false, null, true);
                    }
                } else {
                    locationText = DateUtils2.formatLocation(profile.location, false, null, true);
                }
                signatureView.setText(locationText);
            }
            avatarView.setVisibility(View.VISIBLE);
            // Each rebind installs fresh listeners bound to this card for the avatar tap, the
            // avatar long press and the close button.
            ViewUtils.setClickListener(avatarView, new CardClickListener(this));
            avatarView.setOnLongClickListener(new CardLongClickListener2(this));
            ViewUtils.setClickListener(closeButton, new CloseClickListener(this));
            // Alter cards use white name text (-1 is opaque white as an ARGB int), show the footer
            // with a gender-specific label and swap the container background. Other cards hide the
            // footer but keep its space through INVISIBLE.
            if (isAlter) {
                nameView.setTextColor(-1);
                vipIcon.setImageDrawable(DrawableLoader.getDrawable(context, 2131233562));
                signatureView.setTextColor(ColorUtils2.parseColor("#b3ffffff"));
                footerLayout.setVisibility(View.VISIBLE);
                if (profile.gender == Gender.female) {
                    genderLabel.setText(context.getResources().getString(2131691150));
                } else {
                    genderLabel.setText(context.getResources().getString(2131691151));
                }
                cardContainer.setBackgroundDrawable(DrawableLoader.getDrawable(context, 2131232604));
            } else {
                // XXX:付费匹配卡片名称样式
                if (AbTestUtils.isPaidDatingEnabled() && profile.isPaidDating()) {
                    nameView.setTextColor(context.getResources().getColor(2131100537));
                } else {
                    nameView.setTextColor(context.getResources().getColor(2131100540));
                }
                signatureView.setTextColor(context.getResources().getColor(2131100543));
                footerLayout.setVisibility(View.INVISIBLE);
                cardContainer.setBackgroundDrawable(DrawableLoader.getDrawable(context, 2131231094));
            }
        }
        // Runs on every bind, including when the profile is unchanged.
        ViewUtils.refresh(contentLayer);
    }

    /**
     * Returning true consumes the long press, so the avatar's click listener does not also fire on
     * release.
     */
    final boolean onCardLongPress(View view) {
        closeButton.setVisibility(View.GONE);
        avatarView.animateExpand(true);
        return true;
    }

    @Override
    public final void setOverlayVisible(boolean visible) {
        ViewUtils.setVisible(closeButton, visible);
    }

    @Override
    public final void setActionEnabled(boolean enabled) {
        avatarView.animateExpand(enabled);
    }

    @Override
    public final void animateVisibility(UserProfile7 current, boolean visible) {
        // The footer comes back only when the passed profile is alter; otherwise it stays as it
        // was.
        if (visible) {
            if (current.isAlter()) {
                footerLayout.setVisibility(View.VISIBLE);
            }
            // Fades the content and the avatar in from transparent to opaque over 200 ms.
            for (View v : new View[]{contentLayer, avatarView}) {
                v.setVisibility(View.VISIBLE);
                AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                alpha.setDuration(200);
                v.startAnimation(alpha);
            }
            return;
        }
        // Hiding is immediate and unanimated, and INVISIBLE keeps the views' layout space.
        footerLayout.setVisibility(View.INVISIBLE);
        contentLayer.setVisibility(View.INVISIBLE);
        avatarView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setOnMediaChangeListener(ProfileCardContract.MediaChangeListener listener) {
    }
}
