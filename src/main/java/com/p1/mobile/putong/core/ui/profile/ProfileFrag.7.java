package com.p1.mobile.putong.core.ui.profile;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import l.Action;
import l.ActionFactory;
import l.AlbumTitleView;
import l.AnchorView;
import l.AppConfig;
import l.AppHolder;
import l.BadgeLabel;
import l.BigFaceAction;
import l.BoolPref;
import l.ClickListener;
import l.ColorUtil;
import l.DeviceCheck;
import l.DimenUtil;
import l.ErrorAction;
import l.FeatureFlags;
import l.IconButton;
import l.InterestPage;
import l.InterestSelectAction;
import l.ItemList;
import l.LiveTracker;
import l.LoadCallback;
import l.LongPref;
import l.MediaItem;
import l.MediaType;
import l.Moment;
import l.NumberFormat;
import l.Option;
import l.OptionSelector;
import l.PageTracker;
import l.PhotoSlot;
import l.PhotoSlotAdapter;
import l.PhotoSlotController;
import l.PhotoSlotGroup;
import l.PhotoSlotView;
import l.PictureMedia;
import l.Popup;
import l.PrefStore;
import l.ProfileContentView;
import l.ProfileHelper;
import l.ProfileSectionView;
import l.ProfileViewPager;
import l.Res;
import l.ResultHandler;
import com.p1.mobile.putong.core.ui.profile.Router;
import l.ScrollContainer;
import l.ScrollListener;
import l.SelfIntroAction;
import l.Session;
import l.SetPref;
import l.TipConfig;
import l.TipDismissListener;
import l.TipManager;
import l.Tuple;
import l.User;
import l.UserIdAction;
import l.UserRepository;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements
        View.OnClickListener, ViewPager.OnPageChangeListener {
    public AlbumTitleView attentionSubtitle;
    public ProfileViewPager viewPager;
    public AlbumTitleView likeLabel;
    public BadgeLabel attentionTag;
    public ImageView attentionIcon;
    public ScrollContainer touchDispatcher;
    public PhotoSlotController bottomController;
    public AlbumTitleView attentionButton;
    public ProfileSectionView sectionView;
    public User editingUser;
    public AnchorView tipAnchor;
    public RelativeLayout attentionLayout;
    public ProfileHelper profileHelper;
    public ProfileContentView contentView;
    public LinearLayout userFeedContent;
    private Popup popup;
    public PhotoSlotAdapter photoSlotAdapter;
    public LinearLayout commonText;
    String userId;
    private boolean isSelf;
    private LoadCallback attentionClickListener;
    String fromPage;
    public AlbumTitleView headerRow;
    public AlbumTitleView ageLabel;
    public RelativeLayout mediaLayout;
    public IconButton likeIcon;
    public RelativeLayout tipContainer;
    public VPagerCircleIndicator pageIndicator;
    public BadgeLabel tagLabel;
    public RelativeLayout userFeedLayout;
    /**
     * Every pref key ends with the account id, so each account keeps its own state. The keys are
     * fixed when the fragment is built.
     */
    private LongPref lastLikeDialogShownTime = new LongPref("last_like_dlg_shown" + AppHolder.services.account.userId(), 0L);
    private PrefStore lastProfileUid = new PrefStore("last_profile_uid" + AppHolder.services.account.userId(), "null");
    private BoolPref hasPicLikeTipShown = new BoolPref("has_pic_like_tip_shown" + AppHolder.services.account.userId(), false);
    private BoolPref hasPicLikeTipFromHomeShown = new BoolPref("has_pic_like_tip_from_home_shown" + AppHolder.services.account.userId(), false);
    private SetPref picLikeSet = new SetPref("has_pic_like_set" + AppHolder.services.account.userId(), new HashSet<String>());
    public String pendingText = null;
    /**
     * This is set while a touch is moving and cleared when it ends or is cancelled.
     */
    private boolean isTipPending = false;
    boolean hasPendingDialog = false;

    // Collects the filled photo slots into the edited user and returns how many are not plain photos.
    public final int collectPhotos() {
        PhotoSlotController slotController = this.bottomController;
        int specialMedia = 0;
        if (slotController != null) {
            ArrayList<MediaItem> picUrls = new ArrayList<>();
            specialMedia = 0;

            for (int i = 0; i < 6; i++) {
                PhotoSlotGroup var5 = this.bottomController;
                // A slot view is looked up by position among the group's children while slots[0]
                // is null, and through the slot array otherwise. Every slot lookup in this class
                // repeats this rule.
                if (((PhotoSlot) (var5.slots[0] == null ? (PhotoSlotView) var5.getChildAt(i) : var5.slots[i].view)).isEmpty()) {
                    // Collection stops at the first empty slot, so photos after a gap are dropped.
                    // At most six are read.
                    break;
                }

                PhotoSlotGroup var6 = this.bottomController;
                picUrls.add(((PhotoSlot) (var6.slots[0] == null ? (PhotoSlotView) var6.getChildAt(i) : var6.slots[i].view)).media);
                PhotoSlotGroup var4 = this.bottomController;
                if (((PhotoSlot) (var4.slots[0] == null ? (PhotoSlotView) var4.getChildAt(i) : var4.slots[i].view)).media.type != MediaType.normal) {
                    ++specialMedia;
                }
            }

            // This replaces the edited user's photo list, even when it is empty.
            this.editingUser.photos = picUrls;
            int size = picUrls.size();
            // The loop caps size at 6. On limited devices the tips are then cleared around the
            // first free slot, for example slots 2 to 4 when three photos are filled, or only slot
            // 5 when all six are.
            if (DeviceCheck.isLimited() && size <= 6) {
                this.setPhotoSlot(size, null);
            }

            return specialMedia;
        }
        return specialMedia;
    }

    private void setPhotoSlot(int position, String profileUrl) {
        // Position 6 means every slot is filled, so only the last slot, index 5, is touched. Valid
        // positions run from 0 to 6.
        if (position == 6) {
            PhotoSlotGroup var3 = this.bottomController;
            ((PhotoSlot) (var3.slots[0] == null ? (PhotoSlotView) var3.getChildAt(5) : var3.slots[5].view)).setTip(null);
            return;
        }
        PhotoSlotGroup var5 = this.bottomController;
        ((PhotoSlot) (var5.slots[0] == null ? (PhotoSlotView) var5.getChildAt(position) : var5.slots[position].view)).setTip(profileUrl);
        // The neighbours are cleared so the tip sits on this slot alone. The bounds keep the
        // indexes within 0 to 5.
        if (position < 5) {
            PhotoSlotGroup var4 = this.bottomController;
            int next = position + 1;
            ((PhotoSlot) (var4.slots[0] == null ? (PhotoSlotView) var4.getChildAt(next) : var4.slots[next].view)).setTip(null);
        }

        if (position > 0) {
            PhotoSlotGroup var6 = this.bottomController;
            int previous = position - 1;
            ((PhotoSlot) (var6.slots[0] == null ? (PhotoSlotView) var6.getChildAt(previous) : var6.slots[previous].view)).setTip(null);
        }
    }

    public final TextView createAddView(View.OnClickListener listener) {
        TextView mAddView = (TextView) LayoutInflater.from(this.act())
                .inflate(Res.layout.profile_add_text, null, false);
        mAddView.setHint(Res.string.profile_add_hint);
        TextView addTextView = mAddView;
        setHintColor(this.getResources().getColor(Res.color.profile_hint), addTextView);
        addTextView.setBackgroundResource(Res.drawable.profile_add_bg);
        addTextView.setOnClickListener(listener);
        return addTextView;
    }

    public final void showEditIntro(View view, boolean isSelf, boolean ccSwitch, String pageFrom, int itemType, int itemId, String returnType, Action<String> oe, ErrorAction<String> oh) {
        PageTracker theitemPage = new PageTracker(new Router.PageName("p_edit_self_introduction_view"), Router.ProfilePage.class.getName());
        PageTracker viewTracker_hangouts = new PageTracker(new Router.PageName("p_edit_hangouts_view"), Router.ProfilePage.class.getName());
        this.setClickAction(view, new SelfIntroAction(this, view, theitemPage, viewTracker_hangouts, isSelf, pageFrom, itemType, itemId, ccSwitch, returnType, oh, oe), true);
    }

    public final void showInterestSelector(View view, String screen, int mode, OptionSelector<Option, List<String>> oo) {
        PageTracker page = new PageTracker(new Router.PageName("p_interests_selection_view"), InterestPage.class.getName());
        PageTracker viewTracker_custom_interest = new PageTracker(new Router.PageName("p_edit_custom_interest_view"), InterestPage.class.getName());
        PageTracker viewTracker_custom_tag = new PageTracker(new Router.PageName("p_edit_custom_tag_view"), InterestPage.class.getName());
        PageTracker viewTracker_interest_selection = new PageTracker(new Router.PageName("p_tag_selection_view"), InterestPage.class.getName());
        this.setClickAction(view, new InterestSelectAction(this, view, page, viewTracker_interest_selection, screen, oo, mode, viewTracker_custom_tag, viewTracker_custom_interest), true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The player stops on hide only when the app config asks for it. Showing the fragment
        // again does not restart it.
        if (hidden && AppConfig.stopPlayerOnHide()) {
            Session.current.player.stop();
        }
    }

    public final ArrayList<Tuple<String, LoadCallback>> debugMenuItems() {
        ArrayList list = new ArrayList<>();
        list.add(ActionFactory.pair("user id", new UserIdAction(this)));
        list.add(ActionFactory.pair("ugly alert big face", new BigFaceAction(this)));
        return list;
    }

    // False when one of the like dialog experiments says the hint should not show now.
    private boolean canShowHint() {
        // The first two groups block the hint when any of their variants is on and the account
        // registered today. Variants O and P block it when the last stored profile id equals
        // userId. Variant Q blocks it only when both the registration and the last like dialog
        // fall on today. In every other case the hint may show.
        if (!FeatureFlags.likeDialogVariantA() && !FeatureFlags.likeDialogVariantB() && !FeatureFlags.likeDialogVariantC()
                && !FeatureFlags.likeDialogVariantD() && !FeatureFlags.likeDialogVariantE() && !FeatureFlags.likeDialogVariantF()
                && !FeatureFlags.likeDialogVariantG()
                || !NumberFormat.isToday(((Long) Session.current.users.registerTime.get()).longValue())) {
            if (!FeatureFlags.likeDialogVariantH() && !FeatureFlags.likeDialogVariantI() && !FeatureFlags.likeDialogVariantJ()
                    && !FeatureFlags.likeDialogVariantK() && !FeatureFlags.likeDialogVariantL() && !FeatureFlags.likeDialogVariantM()
                    && !FeatureFlags.likeDialogVariantN()
                    || !NumberFormat.isToday(((Long) Session.current.users.registerTime.get()).longValue())) {
                if (!FeatureFlags.likeDialogVariantO() && !FeatureFlags.likeDialogVariantP()
                        || !((String) lastProfileUid.get()).equals(userId)) {
                    return !FeatureFlags.likeDialogVariantQ()
                            || !NumberFormat.isToday(((Long) Session.current.users.registerTime.get()).longValue())
                            || !NumberFormat.isToday(((Long) lastLikeDialogShownTime.get()).longValue());
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 786) {
            // -1 is Activity.RESULT_OK. A cancelled pick is ignored, and this request code never
            // reaches super.
            if (resultCode == -1) {
                ArrayList selected = (ArrayList) intent.getSerializableExtra(MediaPickerAct.EXTRA_SELECTED);
                Router.handlePickedMedia(act(), selected);
            }
        } else if (4385 == requestCode) {
            ResultHandler.handle(act(), intent, true, act().getString(Res.string.media_result_title));
        } else if (1 == requestCode && intent != null) {
            String aboutMe = intent.getStringExtra("about_me");
            editingUser.aboutMe = ActionFactory.nonNull(aboutMe).trim();
            // The profile is rebound so the trimmed intro shows at once.
            bindProfile(editingUser);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final boolean autoReleaseEnabled() {
        // Auto release stays off inside the profile and edit-profile activities. Elsewhere it is
        // off only on limited devices.
        if (act() instanceof EditProfileAct) {
            return false;
        }
        if (act() instanceof ProfileAct_CustomTransition) {
            return false;
        }
        if (act() instanceof ProfileAct) {
            return false;
        }
        return !DeviceCheck.isLimited();
    }

    private void updateCropOptimization(boolean mine, User user) {
        boolean capable;
        boolean enabled;
        if (mine) {
            // For the signed-in user, both values come from the session user and the app config.
            // For anyone else, they come from the viewed user. Cropping needs both.
            capable = User.isCropCapable(Session.current.users.me());
            enabled = AppConfig.cropOptimization();
        } else {
            capable = User.isCropCapable(user);
            enabled = User.cropEnabled(user);
        }
        viewPager.setCropOptimization(enabled && capable);
    }

    /**
     * Returns whether a popup was showing. The field is cleared, so a second call does nothing and
     * returns false.
     */
    private boolean dismissPopup() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
            return true;
        }
        return false;
    }

    private boolean canShowQuickAudio() {
        // Quick audio is offered only on another user's profile while no dialog is pending.
        if (!isSelf && !User.isMe(userId) && !hasPendingDialog) {
            UserRepository repository = Session.current.users;
            String id = userId;
            // Only the memory cache is read, so the user may be null here.
            User user = repository.store.userCache.memory.find(id);
            if (user != null && user.isBlocked()) {
                return false;
            }
            return !isQuickAudioEntry(user);
        }
        return false;
    }

    private void updateLikeState(User profileUser) {
        if (profileUser == null) {
            return;
        }

        // currentIndex must lie within the user's photos.
        MediaItem entry = profileUser.photos.get(viewPager.currentIndex);
        HashSet curSet = new HashSet<>((Collection) picLikeSet.get());
        // The like key is userId, an underscore and the media id, for example "42_7" for user 42
        // and photo 7.
        String key = this.userId + "_" + entry.info().id;
        likeIcon.setImageResource(curSet.contains(key) ? Res.drawable.ic_photo_liked : Res.drawable.ic_photo_like);
        likeLabel.setText(curSet.contains(key) ? "已赞" : "点赞");
    }

    /**
     * MOVE marks a tip as pending, and UP or CANCEL clear it. Returning false leaves the touch
     * unconsumed, so scrolling still works.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                isTipPending = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isTipPending = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                isTipPending = false;
                break;
        }
        return false;
    }

    /**
     * The home and non-home tips each show at most once per account, tracked by separate flags.
     */
    private void showTips(boolean home) {
        if (home) {
            if ((Boolean) hasPicLikeTipFromHomeShown.get()) {
                return;
            }
        }
        else {
            if ((Boolean) hasPicLikeTipShown.get())
                return;
        }
        LiveTracker.track("e_profile_tips", "p_suggest_user_profile_info_view");
        TipConfig config = new TipConfig(act().getApplicationContext());
        if (!TextUtils.isEmpty("\u53ef\u4ee5\u8bd5\u8bd5\u901a\u8fc7\u79f0\u8d5eTA\u7684\u7167\u7247\u5f00\u542f\u8bdd\u9898\u5466\uff5e")) {
            config.text = "\u53ef\u4ee5\u8bd5\u8bd5\u901a\u8fc7\u79f0\u8d5eTA\u7684\u7167\u7247\u5f00\u542f\u8bdd\u9898\u5466\uff5e";
        }
        // The tip dismisses itself after 3000 ms.
        config.duration = 3000L;
        config.gravity = TipConfig.GRAVITY_CENTER | TipConfig.GRAVITY_BOTTOM;
        config.offset = DimenUtil.dp(2F);
        config.autoDismiss = true;
        config.dismissListener = new TipDismissListener(this);
        int[] colors = {ColorUtil.parseColor("#ffbb00")};
        if (colors.length != 0) {
            config.backgroundColors = colors;
        }
        int paddingLeft = DimenUtil.dp(12F);
        int paddingTop = DimenUtil.dp(11F);
        int paddingRight = DimenUtil.dp(12F);
        int paddingBottom = DimenUtil.dp(11F);
        config.paddingLeft = paddingLeft;
        config.paddingTop = paddingTop;
        config.paddingRight = paddingRight;
        config.paddingBottom = paddingBottom;
        TipManager theTipManager = TipManager.getInstance();
        RelativeLayout container = tipContainer;
        AnchorView anchor = tipAnchor;

        String tipStr;
        // When the container or anchor is not bound yet, nothing is shown and the last tip id is
        // kept. The shown flag is still set below, so the tip is not retried.
        if (container != null && anchor != null) {
            tipStr = theTipManager.newTipId();
            theTipManager.show(config, container, anchor, tipStr);
        } else {
            tipStr = theTipManager.lastTipId;
        }
        this.pendingText = tipStr;
        if (!home) hasPicLikeTipShown.set(true);
        else
            hasPicLikeTipFromHomeShown.set(true);

        // View.setOnScrollChangeListener exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            this.touchDispatcher.setOnScrollChangeListener(new ScrollListener(this));
        }
    }

    @Override
    public final String pageId() {
        // A deleted user's page id wins over the edit flag. getArguments() must be non-null when
        // the user is not deleted.
        if (!TextUtils.isEmpty(userId) && isDeletedUser(userId)) {
            return "p_unmatch_profile";
        } else if (this.getArguments().getBoolean("is_edit")) {
            return "p_edit_profile_view";
        } else {
            return "p_new_user_choose_profile_view".equals(fromPage)
                    ? "p_new_user_choose_profile_view" : "p_suggest_user_profile_info_view";
        }
    }

    private boolean insertAttentionFeed(ItemList<Moment> momentList) {
        Map map = new HashMap<>();
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_MOMENT", momentList);
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_USER_ID", this.userId);
        // The listener is created once and reused on later inserts.
        if (this.attentionClickListener == null) {
            this.attentionClickListener = new ClickListener(this);
        }
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_CLICK", this.attentionClickListener);
        // The result comes straight from the feed service.
        return AppHolder.services.feed.insert(this.act(), 1, map, this.attentionLayout, this.attentionIcon, this.attentionButton, this.attentionSubtitle, this.attentionTag);
    }

    private boolean insertUserFeed(User user) {
        Map map = new HashMap<>();
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_USER", user);
        return AppHolder.services.feed.insert(this.act(), 0, map, this.userFeedLayout, this.userFeedContent);
    }

    /**
     * Only PictureMedia items are counted, and an empty list gives 0.
     */
    public static int countSpecialPhotos(List<MediaItem> photoUrls) {
        boolean empty = ActionFactory.isEmpty((Collection) photoUrls);
        int count = 0;
        if (!empty) {
            for (MediaItem item : photoUrls) {
                if (item instanceof PictureMedia) {
                    count++;
                }
            }
        }
        return count;
    }
}
