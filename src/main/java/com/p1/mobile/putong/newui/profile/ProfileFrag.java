/*
 * Builds the signed-in user's own profile tab. createView finds every widget by its position in an
 * inflated layout. The constructor wires reactive chains from the user repository, the limits
 * store and a preference to static binder methods, and onViewReady attaches click handlers that
 * open other screens. Each chain is tied to this fragment through ObservableSupplier and
 * BindingOnSubscribe and ends in a static method that takes the fragment as its first argument, so
 * shared state lives in fields such as userInfo, minLikeCount and bubbleShown. bindUser must store
 * userInfo before refreshVipStatus, refreshLikeCount or the handlers that read userInfo.id run.
 * Two one-time guides, an avatar bubble and an anchored dialog, are gated by persisted
 * preferences.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;
import com.p1.mobile.putong.ui.main.DailyPaperAct;
import com.p1.mobile.putong.ui.main.MyTantanAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.settings.SettingsFragOld;
import com.p1.mobile.putong.ui.share.ShareHelper;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.VipAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.List;

import app.model.AbTestFlags;
import app.model.AccountTag;
import app.model.ActionItem;
import app.model.AppUtils;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.DialogHelper2;
import app.model.ProfileFragBubbleDismissListener;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.IdentityInfo2;
import app.model.ImageInfo;
import app.model.ResponseAction;
import app.model.PickCardFactory;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.ShareChannel;
import app.model.ShareContent;
import app.model.SwitchStateChecker;
import app.model.UiExperiment;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.VerificationStatus;
import app.model.ViewUtils;
import app.model.ZoomLayout;

import app.model.dWB;
import app.model.NoOpActionHolder;
import app.model.dWY;
import app.model.dWe;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.ThreeActionSubscriber;
import app.model.RethrowErrorHandler;
import app.model.dZw;
import app.model.CompatDrawables;
import app.model.ObserveOnIoMapper;

/**
 * Most behaviour sits in public static methods that take the fragment as a parameter. The lambdas
 * in the constructor, onViewReady and bindClickListeners only forward to them.
 */
public class ProfileFrag extends PutongFrag {
    /**
     * Shared by all accounts, because no user id is added to the key, unlike avatarBubbleFlag. It
     * defaults to false, and while it is false updateEmptyState shows emptyStateView.
     */
    public static BooleanPreference feedbackClickedFlag = new BooleanPreference(
                    "NEW_UI_1_FEEDBACK_CLICKED", false);
    /**
     * Assigned by the pre-draw listener in onHiddenChanged. ProfileFragBubbleDismissListener
     * receives the fragment so it can reach this dialog.
     */
    public DialogHelper2 bubbleDialog;
    public TextView nameText;
    public ZoomLayout avatarView;
    public FrameLayout headerExtraContainer;
    public RelativeLayout headerLayout;
    public ImageView badgeMoreIcon;
    public TextView badgeCountText;
    public FrameLayout badgeContainer;
    public ImageView badgeIcon;
    public View rowDivider;
    public TextView subtitleText;
    public FrameLayout helpContainer;
    public TextView helpText;
    public FrameLayout menuRowContainer;
    public View emptyStateView;
    public TextView emptyStateText;
    public FrameLayout settingsContainer;
    public FrameLayout verificationContainer;
    public EmoticonTextView verificationIcon;
    public TextView verificationText;
    public ImageView shareIcon;
    public FrameLayout shareContainer;
    public FrameLayout footerContainer;
    public FrameLayout likersContainer;
    public TextView likersText;
    /**
     * Per-instance guard so showBubbleGuide looks at the guide only for the first avatar URL it
     * receives. Later URLs still reload the images but never add the bubble again.
     */
    private boolean bubbleShown = false;
    /**
     * Built in the constructor with the account id added to the key, so each account keeps its own
     * flag. It starts true and dismissBubble sets it to false.
     */
    private BooleanPreference avatarBubbleFlag;
    /**
     * The bubble view that showBubbleGuide adds to headerLayout. It is null when no bubble is on
     * screen, and dismissBubble checks that before removing anything.
     */
    private View guideBubbleView;
    /**
     * Latest own profile stored by bindUser. It is null until the first one arrives, which is why
     * onLimitsUpdated checks it before touching the VIP row.
     */
    protected UserProfile7 userInfo;
    /**
     * Floor for the displayed like count, 2 or 3 depending on the experiment. refreshLikeCount
     * only ever raises it, so the shown number never drops while this fragment lives.
     */
    protected long minLikeCount = UiExperiment.isLowLikeBase() ? 2L : 3L;
    public EmoticonTextView auditIcon;
    public ImageView verifiedIcon;
    public ZoomLayout coverImage;
    public FrameLayout avatarContainer;
    public ImageView verifyBadgeIcon;
    public TextView ageText;
    public LinearLayout nameRow;
    public LinearLayout photoRow;
    public ImageView editIcon;
    public TextView bioText;
    public FrameLayout photoSlot1;
    public EmoticonTextView photoView1;
    public EmoticonTextView photoView2;
    public FrameLayout photoSlot3;
    public FrameLayout photoSlot2;
    public ImageView likeIcon;
    public TextView likeCountText;
    public EmoticonTextView likeAvatar1;
    public EmoticonTextView likeAvatar2;
    public RelativeLayout likesRow;
    /**
     * vipTextA and vipTextB are filled together by VipFrag.bindMemberBadge in bindUser.
     */
    public TextView vipTextA;
    public FrameLayout bubbleAnchor;
    public EmoticonTextView vipIcon;
    public FrameLayout vipRow;
    public TextView vipTextB;
    public FrameLayout tantanRow;

    public ProfileFrag() {
        // Read when the fragment is constructed, so the account id must already be known at that
        // point.
        this.avatarBubbleFlag =
                        new BooleanPreference("avatar_show_bubble" + PutongApp.accountManager.getMyId(), true);

        // Runs setupBanner with the fragment's bundle. setupBanner ignores the bundle and only
        // hides the header and shows the avatar.
        subscribeBundle(bundle -> setupBanner(this, bundle));

        // Own profile: bind it to the views
        dWe<UserProfile7> userSource = PutongApp.userSession.userRepo.observeUser(PutongApp.accountManager.getMyId());
        // Each chain below follows the same pattern: wrap a source with this fragment in
        // ObservableSupplier and BindingOnSubscribe, lift it with dXr.Gs(), then end in a static
        // handler. This first chain passes the user to bindUser, which stores userInfo for every
        // other method.
        ObservableSupplier userBinding = new ObservableSupplier(this, userSource);
        dWe boundUser = dWe.ˎ(new BindingOnSubscribe(this, userBinding));
        dXr userOperator = dXr.Gs();
        dXc userLift = new dXc<>(boundUser.jWN, userOperator);
        new dWe<>(dZw.ˊ(userLift)).ॱˋ(user -> bindUser(this, (UserProfile7) user));

        // Limits: refresh the VIP row
        UserSession session = PutongApp.userSession;
        // Limits values only trigger a VIP row refresh. onLimitsUpdated never reads the UserLimits
        // it receives.
        dWe<UserLimits> limitsSource = session.limitsStore.observe(new ResponseAction(session));
        ObservableSupplier limitsBinding = new ObservableSupplier(this, limitsSource);
        dWe boundLimits = dWe.ˎ(new BindingOnSubscribe(this, limitsBinding));
        dXr limitsOperator = dXr.Gs();
        dXc limitsLift = new dXc<>(boundLimits.jWN, limitsOperator);
        new dWe<>(dZw.ˊ(limitsLift)).ॱˋ(limits -> onLimitsUpdated(this, (UserLimits) limits));

        // Avatar image and the guide bubble
        dWe<UserProfile7> avatarUserSource = PutongApp.userSession.userRepo.observeUser(PutongApp.accountManager.getMyId());
        // A second binding on the same own user, mapped by buildAvatarSpec to one sized URL.
        // showBubbleGuide runs on each URL along the way. The stream is then subscribed through
        // ThreeActionSubscriber with no-op next and completed actions and RethrowErrorHandler.keb
        // for errors.
        ObservableSupplier avatarBinding = new ObservableSupplier(this, avatarUserSource);
        dWe boundAvatarUser = dWe.ˎ(new BindingOnSubscribe(this, avatarBinding));
        dXg avatarMap = new dXg<>(boundAvatarUser, user -> buildAvatarSpec((UserProfile7) user));
        dWe avatarUrls = new dWe<>(dZw.ˊ(avatarMap));
        dXr avatarOperator = dXr.Gs();
        dXc avatarLift = new dXc<>(avatarUrls.jWN, avatarOperator);
        dWe avatarStream = new dWe<>(dZw.ˊ(avatarLift))
                        .ʻॱ(url -> showBubbleGuide(this, (ImageInfo.ImageUrl) url));
        NoOpActionHolder.If onNextAction = NoOpActionHolder.Ga();
        rx.functions.Action1<Throwable> onErrorAction = RethrowErrorHandler.keb;
        NoOpActionHolder.If onCompletedAction = NoOpActionHolder.Ga();
        dWe.ˏ(new ThreeActionSubscriber(onNextAction, onErrorAction, onCompletedAction), avatarStream);

        // Feedback dot
        dWe feedbackSource = dWe.of(feedbackClickedFlag.asObservable());
        // Feedback flag chain. Here the binding wrapper is applied after the lift, unlike the
        // other chains, and each boolean goes to updateEmptyState.
        dXr feedbackOperator = dXr.Gs();
        dXc feedbackLift = new dXc<>(feedbackSource.jWN, feedbackOperator);
        dWe feedbackStream = new dWe<>(dZw.ˊ(feedbackLift));
        ObservableSupplier feedbackBinding = new ObservableSupplier(this, feedbackStream);
        dWe.ˎ(new BindingOnSubscribe(this, feedbackBinding)).ॱˋ(clicked -> updateEmptyState(this, (Boolean) clicked));

        // Audit badge
        dWe tagUserSource = PutongApp.userSession.userRepo.observeUser(PutongApp.accountManager.getMyId());
        // Tag chain. Each user is mapped to its tags list, and the list passes through dWY with
        // getAuditFlag, which reads only a global switch and ignores the list. toggleAuditBadge
        // then shows or hides auditIcon.
        dXg tagMap = new dXg<>(tagUserSource, user -> getFavoriteList((UserProfile7) user));
        dWe tagLists = new dWe<>(dZw.ˊ(tagMap));
        dXr tagOperator = dXr.Gs();
        dXc tagLift = new dXc<>(tagLists.jWN, tagOperator);
        dWe tagStream = new dWe<>(dZw.ˊ(tagLift));
        ObservableSupplier tagBinding = new ObservableSupplier(this, tagStream);
        dWe boundTags = dWe.ˎ(new BindingOnSubscribe(this, tagBinding));
        dWY tagFilter = new dWY<>(boundTags, list -> getAuditFlag((List) list));
        new dWe<>(dZw.ˊ(tagFilter)).ॱˋ(list -> toggleAuditBadge(this, (List) list));
    }

    @Override
    public void onViewReady(final Bundle bundle) {
        // super runs first. bindClickListeners and the styling below rely on the views that
        // createView assigned.
        super.onViewReady(bundle);
        bindClickListeners();
        // In the follow-UI group the bio becomes one line, centred with gravity 1
        // (CENTER_HORIZONTAL), ellipsized at the end, with equal 20dp side margins.
        // verificationIcon is made visible in this group.
        if (UiExperiment.isFollowUiGroup()) {
            ViewUtils.setVisibleOrInvisible(verificationIcon, true);
            bioText.setMaxLines(1);
            final RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) bioText
                                            .getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dpToPx(20.0f);
            layoutParams.rightMargin = layoutParams.leftMargin;
            bioText.setLayoutParams(layoutParams);
            bioText.setGravity(1);
            bioText.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Only in this experiment is bubbleAnchor shown and clickable, and only here is the unread
        // badge chain created. Outside it the badge views keep their layout state.
        if (UiExperiment.isTab4AndLocale()) {
            ViewUtils.setVisibleOrGone(bubbleAnchor, true);
            ViewUtils.setClickAction(bubbleAnchor, view -> onMyTantanClicked(this, view));
            UserSession session = PutongApp.userSession;
            dWe<UserLimits> limitsSource = session.limitsStore.observe(new ResponseAction(session));
            ObservableSupplier limitsBinding = new ObservableSupplier(this, limitsSource);
            dWe boundLimits = dWe.ˎ(new BindingOnSubscribe(this, limitsBinding));
            // Maps each limits value to mytantan.unreadCount. updateBadge receives each count, and
            // onBadgeError hides the badge container on an error.
            dXg countMap = new dXg<>(boundLimits, limits -> getUnreadCount((UserLimits) limits));
            dWe counts = new dWe<>(dZw.ˊ(countMap));
            dXr countOperator = dXr.Gs();
            dXc countLift = new dXc<>(counts.jWN, countOperator);
            new dWe<>(dZw.ˊ(countLift)).ˊ(count -> updateBadge(this, (Integer) count),
                            error -> onBadgeError(this, (Throwable) error));
        }
    }

    /**
     * Shows the larger of the floor and stats.likes, and keeps that larger value as the new floor.
     * With a floor of 3: likes 1 shows 3; likes 7 shows 7 and raises the floor to 7; a later likes
     * 5 still shows 7. Null likes leaves the floor unchanged.
     */
    protected void refreshLikeCount() {
        if (userInfo.stats.likes != null
                        && userInfo.stats.likes > minLikeCount) {
            minLikeCount = userInfo.stats.likes;
        }
        likeCountText.setText(String.valueOf(minLikeCount));
    }

    /**
     * Binds the member icon on editIcon, then picks vipIcon's text. It uses the first string
     * resource when the user is VIP, PickCardFactory reports likers, or the likes count is
     * positive, and the second otherwise. userInfo must already be set.
     */
    private void refreshVipStatus() {
        VipFrag.bindMemberIcon(getHostActivity(),
                        userInfo, editIcon, true, true);
        if (userInfo.isVip()
                        || !PickCardFactory.hasNoLikers()
                        || PickCardFactory.getLikesCount() > 0) {
            vipIcon.setText(2131691413);
            return;
        }
        vipIcon.setText(2131691341);
    }

    protected void bindClickListeners() {
        // In the swipe experiments the header splits into three targets: the avatar opens photo
        // editing, and the name row and bio open info editing. Otherwise the whole header opens
        // the profile.
        if (UiExperiment.isSwipeTransInfo()
                        || UiExperiment.isSwipeBasicInfo()) {
            avatarContainer.setOnClickListener(view -> onEditProfileClicked(this, view));
            nameRow.setOnClickListener(view -> onNameClicked(this, view));
            bioText.setOnClickListener(view -> onNameClicked(this, view));
        } else {
            headerLayout.setOnClickListener(view -> onAvatarClicked(this, view));
        }
        likesRow.setOnClickListener(view -> onLikersClicked(this, view));
        vipRow.setOnClickListener(view -> onVipClicked(this, view));
        verificationContainer.setOnClickListener(view -> onVerificationClicked(this, view));
        settingsContainer.setOnClickListener(view -> onSettingsClicked(this, view));
        shareContainer.setOnClickListener(view -> onShareMenuClicked(this, view));
        likersContainer.setOnClickListener(view -> onNoopClicked(this, view));
        helpContainer.setOnClickListener(view -> onHelpClicked(this, view));
        // Registered last, so it replaces the avatarContainer and nameRow listeners set above. In
        // this mode those two taps only send tracking events.
        if (UiExperiment.isSelfPageControl()) {
            avatarContainer.setOnClickListener(ProfileFrag::onAvatarPictureClicked);
            nameRow.setOnClickListener(ProfileFrag::onInfoClicked);
        }
    }

    /**
     * Shares received likes. It builds an ActionItem with the receivedLikes intent and the own id
     * typed as user, then passes two string resources to ShareHelper. The result is ignored and
     * errors go to AppUtils.handleError. It is reachable through likeAvatar2, which bindUser wires
     * only from 3 likes up.
     */
    public void onShareClicked(final View view) {
        final ActionItem shareItem = new ActionItem();
        shareItem.intent = ShareContent.receivedLikes;
        shareItem.resources = CollectionUtils.arrayListOf(
                        new IdentityInfo2[]{new IdentityInfo2(PutongApp.accountManager.getMyId(), "user")});
        new ShareHelper(shareItem).share(false,
                        getHostActivity(),
                        getString(2131690847),
                        getString(2131690846),
                        null, null, false, null, "",
                        null, false, null)
                        .ˊ(result -> onShareDone(result), error -> logError(error));
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the tab becomes visible, the repository is asked to refresh the own user.
            PutongApp.userSession.userRepo.refreshUser(PutongApp.accountManager.getMyId(), false);
            // The guide appears at most once per pending flag. myTantanGuidePending is cleared
            // before the listener is added, so showing the tab again does not queue another guide.
            if (UiExperiment.isTab4AndLocale()
                            && PutongApp.userSession.prefs.myTantanGuidePending.get()
                            && this.bubbleAnchor != null) {
                PutongApp.userSession.prefs.myTantanGuidePending.set(false);
                // Show the guide once the row has been laid out
                this.bubbleAnchor.getViewTreeObserver()
                                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public final boolean onPreDraw() {
                                        // The listener removes itself first so the dialog is built
                                        // on a single pre-draw pass. If it stayed registered,
                                        // every frame would open another bubble.
                                        if (ProfileFrag.this.bubbleAnchor.getViewTreeObserver().isAlive()) {
                                            ProfileFrag.this.bubbleAnchor.getViewTreeObserver()
                                                            .removeOnPreDrawListener(this);
                                        }
                                        RectF rect;
                                        // The anchor rect is inset by 8dp on each side; left uses
                                        // the view's padding, top uses its screen y. With an inset
                                        // of 16px, padding 0, screen y 500, width 400 and height
                                        // 120: left 16, top 516, right 384, bottom 604.
                                        if (ProfileFrag.this.bubbleAnchor != null) {
                                            final int inset = DisplayUtils.dpToPx(8.0f);
                                            rect = new RectF();
                                            final int[] location = new int[2];
                                            ProfileFrag.this.bubbleAnchor.getLocationOnScreen(location);
                                            rect.left = ProfileFrag.this.bubbleAnchor.getPaddingLeft() + inset;
                                            rect.top = location[1] + inset;
                                            rect.right = rect.left + ProfileFrag.this.bubbleAnchor.getWidth() - 2 * inset;
                                            rect.bottom = rect.top + ProfileFrag.this.bubbleAnchor.getHeight() - 2 * inset;
                                        } else {
                                            rect = null;
                                        }
                                        // Inflates the guide content with no parent and finds its
                                        // close view. The close listener is attached only after
                                        // the dialog is shown.
                                        final View inflate = getHostActivity().getLayoutInflater()
                                                        .inflate(2131427470, null);
                                        final View closeView = inflate
                                                        .findViewById(2131297525);
                                        final DialogHelper2.Builder builder = new DialogHelper2.Builder(getHostActivity())
                                                        .setContentView(inflate)
                                                        .setBackgroundColor(getResources().getColor(2131100048))
                                                        .setCancelable(true);
                                        // A fixed 250 by 74dp round-rect bubble with 8dp corners,
                                        // placed at the top of the anchor and drawn with no
                                        // overlay.
                                        builder.width = DisplayUtils.dpToPx(250.0f);
                                        builder.height = DisplayUtils.dpToPx(74.0f);
                                        builder.radius = DisplayUtils.dpToPx(8.0f);
                                        final DialogHelper2.Builder anchored = builder.setAnchor(rect)
                                                        .setShape(DialogHelper2.Shape.RoundRect);
                                        anchored.overlay = false;
                                        anchored.position = DialogHelper2.Position.Top;
                                        // Kept in a field so the close listener can reach the
                                        // dialog through the fragment.
                                        ProfileFrag.this.bubbleDialog = new DialogHelper2(anchored, null);
                                        ProfileFrag.this.bubbleDialog.show();
                                        closeView.setOnClickListener(new ProfileFragBubbleDismissListener(ProfileFrag.this));
                                        // Returning true lets the current frame draw.
                                        return true;
                                    }
                                });
            }
        }
    }

    @Override
    public View createView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final ViewGroup viewGroup2;
        // Every widget is found by child index, not by id. The root's first child holds the
        // content, and each getChildAt path mirrors the layout. Reordering, adding or wrapping
        // views in that layout shifts the indices, and the casts then throw ClassCastException or
        // bind the wrong view.
        final View inflate = layoutInflater.inflate(2131428098, viewGroup, false);
        viewGroup2 = (ViewGroup) inflate;
        // Content index 0 is the header block: the cover, the avatar group with audit and
        // verification icons, the name row, the bio and the extra container.
        headerLayout = (RelativeLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0);
        coverImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(0);
        avatarContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1);
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        auditIcon = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        verifiedIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        verifyBadgeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(3);
        nameRow = (LinearLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(2);
        nameText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        editIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        bioText = (TextView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(3);
        headerExtraContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(4);
        ageText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(0);
        // Content indices 1 to 12 are, in order: photo row, likes row, VIP row, bubble anchor,
        // tantan row, menu row, help, verification, settings, footer, share and likers containers.
        photoRow = (LinearLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1);
        photoSlot1 = (FrameLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(0);
        photoView1 = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        photoSlot2 = (FrameLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1);
        photoView2 = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        photoSlot3 = (FrameLayout) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(2);
        likeAvatar1 = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        likesRow = (RelativeLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(2);
        likeCountText = (TextView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(1);
        likeIcon = (ImageView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(3);
        likeAvatar2 = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(4);
        vipRow = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(3);
        vipTextA = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0);
        vipTextB = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        vipIcon = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(3)).getChildAt(2)).getChildAt(0);
        bubbleAnchor = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(4);
        badgeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(2);
        badgeContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(3);
        badgeCountText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        badgeMoreIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(3)).getChildAt(1);
        tantanRow = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(5);
        helpText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(5)).getChildAt(1)).getChildAt(0);
        subtitleText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(5)).getChildAt(1)).getChildAt(1);
        rowDivider = ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(5)).getChildAt(2);
        menuRowContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(6);
        helpContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(7);
        verificationIcon = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(7)).getChildAt(1)).getChildAt(1);
        verificationContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(8);
        emptyStateText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(8)).getChildAt(1)).getChildAt(1);
        emptyStateView = ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(8)).getChildAt(2);
        settingsContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(9);
        footerContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(10);
        shareContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(11);
        shareIcon = (ImageView) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(11)).getChildAt(0);
        verificationText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(11)).getChildAt(1)).getChildAt(1);
        likersContainer = (FrameLayout) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(12);
        likersText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup2.getChildAt(0)).getChildAt(12)).getChildAt(1)).getChildAt(1);
        return inflate;
    }

    @Override
    public final String getFragTag() {
        // A fixed tag string for this fragment. Subclasses cannot change it because the method is
        // final.
        return "p_navigation_view";
    }

    // Hook for subclasses, called after the user has been bound
    protected void onExtraRefresh() {
    }

    /**
     * The bundle is not used; the header is hidden and the avatar shown.
     */
    public static void setupBanner(ProfileFrag vipFrag, Bundle bundle) {
        ViewUtils.hideViews(new View[] {vipFrag.headerLayout});
        ViewUtils.show(vipFrag.avatarView);
    }

    /**
     * Stores the profile first, because refreshLikeCount and refreshVipStatus both read userInfo.
     */
    public static void bindUser(final ProfileFrag vipFrag, final UserProfile7 userInfo) {
        vipFrag.userInfo = userInfo;
        vipFrag.refreshLikeCount();
        // The share shortcut on likeAvatar2 appears only from 3 likes up. This threshold is fixed
        // and does not follow minLikeCount. Below 3 the view is left as it was.
        if (vipFrag.userInfo.stats.likes != null
                        && vipFrag.userInfo.stats.likes >= 3L) {
            ViewUtils.setVisibleOrInvisible(vipFrag.likeAvatar2, true);
            vipFrag.likeAvatar2
                            .setOnClickListener(vipFrag::onShareClicked);
        }
        vipFrag.refreshVipStatus();
        VipFrag.bindMemberBadge(vipFrag.userInfo,
                        vipFrag.vipTextA, vipFrag.vipTextB);
        if (userInfo != null) {
            // verifiedIcon shows only when the avatar verification is verified and the privacy
            // setting allows showing it. In every other case verifiedIcon is gone and
            // verifyBadgeIcon follows needsVerification().
            if (userInfo.info == null
                            || userInfo.info.verifications == null
                            || userInfo.info.verifications.avatar == null
                            || vipFrag.userInfo.info.verifications.avatar.status != VerificationStatus.verified
                            || !vipFrag.userInfo.stats.privacy.showVerified) {
                ViewUtils.setVisibleOrGone(vipFrag.verifyBadgeIcon, userInfo.needsVerification());
                vipFrag.verifiedIcon.setVisibility(8);
            } else {
                vipFrag.verifiedIcon.setVisibility(0);
                vipFrag.verifyBadgeIcon.setVisibility(8);
            }
        }
        // The subclass hook runs after the badges are set and before the name is written.
        vipFrag.onExtraRefresh();
        vipFrag.nameText.setText(userInfo.name);
    }

    /**
     * Called from the limits chain. It ignores the limits value and does nothing until bindUser
     * has stored a profile, since refreshVipStatus reads userInfo.
     */
    public static void onLimitsUpdated(ProfileFrag profileFrag, UserLimits userLimits) {
        if (profileFrag.userInfo != null) {
            profileFrag.refreshVipStatus();
        }
    }

    /**
     * Takes the first media entry and asks for a URL sized to a 42dp width, so mediaList needs at
     * least one entry.
     */
    public static ImageInfo.ImageUrl buildAvatarSpec(UserProfile7 userProfile) {
        return userProfile.mediaList.get(0)
                        .asPlayable()
                        .urlForWidth(DisplayUtils.dpToPx(42.0f));
    }

    public static void showBubbleGuide(ProfileFrag vipFrag, ImageInfo.ImageUrl imageUrl) {
        // Each URL is loaded twice: into avatarView, and as a bitmap that onAvatarBitmapLoaded
        // turns into the blurred cover.
        PutongApp.imageLoader.load(vipFrag.avatarView, imageUrl, true);
        PutongApp.imageLoader.loadBitmap(imageUrl, bitmap -> onAvatarBitmapLoaded(vipFrag, (Bitmap) bitmap));
        if (!vipFrag.bubbleShown) {
            vipFrag.bubbleShown = true;
            // Needs the per-account flag to still be true and one of the swipe experiments, the
            // same ones that make avatarContainer open editing. The host must be a NewMainAct,
            // because it is cast to reach the tab bar dot.
            if ((Boolean) vipFrag.avatarBubbleFlag.get()
                            && (UiExperiment.isSwipeTransInfo() || UiExperiment.isSwipeBasicInfo())) {
                NewMainAct act = (NewMainAct) vipFrag.getHostActivity();
                NewMainBaseAct.Tab tab = NewMainBaseAct.Tab.Me;
                act.tabBar.setDot(tab, true);
                // Adds the bubble into headerLayout pointing at avatarContainer, and marks the Me
                // tab with a dot beforehand. The closing lambda runs dismissBubble.
                vipFrag.guideBubbleView = ViewUtils.addGuideBubble(vipFrag.headerLayout, vipFrag.avatarContainer,
                                CompatDrawables.ˋ(vipFrag.getHostActivity(), 2131231170),
                                CompatDrawables.ˋ(vipFrag.getHostActivity(), 2131232982),
                                "想看看别人眼中的你么，戳我～", -1, 14,
                                DisplayUtils.dpToPx(16.0f),
                                DisplayUtils.dpToPx(20.0f),
                                DisplayUtils.dpToPx(16.0f),
                                DisplayUtils.dpToPx(18.0f),
                                DisplayUtils.dpToPx(0.0f),
                                81, DisplayUtils.dpToPx(8.0f),
                                DisplayUtils.dpToPx(10.0f), () -> dismissBubble(vipFrag));
            }
        }
    }

    public static void updateEmptyState(ProfileFrag vipFrag, Boolean bool) {
        // emptyStateView is visible while the feedback flag is false and gone once it is true.
        ViewUtils.setVisibleOrGone(vipFrag.emptyStateView, !bool);
    }

    public static List getFavoriteList(UserProfile7 userProfile) {
        return userProfile.tags;
    }

    /**
     * Returns the global switch whatever list is passed.
     */
    public static Boolean getAuditFlag(List list) {
        return SwitchStateChecker.isEtiEnabled1();
    }

    /**
     * Shows auditIcon only when the tags list contains AccountTag.audit. The list must be
     * non-null.
     */
    public static void toggleAuditBadge(ProfileFrag vipFrag, List list) {
        if (list.contains(AccountTag.audit)) {
            vipFrag.auditIcon.setVisibility(0);
        } else {
            vipFrag.auditIcon.setVisibility(8);
        }
    }

    public static void onMyTantanClicked(ProfileFrag vipFrag, View view) {
        // Opens MyTantanAct only when both the AB flag and see-and-boost mode hold, and
        // DailyPaperAct otherwise. The click is tracked in both cases.
        if (AbTestFlags.isTtPoint4Any()
                        && UiExperiment.isSeeAndBoostMode()) {
            vipFrag.getHostActivity()
                            .startActivity(MyTantanAct.createIntent(vipFrag.getHostActivity()));
        } else {
            vipFrag.getHostActivity()
                            .startActivity(DailyPaperAct.newIntent(vipFrag.getHostActivity()));
        }
        PutongApp.tracker.track(true, "chatlist.mytantan.click", false, new Object[0]);
    }

    public static Integer getUnreadCount(UserLimits userLimits) {
        return userLimits.mytantan.unreadCount;
    }

    /**
     * Zero or below hides the whole badge. From 1 to 99 the number shows, so 42 shows "42" with
     * the more icon gone. At 100 or more, such as 150, the text is hidden and badgeMoreIcon shows
     * instead.
     */
    public static void updateBadge(ProfileFrag vipFrag, Integer num) {
        if (num > 0) {
            ViewUtils.setVisibleOrGone(vipFrag.badgeContainer, true);
            if (num <= 99) {
                ViewUtils.setVisibleOrGone(vipFrag.badgeCountText, true);
                ViewUtils.setVisibleOrGone(vipFrag.badgeMoreIcon, false);
                vipFrag.badgeCountText.setText(String.valueOf(num));
                return;
            }
            ViewUtils.setVisibleOrGone(vipFrag.badgeCountText, false);
            ViewUtils.setVisibleOrGone(vipFrag.badgeMoreIcon, true);
            return;
        }
        ViewUtils.setVisibleOrGone(vipFrag.badgeContainer, false);
    }

    public static void onBadgeError(ProfileFrag vipFrag, Throwable th) {
        // On an error in the count chain the badge container is hidden.
        ViewUtils.setVisibleOrGone(vipFrag.badgeContainer, false);
    }

    // Blurs the loaded avatar in the background and shows it as the cover
    public static void onAvatarBitmapLoaded(ProfileFrag vipFrag, Bitmap bitmap) {
        // Null bitmaps are skipped. The blur receives a copy made with Bitmap.copy, not the bitmap
        // the loader delivered. blurBitmap gets a color resource and a 2dp radius, and its result
        // passes through ObserveOnIoMapper before setAvatarImage puts it on coverImage.
        if (bitmap != null) {
            int color = vipFrag.getResources().getColor(2131100015);
            int radius = DisplayUtils.dpToPx(2.0f);
            dWe source = dWe.ॱߴ(bitmap.copy(bitmap.getConfig(), false));
            dXg blurMap = new dXg<>(source, input -> blurBitmap(color, radius, (Bitmap) input));
            dWe blurred = new dWe<>(dZw.ˊ(blurMap));
            ((dWe) ObserveOnIoMapper.instance.call(blurred)).ॱˋ(result -> setAvatarImage(vipFrag, (Bitmap) result));
        }
    }

    public static void dismissBubble(ProfileFrag vipFrag) {
        // Does nothing unless a bubble exists and the header is still present. Otherwise it
        // removes the bubble and clears the Me tab dot. It also stores the flag as false so the
        // guide stays off for this account, and nulls the field so a second call does nothing.
        if (vipFrag.guideBubbleView != null
                        && vipFrag.headerLayout != null) {
            vipFrag.headerLayout.removeView(vipFrag.guideBubbleView);
            NewMainAct act = (NewMainAct) vipFrag.getHostActivity();
            NewMainBaseAct.Tab tab = NewMainBaseAct.Tab.Me;
            act.tabBar.setDot(tab, false);
            vipFrag.avatarBubbleFlag.set(false);
            vipFrag.guideBubbleView = null;
        }
    }

    public static void onLikersClicked(ProfileFrag vipFrag, View view) {
        if (UiExperiment.isSelfPageControl()) {
            PutongApp.tracker.track(true, "self.see.click", false, new Object[0]);
        }
        // Opens LikersAct directly only when a current match exists with seeLimit.remaining above
        // 0. With no match, or remaining at 0 or below, it calls PickCardFactory.showLikersPage
        // with the source personalInfo.
        if (PutongApp.userSession.currentMatch == null
                        || PutongApp.userSession.currentMatch.seeLimit.remaining <= 0) {
            PickCardFactory.showLikersPage(vipFrag.getHostActivity(), "personalInfo");
            return;
        }
        vipFrag.getHostActivity().startActivity(new Intent(vipFrag.getHostActivity(), LikersAct.class));
    }

    /**
     * Both edit entries open NewProfileEditAct for the own id with the source profile_frag_menu.
     * This one passes 1 as the last argument where onNameClicked passes 0, and both need userInfo
     * to be bound.
     */
    public static void onEditProfileClicked(ProfileFrag vipFrag, View view) {
        PutongApp.tracker.track(true, "self.profile.shown", false, new Object[]{"zone", "picture"});
        vipFrag.startActivity(NewProfileEditAct.createIntent(vipFrag.getHostActivity(),
                        vipFrag.userInfo.id, "profile_frag_menu", false,
                        true, 1));
    }

    public static void onNameClicked(ProfileFrag vipFrag, View view) {
        // The tracked zone depends on the tapped view: name for nameRow, edit for bioText, and no
        // event for any other view.
        if (view == vipFrag.nameRow) {
            PutongApp.tracker.track(true, "self.profile.shown", false, new Object[]{"zone", "name"});
        } else if (view == vipFrag.bioText) {
            PutongApp.tracker.track(true, "self.profile.shown", false, new Object[]{"zone", "edit"});
        }
        vipFrag.startActivity(NewProfileEditAct.createIntent(vipFrag.getHostActivity(), vipFrag.userInfo.id,
                        "profile_frag_menu", false, true, 0));
    }

    public static void onAvatarClicked(ProfileFrag vipFrag, View view) {
        // In the follow-UI group it picks a profile screen in order: NewProfileOptAct when the
        // device can use the new UI, NewProfileAct when the new UI is enabled, else ProfileAct.
        // Outside that group it opens NewUI1ContainerActivity with this class's simple name as
        // fragmentName.
        if (UiExperiment.isFollowUiGroup()) {
            vipFrag.startActivity(UiExperiment.canUseNewUiOnDevice() ? NewProfileOptAct
                            .createIntent(vipFrag.getHostActivity(),
                                            PutongApp.accountManager.getMyId(),
                                            "ProfileFrag", false, false,
                                            Boolean.valueOf(false)) :
                            (UiExperiment.isNewUiEnabled() ? NewProfileAct.createIntent(vipFrag
                                            .getHostActivity(), PutongApp.accountManager.getMyId(), "ProfileFrag", false) :
                                                            ProfileAct.createIntent(vipFrag.getHostActivity(), PutongApp.accountManager
                                                                            .getMyId(), "ProfileFrag", false)));
            return;
        }
        Intent intent = new Intent(vipFrag.getHostActivity(), NewUI1ContainerActivity.class);
        intent.putExtra("fragmentName", ProfileFrag.class.getSimpleName());
        vipFrag.startActivity(intent);
    }

    public static void onVipClicked(ProfileFrag vipFrag, View view) {
        if (UiExperiment.isSelfPageControl()) {
            PutongApp.tracker.track(true, "self.vip.click", false, new Object[0]);
        }
        vipFrag.startActivity(VipAct.createIntent(vipFrag.getHostActivity()));
    }

    public static void onSettingsClicked(ProfileFrag vipFrag, View view) {
        if (UiExperiment.isSelfPageControl()) {
            PutongApp.tracker.track(true, "self.settings.click", false, new Object[0]);
        }
        // The container screen is chosen by the fragmentName extra, which holds the simple class
        // name, so renaming SettingsFragOld changes the value sent.
        Intent intent = new Intent(vipFrag.getHostActivity(),
                        NewUI1ContainerActivity.class);
        intent.putExtra("fragmentName", SettingsFragOld.class.getSimpleName());
        vipFrag.startActivity(intent);
    }

    public static void onHelpClicked(ProfileFrag profileFrag, View view) {
        Intent intent = new Intent(profileFrag.getHostActivity(),
                        NewUI1ContainerActivity.class);
        intent.putExtra("fragmentName", HelpCenterFrag.class.getSimpleName());
        profileFrag.startActivity(intent);
    }

    public static void onShareMenuClicked(ProfileFrag vipFrag, View view) {
        if (UiExperiment.isSelfPageControl()) {
            PutongApp.tracker.track(true, "self.share.click", false, new Object[0]);
        }
        // Shows the menu popup with wechat_moments as its only share channel.
        PopupDialogs.show(vipFrag.getHostActivity(), "menu",
                        CollectionUtils.arrayListOf(new ShareChannel[]{ShareChannel.wechat_moments}));
    }

    public static void onVerificationClicked(ProfileFrag vipFrag,
                    View view) {
        if (UiExperiment.isSelfPageControl()) {
            PutongApp.tracker.track(true, "self.avatarVerification_page.click", false, new Object[0]);
        }
        vipFrag.getHostActivity().startActivity(VerificationCenterAct
                        .createIntent(vipFrag
                                        .getHostActivity(), false));
    }

    /**
     * Only sends a tracking event. In self-page-control mode it replaces avatarContainer's opening
     * handler.
     */
    public static void onAvatarPictureClicked(View view) {
        PutongApp.tracker.track(true, "self.profile_picture.click", false,
                        new Object[0]);
    }

    public static void onInfoClicked(View view) {
        PutongApp.tracker.track(true, "self.profile_information.click", false,
                        new Object[0]);
    }

    public static void logError(Throwable th) {
        AppUtils.handleError(th);
    }

    /**
     * Only reorders the arguments for AppUtils.blur; onAvatarBitmapLoaded supplies the color and
     * radius.
     */
    public static Bitmap blurBitmap(int color, int radius, Bitmap bitmap) {
        return AppUtils.blur(bitmap, color, radius);
    }

    public static void setAvatarImage(ProfileFrag vipFrag, Bitmap bitmap) {
        vipFrag.coverImage.setImageBitmap(bitmap);
    }

    public static void onNoopClicked(ProfileFrag profileFrag, View view) {
    }

    public static void onShareDone(Object result) {
    }

    public static void onProfileUpdated(ProfileFrag profileFrag, UserLimits userLimits) {
        // Forwards to onLimitsUpdated with the same arguments.
        onLimitsUpdated(profileFrag, userLimits);
    }

    /** The profile row opens the own profile, as the header does. */
    public static void onProfileViewClicked(ProfileFrag profileFrag, View view) {
        onAvatarClicked(profileFrag, view);
    }

    public static void onPictureClicked(View view) {
        onAvatarPictureClicked(view);
    }

    public static void loadRoundedAvatar(ProfileFrag vipFrag, Bitmap bitmap) {
        // Only forwards to onAvatarBitmapLoaded, which blurs the bitmap for the cover.
        onAvatarBitmapLoaded(vipFrag, bitmap);
    }

    public static void onEmptyCallback(app.model.DefaultHolder holder) {
    }
}
