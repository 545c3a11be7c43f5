/*
 * Shows one user's profile: a pager of that user's media at the top, a scrolling body with name,
 * age, keywords, verification banner, about-me text, tags, location map, answers and a photo
 * album, and optional bottom buttons that finish the screen with a swipe-direction result. The
 * constructor registers create-time actions that subscribe to user, feed and verification streams.
 * When the shown and viewing users arrive, renderPages fills the pager and renderUser binds the
 * body sections. On the signed-in user's own profile, edits go to editingUser, a copy of
 * currentUser, and updateEditingUser saves only the difference. A touch that starts over the pager
 * is also fed to the header layout for the rest of its gesture, so the pager and header move
 * together.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v4.view.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.newui.profile.profileedit.ProfileEditAct;
import com.p1.mobile.putong.core.newui.vip.MemberAct;
import com.p1.mobile.putong.core.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.report.ReportAct;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterAct;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import app.model.ActionButton;
import l.AddressInfo;
import l.AlbumGallery;
import app.model.Answer;
import l.AnswerView;
import app.model.PutongApp;
import app.model.AppContextHolder;
import app.model.Dialog2;
import l.AvatarVerify;
import l.BlurredEditLabel;
import app.model.SwipeCardView2;
import l.ClickableSection;
import l.CoordConverter;
import app.model.DateFormats;
import l.DialogChain;
import app.model.PopupDialogs;
import app.model.DismissTask;
import l.EditButton;
import app.model.DefaultHolder;
import app.model.EmptyAction;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import app.model.FeedItem;
import l.FeedPage;
import l.FeedType;
import app.model.Flags;
import app.model.Fn;
import app.model.Gender;
import l.HeaderLayout;
import l.HeaderSpacer;
import app.model.IconView;
import app.model.ImageLoader;
import l.ImageViews;
import app.model.InputDialog;
import app.model.JsonAdapter;
import app.model.Label;
import app.model.EventType2;
import app.model.LoadingView;
import l.LocationInfo;
import l.LocationResolver;
import l.MapImageView;
import app.model.RelationStatus;
import app.model.Media;
import l.MediaPagerBase;
import app.model.Network;
import l.NoArgAction;
import l.ObserveOperator;
import app.model.BasePage;
import app.model.TrackingEvent;
import l.Params;
import app.model.Picture;
import l.Pictures;
import l.Playback;
import app.model.Prefs;
import l.Priority;
import app.model.Profile;
import l.ProfileContentLayout;
import app.model.ProfileRootLayout;
import app.model.ProfileScrollView;
import app.model.ProfileViewPager;
import app.model.Question;
import app.model.Reflector;
import app.model.RelationStatus;
import app.model.UserSession;
import l.RepositoryHub;
import app.model.Res;
import app.model.DisplayUtils;
import l.ScrollSource;
import app.model.SectionLayout;
import l.SilentOperator;
import l.StreamReader;
import app.model.Tag;
import app.model.TagConfig;
import l.TagsView;
import app.model.Tasks;
import app.model.TextLabel;
import l.Texts;
import l.ThemeColors;
import app.model.Tracker;
import l.TrackingSession;
import app.model.Triple;
import app.model.Pair3;
import l.UiConfig;
import app.model.UserProfile7;
import l.UserRepository;
import l.VerificationState;
import l.VerifyState;
import app.model.VerificationStatus;
import app.model.VideoPlayer;
import app.model.ViewUtils;
import l.VipAlert;

import v.VPagerCircleIndicator;
import rx.Observable;
import rx.functions.Action1;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.ActionSubscriber;
import app.model.ResultSubscriber;
import rx.Producer;
import rx.functions.Func1;

/**
 * Fragment that acts as the click listener for every media page and as the page-change listener of
 * the pager and its indicator. inflateViews assigns the view fields by child index, and clearViews
 * sets them back to null.
 */
public class NewProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener,
        ViewPager.OnPageChangeListener {
    /**
     * Request code passed to startActivityForResult when opening the report screen. It is a
     * mutable static, so a change to it applies to every instance.
     */
    public static int requestCodeReport = 100;
    /**
     * Tag configuration parsed from a raw JSON resource by loadTagConfig on a background task. It
     * is shared by all instances. While it is null, onEditableClick ignores taps on every editable
     * section, and loadAuditLabels starts another load.
     */
    public static TagConfig sConfig;
    private static final String TAG = "NewProfileFrag";
    /**
     * Reflective handle on the Toolbar field named mMenuView, resolved once when the class is
     * loaded.
     */
    public static Field toolbarMenuViewField = new Reflector(Toolbar.class).field("mMenuView");
    public RelativeLayout bannerContainer;
    public ProfileViewPager viewPager;
    public EditButton avatarVerifyView;
    /**
     * Id of the profile being shown, taken from the user_id argument. readArguments and setupViews
     * call equals on it, so the argument has to be present.
     */
    String userId;
    public TextLabel ageView;
    /**
     * True when userId equals the signed-in account id. This flag decides between the editable
     * own-profile layout and the read-only layout for other users.
     */
    boolean isSelf;
    public LinearLayout infoContainer;
    public FrameLayout dialogContainer;
    public TextLabel tagTextTwo;
    public ProfileScrollView touchInterceptLayout;
    /**
     * Value of the from argument. home_card turns off autoplay of the current page and keeps the
     * chat slot hidden. personal_photo_album makes loadUsers take the album path. The ugly_alert
     * values only change which analytics are sent after a save.
     */
    String fromSource;
    public IconView verifiedIcon;
    public TextLabel tagTextOne;
    public PhotoAdapter photoAdapter;
    public IconView premiumBadge;
    public TextLabel tagTextThree;
    /**
     * Working copy of the signed-in user that edits are applied to. renderPages sets it for the
     * own profile, and restoreState can rebuild it from saved state. onSaveInstanceState
     * serializes it, and updateEditingUser compares it with currentUser to build the patch.
     */
    public UserProfile7 editingUser;
    public IconView actionButton;
    /**
     * Profile of the signed-in account. The verification banner and the badge dialogs check it to
     * decide whether to prompt the viewer to verify.
     */
    public UserProfile7 viewerUser;
    /**
     * Profile being displayed. It stays null until a user stream delivers, and onLifecycleEvent
     * checks that null to show the loading view on START.
     */
    public UserProfile7 currentUser;
    public RelativeLayout verifyContainer;
    public RelativeLayout chatButtonContainer;
    public LinearLayout tagsContainer;
    public TextLabel verifyStatusText;
    public HeaderLayout nestedScroll;
    /**
     * Address resolver, created on the first render of another user who has a location and reused
     * on later renders.
     */
    LocationResolver mapHelper;
    public IconView pendingIcon;
    public TextLabel ageHint;
    public ProfileContentLayout tagFlow;
    public LinearLayout photoSection;
    public TextLabel actionLabel;
    public RelativeLayout feedRow;
    public ProfileRootLayout rootView;
    public AlbumGallery photoGallery;
    public ClickableSection locationRow;
    public LoadingView loadingView;
    public TextLabel aboutMeText;
    public TextLabel mutualText;
    public HeaderSpacer headerView;
    public IconView settingsIcon;
    public View divider;
    public SectionLayout tagGroup;
    public TextLabel locationSummary;
    public ClickableSection photosRow;
    public TextLabel timeText;
    public MapImageView mapImageView;
    public LinearLayout bgLayout;
    public TextLabel nameText;
    public LinearLayout infoBox;
    public TextLabel locationText;
    public VPagerCircleIndicator pageIndicator;
    public TextLabel separatorText;
    public IconView menuIcon;
    public TextLabel photoCountText;
    public TextLabel photoHint;
    public TextLabel auditLabel;
    public TagsView tagsView;
    public SectionLayout photoContainer;
    public IconView tagIcon;
    public TextLabel tipText;
    public TextLabel iconText;
    public RelativeLayout pickerContainer;
    public View bottomDivider;
    public TextLabel editLabel;
    public ActionButton photoSlotOne;
    public ActionButton bannerSlot;
    public ActionButton photoSlotTwo;
    public ActionButton photoSlotThree;
    private Handler uiHandler = new Handler();
    /**
     * Controls whether createItem starts playback of the page at the current position.
     * readArguments clears it when the screen is opened from home_card.
     */
    private boolean shouldAnimate = true;
    /**
     * Set from the show_buttons argument. When it is false, setupViews hides the picker bar and
     * nulls its views, so any code that touches them has to check this flag first.
     */
    boolean showButtons = false;
    /**
     * One-shot request. onContentReady opens the media picker on the first pre-draw pass and then
     * clears the flag.
     */
    boolean openMediaPicker = false;
    boolean hasEditingUser;
    /**
     * Screen position of the pager, cached by isTouchInside. A y value of 0 is read as not
     * measured yet, so the position is taken again on the next touch test.
     */
    int[] lastLocation;

    /**
     * Registers the create-time actions in this order: audit labels, title, options menu with a
     * ready-time prefetch, saved-state restore, album load and user load. It also subscribes to
     * lifecycle events and to a one-shot, delayed refresh of the verification state.
     */
    public NewProfileFrag() {
        addCreateAction(bundle -> loadAuditLabels(this, bundle));
        addCreateAction(bundle -> applyTitle(this, bundle));
        hasEditingUser = false;
        lastLocation = new int[2];
        addCreateAndReadyActions(bundle -> setupOptions(this, bundle), () -> prefetchOtherPages(this));
        addCreateAction(bundle -> restoreState(this, bundle));
        Observable events = lifecycleEvents();
        Action1 onEvent = event -> onLifecycleEvent(this, (EventType2) event);
        // Captures a stack trace at subscription time and hands it to the ResultSubscriber
        // together with the handler. The same pattern is used for every subscription in this
        // class.
        String trace = ErrorTrace.capture(new Exception());
        events.subscribe(new ResultSubscriber(trace, onEvent));
        addCreateAction(bundle -> loadAlbum(this, bundle));
        addCreateAction(bundle -> loadUsers(this, bundle));
        // For the own profile, refresh the verification state shortly after opening
        Observable selfStream = defer(() -> isSelfStream(this));
        Func1 onlyTrue = value -> isTrue((Boolean) value);
        OnSubscribeFilter filter = new OnSubscribeFilter<>(selfStream, onlyTrue);
        // selfStream emits isSelf once, and the filter drops a false value. For another user's
        // profile no timer starts. For the own profile, one tick arrives about 450 ms later and
        // triggers refreshVerification.
        Observable delayed = Observable.unsafeCreate(filter).flatMap(value -> refreshDelay((Boolean) value));
        Action1 onTick = tick -> refreshVerification((Long) tick);
        String trace1 = ErrorTrace.capture(new Exception());
        delayed.subscribe(new ResultSubscriber(trace1, onTick));
    }

    @Override
    public final Collection getMenuItems() {
        return debugItems();
    }

    /**
     * Packs the five options into arguments under fixed keys. readArguments reads them back under
     * the same keys, except is_edit, which no code here reads.
     */
    public static NewProfileFrag newInstance(String user_id, boolean showButtons2, boolean is_edit_profile,
                                             String from, boolean openMediaPicker) {
        NewProfileFrag frag = new NewProfileFrag();

        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putBoolean("is_edit", is_edit_profile);
        args.putBoolean("show_buttons", showButtons2);
        args.putString("from", from);
        args.putBoolean("open_media_picker", openMediaPicker);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final void clearViews() {
        super.clearViews();
        rootView = null;
        loadingView = null;
        nestedScroll = null;
        viewPager = null;
        pageIndicator = null;
        infoContainer = null;
        menuIcon = null;
        touchInterceptLayout = null;
        tagFlow = null;
        headerView = null;
        divider = null;
        bgLayout = null;
        tagsContainer = null;
        auditLabel = null;
        infoBox = null;
        nameText = null;
        separatorText = null;
        ageView = null;
        premiumBadge = null;
        tagTextOne = null;
        verifiedIcon = null;
        tagTextTwo = null;
        tagTextThree = null;
        chatButtonContainer = null;
        verifyContainer = null;
        actionButton = null;
        pendingIcon = null;
        verifyStatusText = null;
        photoSection = null;
        feedRow = null;
        actionLabel = null;
        ageHint = null;
        photoGallery = null;
        tagGroup = null;
        mutualText = null;
        settingsIcon = null;
        aboutMeText = null;
        locationRow = null;
        locationText = null;
        mapImageView = null;
        locationSummary = null;
        timeText = null;
        photosRow = null;
        photoHint = null;
        photoCountText = null;
        tagIcon = null;
        tagsView = null;
        photoContainer = null;
        iconText = null;
        tipText = null;
        editLabel = null;
        bottomDivider = null;
        pickerContainer = null;
        photoSlotThree = null;
        photoSlotTwo = null;
        photoSlotOne = null;
        bannerContainer = null;
        bannerSlot = null;
        dialogContainer = null;
        avatarVerifyView = null;
        photoAdapter = null;
    }

    @Override
    public final void readArguments(Bundle savedInstanceState) {
        userId = getArguments().getString("user_id");
        isSelf = userId.equals(PutongApp.services.account.getUserId());
        showButtons = getArguments().getBoolean("show_buttons");
        fromSource = getArguments().getString("from");
        if ("home_card".equals(fromSource)) {
            shouldAnimate = false;
        }
        openMediaPicker = getArguments().getBoolean("open_media_picker");
        super.readArguments(savedInstanceState);
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        if (isSelf) {
            ViewUtils.hide(locationRow);
            ViewUtils.hide(editLabel);
            ViewUtils.hide(bannerSlot);
        } else {
            ViewUtils.hide(dialogContainer);
        }
        // Gives the header spacer a reference to the header layout it sits under.
        headerView.header = nestedScroll;

        // Forwards only the new top offset of the body scroll to the header, which keeps the
        // header in step with the body as it scrolls.
        touchInterceptLayout.scrollListener = (source, left, top, oldLeft, oldTop) ->
                onHeaderScroll(this, source, left, top, oldLeft, oldTop);
        bgLayout.setBackgroundColor(Color.WHITE);

        // indicator pos
        ((LinearLayout.LayoutParams) pageIndicator.getLayoutParams()).gravity =
                showButtons ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL;

        // Pickers
        if (!showButtons) {
            ViewUtils.hide(pickerContainer);
            ViewUtils.setVisible(bottomDivider, false);
            // The picker views are nulled once hidden. This is why renderUser, updateActionButtons
            // and the listener wiring below touch pickerContainer or the slots only when
            // showButtons is true.
            pickerContainer = null;
            photoSlotOne = null;
            photoSlotTwo = null;
            photoSlotThree = null;
        } else {
            // With the picker bar present, the content layout is told to use sections 0, 1 and 2.
            tagFlow.visibleSections = new int[]{0, 1, 2};
        }
        // A userId of "-1" also hides the report label, even for another user's profile.
        if (userId.equals("-1")) {
            editLabel.setVisibility(View.GONE);
        }

        // Limits the tag view to three lines. The callback for line changes does nothing.
        tagsView.setMaxLines(3, lines -> onTagLinesChanged((Integer) lines));

        // Self profile, editable
        if (isSelf) {
            View view = photosRow;
            int titleRes = Res.string.personality_title;
            Func1 tagsOfConfig = config -> configTags((TagConfig) config);
            // For the own profile, tapping the tags row opens the tag picker. It lists the tags
            // from sConfig, and every tag chosen there is tagged with the source personality.
            NoArgAction showPicker = () -> showTagPicker(this, tagsOfConfig, titleRes, "personality");
            view.setOnClickListener(v -> onEditableClick(this, view, showPicker, v));
            // About-me editor: the title and hint come from string resources, and the dialog shows
            // 5 lines and accepts up to 500 characters (showEditDialog maps the 5 to lines and the
            // 500 to maxLength). The prefilled text comes from currentUser, while the edit is
            // written into editingUser.
            bindEditDialog(tagGroup, true, true, getString(Res.string.about_me_title), 5, 500,
                    getString(Res.string.about_me_hint), text -> onAboutMeEdited(this, text),
                    () -> currentAboutMe(this));
        } else {
            // For another user, tapping the tags row opens the tags screen for that userId instead
            // of the picker.
            Fn.forEach(Fn.listOf(new ClickableSection[]{photosRow}),
                    section -> bindTagsClick(this, (ClickableSection) section));
        }

        // Page adapter
        photoAdapter = new PhotoAdapter();
        viewPager.setAdapter(photoAdapter);
        // Touch events dispatched to the scroll view also pass through TouchListener, which copies
        // pager-area gestures to the header.
        touchInterceptLayout.setOnDispatchTouchEventListener(new TouchListener());
        if (showButtons) {
            // The slots map as follows: one is like, three is pass, two is super-like.
            // inflateViews takes them from the picker bar in reverse order (three is child 0, one
            // is child 2).
            photoSlotOne.setOnClickListener(v -> onLikeClick(this, v));
            photoSlotThree.setOnClickListener(v -> onPassClick(this, v));
            photoSlotTwo.setOnClickListener(v -> onSuperLikeClick(this, v));
        }
        photoSection.setOnClickListener(v -> onAlbumClick(this, v));
        // The avatar button opens the profile editor, the basic-info box opens the basic-info
        // screen, the report label opens the report flow for a result, and the chat slot opens
        // messages with currentUser.
        avatarVerifyView.setOnClickListener(v -> onEditClick(this, v));
        infoBox.setOnClickListener(v -> onBasicInfoClick(this, v));
        editLabel.setOnClickListener(v -> onReportClick(this, v));
        bannerSlot.setOnClickListener(v -> onChatClick(this, v));
    }

    /**
     * duc1 is a copy of editingUser with its baseline cleared, and its diff against currentUser
     * becomes the patch. When diff yields null, nothing is sent. duc2 is a snapshot of currentUser
     * taken before the save, and onUserSaved compares its first media id with the patch. Failures
     * open the save-failed dialog.
     */
    public final void updateEditingUser() {
        UserProfile7 duc1 = editingUser.copy();
        UserProfile7 duc2 = currentUser.copy();
        duc1.baseline = null;
        UserProfile7 updatingUser = duc1.diff(currentUser);
        if (updatingUser != null) {
            Observable save = RepositoryHub.instance.users.save(UserProfile7.PATCH_CODEC.encode(updatingUser), false);
            Action1 onSaved = result -> onUserSaved(this, updatingUser, duc2, (DefaultHolder) result);
            Action1 onFailed = error -> onUserSaveFailed(this, (Throwable) error);
            String trace = ErrorTrace.capture(new Exception());
            save.subscribe(new ResultSubscriber(trace, onSaved, onFailed));
        }
    }

    @Override
    public void onPageSelected(int position) {
        Playback.release(viewPager, false);

        AnimGroup animGroup = null;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            Object obj = viewPager.getChildAt(i).getTag();
            if (obj instanceof Integer && (Integer) obj == position) {
                animGroup = (AnimGroup) viewPager.getChildAt(i);
                break;
            }
        }

        if ((animGroup != null) && !isSelf && UiConfig.isAutoPlayEnabled()) {
            animGroup.play();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (touchInterceptLayout != null) {
            touchInterceptLayout.requestDisallowInterceptTouchEvent(state != 0);
        }
    }

    /**
     * The band runs from the cached top y to the pager's current bottom. Example: the first call
     * caches y 200, and the pager is 900 tall and still at 200, so raw y values 200..1100 count as
     * inside. If the body has scrolled the pager up to a top of -950, its bottom is -50, which is
     * below 200, and every touch is outside.
     */
    final boolean isTouchInside(MotionEvent event) {
        int viewY1;
        int linkViewY1;
        int[] viewLocation = new int[2];
        if (lastLocation[1] == 0) {
            viewPager.getLocationOnScreen(lastLocation);
        }
        viewPager.getLocationOnScreen(viewLocation);
        linkViewY1 = lastLocation[1];
        int viewY2 = viewPager.getHeight() + viewLocation[1];
        if (viewY2 < linkViewY1) {
            return false;
        }
        viewY1 = linkViewY1;
        if (event.getRawY() <= viewY2 && event.getRawY() >= viewY1) {
            return true;
        }
        return false;
    }

    /**
     * Swaps the loading view for the content, prefetches media, rebinds the pager and indicator,
     * then renders the editing copy or currentUser. It reads element 0 of mediaList off Wi-Fi, so
     * the list is expected to hold at least one item.
     */
    private void renderPages() {
        touchInterceptLayout.setVisibility(View.VISIBLE);
        if (nestedScroll != null) {
            nestedScroll.setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.INVISIBLE);

        // Prefetch photos
        if (Network.isWifi()) {
            // On Wi-Fi every media item is prefetched, with priority set by index in prefetchPage.
            // Otherwise only the first item's default variant is fetched, at high priority.
            Fn.forEach(Fn.withIndex(currentUser.mediaList), pair -> prefetchPage((Pair3) pair));
        } else {
            PutongApp.imageLoader.prefetch(currentUser.mediaList.get(0).getPicture().getDefaultVariant(), Priority.HIGH);
        }

        // Refresh PhotoAdapter
        PhotoAdapter adapter = photoAdapter;
        List<Media> list = currentUser.mediaList;
        // pendingRemovals is set to the old page count before the items are swapped.
        // getItemPosition then reports each old page as removed once, so the pager rebuilds them.
        // Example: 4 old pages mean the first 4 calls return -2.
        adapter.pendingRemovals = adapter.getCount();
        adapter.items = list;
        photoAdapter.notifyDataSetChanged();
        // Rebinds the indicator at the pager's current position and routes its page changes to
        // this fragment. It is shown only when there is more than one media item.
        pageIndicator.setViewPager(viewPager, viewPager.currentPosition);
        pageIndicator.setOnPageChangeListener(this);
        pageIndicator.invalidate();
        ViewUtils.setShown(pageIndicator, currentUser.mediaList.size() > 1);

        // Own profile is edited on a copy of the user
        if (isSelf) {
            // Each emission of the user stream replaces the working copy with a fresh copy of
            // currentUser.
            editingUser = currentUser.copy();
            renderUser(editingUser);
        } else {
            renderUser(currentUser);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the user being edited
        if (editingUser != null) {
            try {
                outState.putByteArray("editing_user_new", UserProfile7.BYTES_CODEC.serialize(editingUser));
            } catch (IOException e) {
                AppContextHolder.instance.report(e);
            }
        }
    }

    /**
     * Binds one user to the body. The keywords and verification flags are read from currentUser
     * rather than from the argument. renderVerifyBanner runs before the chat container check
     * because that check reads the banner's visibility.
     */
    private void renderUser(UserProfile7 user) {
        nameText.setText(user.name);

        // The report label reads as the report prefix string, a space, then the user's name.
        editLabel.setText(getString(Res.string.report_prefix) + " " + user.name);

        separatorText.setText(", ");
        ageView.setText(String.valueOf(user.age));
        // Age text colour depends on gender: one colour for female and another for any other
        // value.
        ageView.setTextColor(((user.gender == Gender.female) ? Color.parseColor("#ff497a") : Color.parseColor("#52acf0")));
        Profile info = user.profile;

        if (user.isVip()) {
            premiumBadge.setVisibility(View.VISIBLE);
        } else {
            premiumBadge.setVisibility(View.GONE);
        }

        List<String> keywords = Texts.buildKeywords(act(), currentUser);

        // Keyword cases: with 3 or more keywords, the first three are shown. With exactly 2, the
        // third label is hidden. With 0 or 1, every label is cleared, so even a single keyword is
        // not shown. The verified icon appears only when the verification has a badge and is
        // verified.
        if (keywords.size() > 1) {
            if (currentUser.profile.verification.hasBadge) {
                tagTextOne.setText(keywords.get(0));
                tagTextTwo.setText(keywords.get(1));
                if (currentUser.profile.verification.verified) {
                    verifiedIcon.setVisibility(View.VISIBLE);
                } else {
                    verifiedIcon.setVisibility(View.GONE);
                }
            } else {
                tagTextOne.setText(keywords.get(0));
                tagTextTwo.setText(keywords.get(1));
                verifiedIcon.setVisibility(View.GONE);
            }
            if (keywords.size() > 2) {
                tagTextThree.setVisibility(View.VISIBLE);
                tagTextThree.setText(keywords.get(2));
            } else {
                tagTextThree.setVisibility(View.GONE);
            }
        } else {
            tagTextOne.setText(null);
            tagTextTwo.setText(null);
            tagTextThree.setVisibility(View.GONE);
            tagTextThree.setText(null);
            verifiedIcon.setVisibility(View.GONE);
        }

        // The verified-badge container is visible only when the user's avatar is verified. A tap
        // on it opens the explanation dialog for that state.
        if (user.isAvatarVerified()) {
            ViewUtils.setVisible(infoContainer, true);
        } else {
            ViewUtils.setVisible(infoContainer, false);
        }
        infoContainer.setOnClickListener(v -> onVerifiedBadgeClick(this, v));
        renderVerifyBanner();

        // When the verification banner is showing, the VIP container is hidden. Otherwise it is
        // shown for a VIP user or for the own profile, and a tap opens the VIP flow.
        if (ViewUtils.isVisible(verifyContainer)) {
            ViewUtils.setVisible(chatButtonContainer, false);
        } else if ((user != null && user.isVip()) || isSelf) {
            chatButtonContainer.setVisibility(View.VISIBLE);
            chatButtonContainer.setOnClickListener(v -> onVipClick(this, v));
        } else {
            chatButtonContainer.setVisibility(View.GONE);
        }

        ageHint.setVisibility(View.GONE);
        aboutMeText.setText(user.aboutMe);
        // The about-me section is shown only when the bound text is non-empty.
        ViewUtils.setVisible(tagGroup, aboutMeText.getText() != null && aboutMeText.length() > 0);

        // Tags row: hidden when the tag list is empty. Otherwise it shows the tag count and lets
        // the tag view build its text for a given line limit and expanded state.
        List<Tag> travelPhotos = user.profile.tags;
        if (travelPhotos.isEmpty()) {
            photosRow.setVisibility(View.GONE);
        } else {
            photoCountText.setText(String.valueOf(travelPhotos.size()));
            photosRow.setVisibility(View.VISIBLE);
            tagsView.setTags((lines, expanded) -> buildTagText(travelPhotos, (Integer) lines, (Boolean) expanded));
        }
        // The location row appears only on another user's profile that has a location. The
        // coordinate is converted before both the address lookup and the map image, so both use
        // the same converted point.
        if (!isSelf) {
            if (user.geo.location != null) {
                LocationInfo loc = user.geo.location;
                if (mapHelper == null) {
                    mapHelper = LocationResolver.create(this, false);
                }
                LatLng fixedLocation = CoordConverter.convert(new LatLng(loc.coordinate.point.latitude,
                        loc.coordinate.point.longitude));
                mapHelper.resolve(this, fixedLocation.latitude, fixedLocation.longitude,
                        address -> onAddressResolved(this, (AddressInfo) address),
                        error -> onAddressFailed(this, (Throwable) error));
                // The distance string is plural when the distance is over 1. Example: 1 gives the
                // singular form and 3 gives the plural. Highlighting starts at index 0. updatedAt
                // is read as epoch milliseconds.
                locationText.setText(Texts.highlight(getString(loc.distance > 1 ? Res.string.distance_plural
                        : Res.string.distance_single, Integer.valueOf(loc.distance)), 0, ThemeColors.get(3)));
                // The map image is requested only once mapImageView has a measured size, which
                // loadMapImage uses for the image dimensions.
                ViewUtils.onMeasured(mapImageView, size -> loadMapImage(this, fixedLocation, (int[]) size));
                timeText.setText(DateFormats.profileFormat().format(new Date((long) loc.updatedAt)));
            } else {
                locationRow.setVisibility(View.GONE);
            }
        } else {
            locationRow.setVisibility(View.GONE);
        }

        // Removes every child except the first and the last, so the section keeps its header and
        // footer. Example: 5 children lose the 3 at index 1. New answer views are then inserted
        // just before the last child.
        photoContainer.removeViews(1, photoContainer.getChildCount() - 2);

        // Answers are readable on the own profile or when either the relation or the match is in
        // the matched state. Otherwise a blurred view is used. Taps on the editable answers act
        // only when sConfig and editingUser are set. The answer editor allows 10 lines and 500
        // characters.
        for (Answer tag : info.answers) {
            if (isSelf
                    || (user.relation != null && user.relation.state == RelationStatus.matched)
                    || (user.match != null && user.match.status == RelationStatus.matched)) {
                AnswerView view = (AnswerView) LayoutInflater.from(act()).inflate(Res.layout.answer_item, photoContainer, false);
                view.bind(tag);
                photoContainer.addView(view, photoContainer.getChildCount() - 1);
                Question config = RepositoryHub.instance.profileMeta.findQuestion(tag.question);
                if (config != null) {
                    bindEditDialog(view, true, true, config.title, 10, 500, null,
                            text -> onAnswerEdited(this, tag, view, text), () -> answerText(tag));
                }
            } else {
                BlurredEditLabel blured = (BlurredEditLabel) LayoutInflater.from(act()).inflate(Res.layout.blurred_answer_item, photoContainer, false);
                blured.bind(tag);
                photoContainer.addView(blured, photoContainer.getChildCount() - 1);
                blured.setBackgroundDrawable(null);
            }
        }

        // Show the chat button for matched users and for the own account
        String uid = PutongApp.services.account.getUserId();
        // isHe is true when the shown user is the signed-in account.
        boolean isHe = false;
        if (uid != null && uid.equals(user.id)) {
            isHe = true;
        }
        // This method only ever shows the chat slot. It does so for a match or the own account,
        // except from home_card, and the picker bar is hidden in its place.
        if ((UserProfile7.isMatched(user)
                || UserProfile7.isMatchedWith(user.id) || isHe)
                && !"home_card".equals(fromSource)) {
            ViewUtils.setVisible(bannerSlot, true);
            if (showButtons) {
                ViewUtils.setVisible(pickerContainer, false);
            }
            ViewUtils.setVisible(bottomDivider, true);
        }

        // On another user's profile, the tip is visible unless the relation or the match is in the
        // matched state.
        if (!isSelf) {
            if (user.relation != null && user.relation.state == RelationStatus.matched) {
                tipText.setVisibility(View.GONE);
            } else if (user.match == null || user.match.status != RelationStatus.matched) {
                tipText.setVisibility(View.VISIBLE);
            } else {
                tipText.setVisibility(View.GONE);
            }
        }
        // The answers section is shown only when the profile has answers. The first two keyword
        // labels are hidden when empty, which covers the cleared 0- or 1-keyword case above.
        ViewUtils.setVisible(photoContainer, !info.answers.isEmpty());
        ViewUtils.setVisible(tagTextOne, !TextUtils.isEmpty(tagTextOne.getText().toString()));
        ViewUtils.setVisible(tagTextTwo, !TextUtils.isEmpty(tagTextTwo.getText()));

        updateActionButtons(user);
    }

    /**
     * Only acts for another user who is banned. It recolours the header, keeps the report label
     * visible and hides the badge, the divider, the picker bar and the dialog container. It never
     * reverts these views when the user is not banned.
     */
    private void updateActionButtons(UserProfile7 user) {
        // Banned users of others get a reduced profile
        if (!isSelf && user != null && user.isBanned()) {
            ViewUtils.applyColors(tagsContainer, Integer.valueOf(Res.color.banned_bg),
                    Integer.valueOf(Res.color.banned_text));
            ViewUtils.setVisible(editLabel, true);
            ViewUtils.setVisible(premiumBadge, false);
            ViewUtils.setVisible(bottomDivider, false);
            if (showButtons) {
                ViewUtils.setVisible(pickerContainer, false);
            }
            ViewUtils.setVisible(dialogContainer, false);
        }
    }

    /**
     * For the own profile, a known avatar status is rendered by renderVerifyState, and an unknown
     * one gets the prompt banner. For another user, the banner invites the viewer to verify only
     * when the shown user is verified and the viewer is not. Otherwise this method leaves the
     * container as it is.
     */
    private void renderVerifyBanner() {
        VerificationState status = RepositoryHub.instance.verification.getStatus();
        if (isSelf) {
            if (status != null && status.avatar != null) {
                renderVerifyState(status.avatar.status);
            } else {
                ViewUtils.setShown(verifyContainer, true);
                bindBanner(verifyContainer, View.VISIBLE, true, () -> openVerificationFromPrompt(this),
                        verifyStatusText, act().getString(Res.string.verify_prompt));
            }
        } else if (currentUser.isAvatarVerified() && !viewerUser.isAvatarVerified()) {
            // Other's profile is verified while the viewer is not
            bindBanner(verifyContainer, View.VISIBLE, true, () -> openVerificationFromOthers(this),
                    verifyStatusText, act().getString(Res.string.verify_others_prompt));
        }
    }

    /**
     * Verified hides the banner. Pending shows the pending text and hides pendingIcon. Any other
     * status, including null, shows the rejected text or the prompt together with pendingIcon, and
     * a tap opens the verification center.
     */
    private void renderVerifyState(VerificationStatus status) {
        if (VerificationStatus.verified == status) {
            ViewUtils.setVisible(verifyContainer, false);
        } else if (VerificationStatus.pending == status) {
            ViewUtils.setShown(verifyContainer, true);
            bindBanner(verifyContainer, View.VISIBLE, true, () -> openVerificationFromPending(this),
                    verifyStatusText, act().getString(Res.string.verify_pending));
            ViewUtils.setVisible(pendingIcon, false);
        } else {
            // Rejected or not verified yet
            String verifyStatusString = VerificationStatus.rejected == status ? act().getString(Res.string.verify_rejected)
                    : act().getString(Res.string.verify_prompt);
            ViewUtils.setShown(verifyContainer, true);
            bindBanner(verifyContainer, View.VISIBLE, true, () -> openVerificationFromRejected(this),
                    verifyStatusText, verifyStatusString);
            ViewUtils.setShown(pendingIcon, true);
        }
    }

    /**
     * Every call in this class passes VISIBLE and true. The disabled branch would also remove the
     * click listener.
     */
    private static void bindBanner(View view, int visibility, boolean enable, NoArgAction action,
                                   TextView verifyStatusText2, String string) {
        view.setVisibility(visibility);
        if (enable) {
            view.setEnabled(true);
            view.setOnClickListener(v -> onBannerClick(action, v));
        } else {
            view.setEnabled(false);
            view.setOnClickListener(null);
        }
        verifyStatusText2.setText(string);
    }

    @Override
    public void onClick(View v) {
        AnimGroup animGroup = (AnimGroup) v;
        // Left eighth goes back, the right edge goes forward, the rest is the center
        int target;
        if (animGroup.touchX != -1.0F && animGroup.touchX < animGroup.getWidth() / 8) {
            target = -1;
        } else {
            double touchX = animGroup.touchX;
            double scaledWidth = animGroup.getWidth() * 5;
            if (touchX > scaledWidth / 5.7) {
                target = 1;
            } else {
                target = 0;
            }
        }
        if (target == -1 && viewPager.currentPosition > 0) {
            viewPager.setCurrentItem(viewPager.currentPosition - 1);
        } else if (target == 1 && viewPager.currentPosition < photoAdapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.currentPosition + 1);
        } else if (target == 0) {
            if (isSelf) {
                startActivity(ProfileEditAct.createIntent(act(), userId, "profile_frag_picture", false));
            } else {
                act().finish();
            }
        }
    }

    /**
     * Parameter mapping, as carried into showEditDialog: maxCountTip becomes the dialog title,
     * maxLength the visible line count, maxCount the character limit, and selectMode picks the
     * full or compact style. Taps go through onEditableClick, so nothing opens until sConfig and
     * editingUser exist.
     */
    public final void bindEditDialog(View view, boolean selectMode, boolean requireMiniLength, String maxCountTip,
                                     int maxLength, int maxCount, String langHint, Action1<String> onEditTag,
                                     Producer<String> currentTags) {
        NoArgAction clickAction = () -> showEditDialog(this, selectMode, maxCountTip, maxLength, maxCount,
                requireMiniLength, langHint, currentTags, onEditTag);
        view.setOnClickListener(v -> onEditableClick(this, view, clickAction, v));
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4385 == requestCode) {
            AvatarVerify.handleResult(act(), data, true, act().getString(Res.string.verify_result));
        } else if ((1 == requestCode) && (data != null)) {
            String aboutMe = data.getStringExtra("about_me");
            editingUser.aboutMe = Fn.nullToEmpty(aboutMe).trim();
            updateEditingUser();
            renderUser(editingUser);
        }
    }

    /**
     * Debug entries: one shows the userId in a dialog, the other opens the photo alert with the
     * first media picture.
     */
    public final ArrayList<Pair3<String, NoArgAction>> debugItems() {
        ArrayList items = new ArrayList<>();
        items.add(Fn.pair("user id", () -> showUserId(this)));
        items.add(Fn.pair("ugly alert big face", () -> showUglyAlert(this)));
        return items;
    }

    @Override
    public final View inflateViews(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(Res.layout.new_profile_frag, container, false);
        rootView = (ProfileRootLayout) view;
        ViewGroup root = (ViewGroup) view;
        loadingView = (LoadingView) root.getChildAt(0);
        nestedScroll = (HeaderLayout) root.getChildAt(1);
        // Inside the header, the pager and its indicator are children 0 and 1 of the first nested
        // group. Child 1 of the header content holds the verified-badge container.
        viewPager = (ProfileViewPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        pageIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(0)).getChildAt(1);
        infoContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1);
        menuIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        touchInterceptLayout = (ProfileScrollView) root.getChildAt(2);
        tagFlow = (ProfileContentLayout) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        headerView = (HeaderSpacer) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(0);
        divider = ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(1);
        bgLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(2);
        // The body column is child 0 of the background layout. Its children in order are: audit
        // label, info box, VIP container, verification banner, album section, about-me, location
        // row, tags row and answers. The report label is the background layout's child 1.
        tagsContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(0);
        auditLabel = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(0);
        infoBox = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(1);
        nameText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        separatorText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        ageView = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(2);
        premiumBadge = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(3);
        tagTextOne = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        verifiedIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        tagTextTwo = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        tagTextThree = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(3);
        chatButtonContainer = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(2);
        verifyContainer = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(3);
        actionButton = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        pendingIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(3)).getChildAt(1);
        verifyStatusText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(3)).getChildAt(2);
        photoSection = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(4);
        feedRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(4)).getChildAt(0);
        actionLabel = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(0);
        ageHint = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(1);
        photoGallery = (AlbumGallery) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(4)).getChildAt(1);
        tagGroup = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(5);
        mutualText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(5)).getChildAt(0)).getChildAt(0);
        settingsIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(5)).getChildAt(0)).getChildAt(1);
        aboutMeText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(5)).getChildAt(1);
        locationRow = (ClickableSection) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(6);
        locationText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6)).getChildAt(0);
        mapImageView = (MapImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6)).getChildAt(1);
        locationSummary = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(6)).getChildAt(2);
        timeText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6)).getChildAt(3);
        photosRow = (ClickableSection) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(7);
        photoHint = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(7)).getChildAt(0)).getChildAt(0);
        photoCountText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(7)).getChildAt(0)).getChildAt(1);
        tagIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(7)).getChildAt(0)).getChildAt(2);
        tagsView = (TagsView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(7)).getChildAt(1);
        photoContainer = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(0)).getChildAt(8);
        iconText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(8)).getChildAt(0)).getChildAt(0);
        tipText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(8)).getChildAt(0)).getChildAt(1);
        editLabel = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        // The picker bar lists its buttons in reverse of the slot numbering: child 0 is slot three
        // and child 2 is slot one.
        bottomDivider = root.getChildAt(3);
        pickerContainer = (RelativeLayout) root.getChildAt(4);
        photoSlotThree = (ActionButton) ((ViewGroup) root.getChildAt(4)).getChildAt(0);
        photoSlotTwo = (ActionButton) ((ViewGroup) root.getChildAt(4)).getChildAt(1);
        photoSlotOne = (ActionButton) ((ViewGroup) root.getChildAt(4)).getChildAt(2);
        bannerContainer = (RelativeLayout) root.getChildAt(5);
        bannerSlot = (ActionButton) ((ViewGroup) root.getChildAt(5)).getChildAt(0);
        dialogContainer = (FrameLayout) root.getChildAt(6);
        avatarVerifyView = (EditButton) ((ViewGroup) root.getChildAt(6)).getChildAt(0);
        return view;
    }

    /**
     * Own profile only. It starts a background load of the tag config when none is cached, then
     * follows the signed-in user's labels. showAuditLabel runs on each emission only when the A/B
     * check passes, and that check ignores the labels themselves.
     */
    public static void loadAuditLabels(NewProfileFrag frag, Bundle bundle) {
        if (frag.isSelf && sConfig == null) {
            Tasks.runInBackground(() -> loadTagConfig());
        }
        if (frag.isSelf) {
            Observable user = RepositoryHub.instance.users.observeUser(PutongApp.services.account.getUserId());
            Func1 toLabels = value -> userLabels((UserProfile7) value);
            OnSubscribeMap map = new OnSubscribeMap<>(user, toLabels);
            Observable labels = Observable.unsafeCreate(map);
            ObserveOperator observe = ObserveOperator.instance();
            Observable lift = labels.lift(observe);
            Observable bound = frag.bind(lift);
            Func1 enabled = value -> shouldShowLabels((List) value);
            OnSubscribeFilter filter = new OnSubscribeFilter<>(bound, enabled);
            Observable filtered = Observable.unsafeCreate(filter);
            Action1 onLabels = value -> showAuditLabel(frag, (List) value);
            String trace = ErrorTrace.capture(new Exception());
            filtered.subscribe(new ResultSubscriber(trace, onLabels));
        }
    }

    /**
     * Sets the activity title to the profile title string.
     */
    public static void applyTitle(NewProfileFrag frag, Bundle bundle) {
        frag.act().setTitle(frag.getString(Res.string.profile_title));
    }

    /**
     * Enables the options menu and shows the settings icon only on the own profile. There it also
     * loads the question store once through take(1), lifted with SilentOperator, and hands the
     * value to an EmptyAction.
     */
    public static void setupOptions(NewProfileFrag frag, Bundle bundle) {
        frag.setHasOptionsMenu(true);
        if (frag.isSelf) {
            frag.settingsIcon.setVisibility(View.VISIBLE);
        } else {
            frag.settingsIcon.setVisibility(View.GONE);
        }
        if (frag.isSelf) {
            Observable load = RepositoryHub.instance.profileMeta.questionStore.load(true).take(1);
            SilentOperator silent = SilentOperator.instance();
            Observable lift = load.lift(silent);
            Observable lifted = lift;
            EmptyAction action = new EmptyAction();
            lifted.subscribe(new ActionSubscriber(action));
        }
    }

    /**
     * Runs at ready time and needs currentUser, so nothing happens before the user arrives. It
     * prefetches every page except the current one, unless low-memory or data-saver mode is on, in
     * which case the media preloader is resumed instead.
     */
    public static void prefetchOtherPages(NewProfileFrag frag) {
        if (frag.currentUser != null) {
            for (int i = 0; i < frag.currentUser.mediaList.size(); i++) {
                if (i != frag.viewPager.currentPosition && !Flags.isLowMemory() && !Flags.isDataSaver()) {
                    PutongApp.imageLoader.prefetchUrl(frag.currentUser.mediaList.get(i).getPicture().getDefaultVariant().getUrl());
                }
            }
            if (Flags.isLowMemory() || Flags.isDataSaver()) {
                RepositoryHub.instance.media.preloader.resume(DefaultHolder.INSTANCE);
            }
        }
    }

    /**
     * Asks the repository to refresh the user when no picker bar is shown. It then rebuilds the
     * working copy from a saved bundle, rendering it at once when present, and schedules
     * onContentReady for the next pre-draw of the activity content.
     */
    public static void restoreState(NewProfileFrag frag, Bundle bundle) {
        if (!frag.showButtons) {
            RepositoryHub.instance.users.refreshUser(frag.userId, false, false);
        }
        if (bundle != null) {
            frag.editingUser = UserProfile7.BYTES_CODEC.deserialize(bundle.getByteArray("editing_user_new"));
            if (frag.editingUser != null) {
                frag.hasEditingUser = true;
                frag.renderUser(frag.editingUser);
            } else {
                frag.hasEditingUser = false;
            }
        }
        ViewUtils.onPreDraw(frag.act().findViewById(android.R.id.content), () -> onContentReady(frag));
    }

    public static void onLifecycleEvent(NewProfileFrag frag, EventType2 event) {
        // On START with no user loaded yet, the content is hidden and the loading view shown.
        // renderPages reverses this.
        if (event == EventType2.START && frag.currentUser == null) {
            frag.touchInterceptLayout.setVisibility(View.INVISIBLE);
            if (frag.nestedScroll != null) {
                frag.nestedScroll.setVisibility(View.INVISIBLE);
            }
            frag.loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For another user who is cached as banned, the album section is hidden and no feed request is
     * made. Otherwise the first feed page (filtered by privacy) is used when the picker bar is
     * shown, or the user's feeds otherwise. Errors are ignored.
     */
    public static void loadAlbum(NewProfileFrag frag, Bundle bundle) {
        if (!frag.userId.equals(PutongApp.services.account.getUserId())) {
            UserRepository repository = RepositoryHub.instance.users;
            String id = frag.userId;
            UserProfile7 user = repository.store.cache.users.get(id);
            if (user != null && user.isBanned()) {
                frag.photoSection.setVisibility(View.GONE);
                return;
            }
        }
        Observable feeds;
        if (frag.showButtons) {
            Observable loaded = PutongApp.services.feed.loadFeeds(frag.userId, 0);
            Func1 visible = page -> visibleFeeds(frag, (FeedPage) page);
            OnSubscribeMap map = new OnSubscribeMap<>(loaded, visible);
            feeds = Observable.unsafeCreate(map);
        } else {
            feeds = PutongApp.services.feed.loadUserFeeds(frag.userId);
        }
        Observable bound = frag.bind(feeds);
        Action1 onFeeds = list -> onFeedsLoaded(frag, (List) list);
        Action1 onError = error -> ignoreAlbumError((Throwable) error);
        String trace = ErrorTrace.capture(new Exception());
        bound.subscribe(new ResultSubscriber(trace, onFeeds, onError));
        frag.actionLabel.setText(frag.isSelf ? Res.string.my_album : Res.string.their_album);
    }

    /**
     * personal_photo_album follows only the signed-in user and takes the shown user from the feed
     * service. Other sources combine the shown user, the viewer and, on the own profile, the
     * verification status.
     */
    public static void loadUsers(NewProfileFrag frag, Bundle bundle) {
        if ("personal_photo_album".equals(frag.fromSource)) {
            Observable stream = frag.bind(RepositoryHub.instance.users.observeUser(PutongApp.services.account.getUserId()));
            Action1 onUser = user -> onPhotoAlbumUser(frag, (UserProfile7) user);
            String trace = ErrorTrace.capture(new Exception());
            stream.subscribe(new ResultSubscriber(trace, onUser));
        } else {
            Observable stream = frag.defer(() -> userStreams(frag));
            Action1 onUsers = users -> onUsersLoaded(frag, (Triple) users);
            Action1 onError = error -> ignoreUsersError((Throwable) error);
            String trace = ErrorTrace.capture(new Exception());
            stream.subscribe(new ResultSubscriber(trace, onUsers, onError));
        }
    }

    public static Observable isSelfStream(NewProfileFrag frag) {
        return Observable.just(Boolean.valueOf(frag.isSelf));
    }

    public static Observable refreshDelay(Boolean value) {
        return Observable.timer(450L, TimeUnit.MILLISECONDS);
    }

    public static void refreshVerification(Long tick) {
        RepositoryHub.instance.verification.refresh(PutongApp.services.account.getUserId());
    }

    /**
     * Only the new top offset matters. The header's scroll is set to it directly.
     */
    public static void onHeaderScroll(NewProfileFrag frag, ScrollSource source, int left, int top, int oldLeft,
                                      int oldTop) {
        frag.nestedScroll.setScroll(top);
    }

    /**
     * Sets the right-swipe result code on the activity and closes it, so the caller sees a like.
     */
    public static void onLikeClick(NewProfileFrag frag, View view) {
        frag.act().setResult(SwipeCardView2.Direction.RIGHT.resultCode);
        frag.act().finish();
    }

    /**
     * Sets the left-swipe result code and closes the activity.
     */
    public static void onPassClick(NewProfileFrag frag, View view) {
        frag.act().setResult(SwipeCardView2.Direction.LEFT.resultCode);
        frag.act().finish();
    }

    /**
     * Logs the super-like click, plus a VIP-alert event when the signed-in user is not VIP, then
     * still returns the up-swipe result and closes the activity.
     */
    public static void onSuperLikeClick(NewProfileFrag frag, View view) {
        PutongApp.analytics.track(true, "swipe_other_profile_superlike_click", false, new Object[0]);
        if (!RepositoryHub.instance.users.getMe().isVip()) {
            PutongApp.analytics.track(true, "other_profile_superlike_limit_reach_vip_alert", true, new Object[0]);
        }
        frag.act().setResult(SwipeCardView2.Direction.UP.resultCode);
        frag.act().finish();
    }

    /**
     * For another user, logs a match or no-match album click. The album opens with the card source
     * when the picker bar is shown.
     */
    public static void onAlbumClick(NewProfileFrag frag, View view) {
        if (!frag.isSelf) {
            if (!UserProfile7.isMatched(frag.currentUser) && !UserProfile7.isMatchedWith(frag.currentUser.id)) {
                PutongApp.analytics.track(true, "ui_profile_my_album_click_unmatch", false, new Object[0]);
            } else {
                PutongApp.analytics.track(true, "ui_profile_my_album_click_match", false, new Object[0]);
            }
        }
        String source = frag.showButtons ? "from_card_profile" : "from_profile";
        frag.startActivity(PutongApp.services.feed.createAlbumIntent(frag.act(), frag.userId, source, -1, null, 2));
    }

    public static void onEditClick(NewProfileFrag frag, View view) {
        // Opens the editor for the signed-in account, whatever userId is shown.
        Intent intent = ProfileEditAct.createIntent(frag.act(), PutongApp.services.account.getUserId(), "conversation view", false);
        frag.act().startActivity(intent);
    }

    public static void onBasicInfoClick(NewProfileFrag frag, View view) {
        Intent intent = ProfileBasicInfoAct.createIntent(frag.act(), frag.userId);
        frag.act().startActivity(intent);
    }

    public static void onReportClick(NewProfileFrag frag, View view) {
        // Starts the report flow for a result under requestCodeReport. The last argument is true
        // when no picker bar is shown.
        frag.act().startActivityForResult(ReportAct.createIntent(frag.act(), frag.userId, !frag.showButtons),
                requestCodeReport);
    }

    public static void onChatClick(NewProfileFrag frag, View view) {
        PutongApp.analytics.track(true, "ui_profile_chat_button_click", false, new Object[0]);
        frag.act().startActivity(MessagesAct.createIntent(frag.act(), frag.currentUser.id, true, false));
    }

    /**
     * saved is the patch sent and original the pre-save snapshot. Photo-change analytics run only
     * when the patch carries media whose first id differs from the snapshot's first media id. The
     * feed service always receives the signed-in user afterwards. The activity is cast to
     * NewProfileAct.
     */
    public static void onUserSaved(NewProfileFrag frag, UserProfile7 saved, UserProfile7 original, DefaultHolder result) {
        if (saved.mediaList != null && saved.mediaList.size() > 0 && !original.mediaList.get(0).id.equals(saved.mediaList.get(0).id)) {
            if (frag.fromSource.equals("ugly_alert_button")) {
                PutongApp.analytics.track(true, "change_photo_confirmation", false, new Object[0]);
                Prefs.uglyAlertPhotoChanged.set(true);
                Prefs.uglyAlertHandled.set(true);
            }
            if (((NewProfileAct) frag.act()).mugShotAlert) {
                PutongApp.analytics.track(true, "change_photo_confirmation_mug_shot", false, new Object[0]);
            }
            if (frag.fromSource.equals("ugly_alert_button_special_one")) {
                PutongApp.analytics.track(true, "change_photo_confirm_female_alert", false, new Object[0]);
            }
        }
        PutongApp.services.feed.updateUser(RepositoryHub.instance.users.getMe());
    }

    /**
     * Shows the save-failed dialog only while the fragment has an activity. Its confirm action
     * does nothing.
     */
    public static void onUserSaveFailed(NewProfileFrag frag, Throwable e) {
        if (frag.act() != null) {
            Act act = frag.act();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.contentRes(Res.string.save_failed).positive(Res.string.ok, () -> onSaveFailedConfirm())
                    .negativeLabel(Res.string.cancel).show();
        }
    }

    /**
     * Priority by page index: 0 is high, 1 medium, and any later index low. The variant is the
     * preferred one when optimized images are on, otherwise the default.
     */
    public static void prefetchPage(Pair3 indexedMedia) {
        Media media = (Media) indexedMedia.second;
        Picture.Variant variant = Flags.useOptimizedImages() ? Pictures.preferredVariant(media)
                : media.getPicture().getDefaultVariant();
        PutongApp.imageLoader.prefetch(variant,
                ((Integer) indexedMedia.first).intValue() == 0 ? Priority.HIGH
                : ((Integer) indexedMedia.first).intValue() == 1 ? Priority.MEDIUM : Priority.LOW);
    }

    /**
     * A viewer who is not verified gets a plain info dialog if their own verification is pending,
     * or a dialog with verify-now and later buttons that is tracked as a page view otherwise. A
     * verified viewer gets the info dialog, which offers cancel-verification only on the own
     * profile.
     */
    public static void onVerifiedBadgeClick(NewProfileFrag frag, View view) {
        if (!frag.viewerUser.isAvatarVerified()) {
            VerificationState state = RepositoryHub.instance.verification.getStatus();
            if (state != null && state.avatar != null && VerificationStatus.pending == state.avatar.status) {
                PopupDialogs.showInfo(frag.act(), frag.act().getString(Res.string.avatar_verified_title),
                        frag.act().getString(Res.string.avatar_verified_desc),
                        frag.act().getResources().getDrawable(Res.drawable.avatar_verified),
                        frag.act().getString(Res.string.got_it), null, false, null, null, null, null, true, false,
                        null, null);
            } else {
                AvatarVerify.markSeen();
                String name = Dialog2.class.getName();
                // The tracking page is entered and marked visible only when its id is non-empty.
                // onVerifyExplainDismiss closes it on dismissal.
                TrackingEvent tracker = new TrackingEvent(new BasePage("p_avatarVerification_icon_explain_guide_Unverified"), name);
                if (!TextUtils.isEmpty(tracker.page.id)) {
                    TrackingSession.enter(tracker.page);
                }
                if (!TextUtils.isEmpty(tracker.page.id)) {
                    tracker.visible = true;
                    tracker.setActive(false);
                }
                PopupDialogs.showInfo(frag.act(), frag.act().getString(Res.string.avatar_verified_title),
                        frag.act().getString(Res.string.avatar_verified_desc),
                        frag.act().getResources().getDrawable(Res.drawable.avatar_verified),
                        frag.act().getString(Res.string.verify_now), () -> onVerifyExplainClick(frag), true,
                        frag.act().getString(Res.string.later), () -> onVerifyExplainCancel(),
                        () -> onVerifyExplainDismiss(tracker), null, true, false, null, null);
            }
        } else {
            PopupDialogs.showInfo(frag.act(), frag.act().getString(Res.string.avatar_verified_title),
                    frag.act().getString(Res.string.avatar_verified_desc),
                    frag.act().getResources().getDrawable(Res.drawable.avatar_verified),
                    frag.act().getString(Res.string.got_it), null, frag.isSelf,
                    frag.act().getString(Res.string.cancel_verification), () -> onCancelVerificationClick(frag),
                    null, null, true, false, "p_avatarVerification_icon_explain_guide_Verified", null);
        }
    }

    /**
     * Logs the click with whether this is the own profile. A VIP viewer goes to the membership
     * screen. Others see the VIP alert, with the otherProfileVip source only on another user's
     * profile.
     */
    public static void onVipClick(NewProfileFrag frag, View view) {
        Tracker.click("e_vip_banner", "p_suggest_user_profile_info_view",
                Params.of(Params.Entry.of("is_myself", String.valueOf(frag.isSelf))));
        PutongApp.analytics.track(true, "person_profile_vip_click", false, new Object[0]);
        if (RepositoryHub.instance.users.getMe().isVip()) {
            frag.startActivity(MemberAct.createIntent((Context) frag.act()));
        } else {
            if (!frag.isSelf) {
                PutongApp.analytics.track(true, "other_profile_page_vip_click_vip_alert", false, new Object[0]);
            } else {
                PutongApp.analytics.track(true, "my_profile_page_vip_click_vip_alert", false, new Object[0]);
            }
            VipAlert.show(frag.act(), !frag.isSelf ? "otherProfileVip" : "");
        }
    }

    /**
     * The tag height is 19 dp converted to pixels through TypedValue unit 1 (dip) with the current
     * display metrics.
     */
    public static SpannableStringBuilder buildTagText(List tags, Integer maxLines, Boolean expanded) {
        return Texts.buildTags(tags, null, maxLines.intValue(), expanded.booleanValue(), 9,
                (int) TypedValue.applyDimension(1, 19.0F, DisplayUtils.metrics()), 6.0F);
    }

    /**
     * Joins province, city and district with no separator, skipping empty parts. Example: P, C and
     * an empty district give PC. The summary is hidden when the result is empty or when the view
     * has already been cleared.
     */
    public static void onAddressResolved(NewProfileFrag frag, AddressInfo addressInfo) {
        if (frag.locationSummary != null) {
            String addressSummary = (!TextUtils.isEmpty(addressInfo.getProvince()) ? addressInfo.getProvince() : "")
                    + (!TextUtils.isEmpty(addressInfo.getCity()) ? addressInfo.getCity() : "")
                    + (!TextUtils.isEmpty(addressInfo.getDistrict()) ? addressInfo.getDistrict() : "");
            if (!TextUtils.isEmpty(addressSummary)) {
                frag.locationSummary.setText(frag.getString(Res.string.location_near, addressSummary));
                ViewUtils.setVisible(frag.locationSummary, true);
            } else {
                ViewUtils.setVisible(frag.locationSummary, false);
            }
        } else {
            ViewUtils.setVisible(frag.locationSummary, false);
        }
    }

    /**
     * A failed lookup only hides the address summary. The distance and map stay as they are.
     */
    public static void onAddressFailed(NewProfileFrag frag, Throwable e) {
        ViewUtils.setVisible(frag.locationSummary, false);
        AppContextHolder reporter = AppContextHolder.instance;
    }

    /**
     * Example: a measured 1080 x 540 becomes 800 x 400 (540 * 800 / 1080 in integer math). Widths
     * up to 800 are used as they are. The center is given as longitude then latitude.
     */
    public static void loadMapImage(NewProfileFrag frag, LatLng location, int[] size) {
        int width = size[0];
        int height = size[1];
        // The static map is limited to a width of 800
        if (width > 800) {
            height = size[1] * 800 / size[0];
            width = 800;
        }
        String url = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=" + location.longitude + ","
                + location.latitude + "&width=" + width + "&height=" + height
                + "&zoom=18&mcode=YOUR_SIGNING_CERT_SHA1;"
                + AppContextHolder.context.getPackageName();
        ImageLoader loader = PutongApp.imageLoader;
        ImageViews.load(frag.mapImageView, url, false, true, null, null);
    }

    /**
     * Empty text removes the answer from the working copy's list, and any other text replaces it.
     * The view is rebound and the patch saved. A removed answer's view stays in the layout until
     * the next render.
     */
    public static void onAnswerEdited(NewProfileFrag frag, Answer answer, AnswerView view, String text) {
        if (Fn.isEmpty(text)) {
            frag.editingUser.profile.answers.remove(answer);
        } else {
            answer.text = text;
        }
        view.bind(answer);
        frag.updateEditingUser();
    }

    public static String answerText(Answer answer) {
        return answer.text;
    }

    /**
     * Marks the verification prompt as seen, logs the banner click and opens the verification
     * center.
     */
    public static void openVerificationFromPrompt(NewProfileFrag frag) {
        AvatarVerify.markSeen();
        PutongApp.analytics.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.createIntent(frag.act(), false));
    }

    public static void openVerificationFromOthers(NewProfileFrag frag) {
        AvatarVerify.markSeen();
        PutongApp.analytics.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.createIntent(frag.act(), false));
    }

    /**
     * Same as the other banner handlers except that it does not mark the prompt as seen.
     */
    public static void openVerificationFromPending(NewProfileFrag frag) {
        PutongApp.analytics.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.createIntent(frag.act(), false));
    }

    public static void openVerificationFromRejected(NewProfileFrag frag) {
        AvatarVerify.markSeen();
        PutongApp.analytics.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.createIntent(frag.act(), false));
    }

    /**
     * Runs the banner's own action first, then logs the shared banner event.
     */
    public static void onBannerClick(NoArgAction action, View view) {
        action.run();
        Tracker.event("e_avatarverification_banner_click", "p_suggest_user_profile_info_view");
    }

    public static List configTags(TagConfig config) {
        return config.tags;
    }

    /**
     * Stores the about-me text, with null turned into "", on the working copy and saves the patch.
     */
    public static void onAboutMeEdited(NewProfileFrag frag, String text) {
        frag.editingUser.aboutMe = Fn.nullToEmpty(text);
        frag.updateEditingUser();
    }

    /**
     * Prefill for the about-me dialog. It reads currentUser, so it shows the last loaded text
     * rather than unsaved edits.
     */
    public static String currentAboutMe(NewProfileFrag frag) {
        return frag.currentUser.aboutMe;
    }

    public static void bindTagsClick(NewProfileFrag frag, ClickableSection section) {
        section.setOnClickListener(v -> onTagsClick(frag, v));
    }

    /**
     * Ignores taps until both the tag config and the working copy exist. Otherwise it focuses the
     * tapped view before running the action.
     */
    public static void onEditableClick(NewProfileFrag frag, View view, NoArgAction action, View clicked) {
        if (sConfig != null && frag.editingUser != null) {
            view.requestFocus();
            action.run();
        }
    }

    /**
     * Builds the input dialog: the style comes from selectMode, maxCountTip is the title,
     * maxLength the line count and maxCount the character limit. It is prefilled from currentTags,
     * and the done text is passed to onEditTag.
     */
    public static void showEditDialog(NewProfileFrag frag, boolean selectMode, String maxCountTip, int maxLength,
                                      int maxCount, boolean requireMiniLength, String langHint,
                                      Producer currentTags, Action1 onEditTag) {
        Act act = frag.act();
        InputDialog.Builder builder = new InputDialog.Builder(act)
                .style(selectMode ? UiConfig.STYLE_FULL : UiConfig.STYLE_COMPACT)
                .title(maxCountTip).lines(maxLength).maxLength(maxCount);
        builder.inputFlags = requireMiniLength ? 64 : 0;
        builder.hint(langHint).text((String) currentTags.call())
                .onDone(text -> deliverText(onEditTag, (String) text)).build().show();
    }

    /**
     * Starts from the names of currentUser's tags, or an empty list. Step 0 of the chain is the
     * multi-choice picker and step 1 the custom-tag input. The same selected list is shared by
     * every rebuild of step 0.
     */
    public static void showTagPicker(NewProfileFrag frag, Func1 tagsOfConfig, int titleRes, String source) {
        List list = frag.currentUser.profile.tags;
        Func1 toName = tag -> tagName((Tag) tag);
        ArrayList selected = list == null ? new ArrayList<>() : Fn.map((Collection) list, toName);
        frag.act();
        DialogChain chain = Act.newDialogChain();
        chain.steps = new Func1[]{
                step -> buildTagDialog(frag, selected, tagsOfConfig, titleRes, source, (DialogChain) step),
                step -> buildCustomTagDialog(frag, (DialogChain) step)};
        chain.start();
    }

    public static void showUserId(NewProfileFrag frag) {
        Act act = frag.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.content(frag.userId).show();
    }

    public static void showUglyAlert(NewProfileFrag frag) {
        PopupDialogs.showUglyAlert(frag.act(), frag.currentUser.mediaList.get(0).getPicture(), () -> onUglyAlertAction());
    }

    public static String tagName(Tag tag) {
        return tag.name;
    }

    /**
     * Consumes and clears the chain's results, so a custom tag is added only once. The config tags
     * minus the selected ones are appended after the selection, and the first entries are
     * pre-checked. Example: config a,b,c,d with c selected gives c,a,b,d with index 0 checked.
     * Adding z gives z,c,a,b,d with 0 and 1 checked.
     */
    public static Dialog2 buildTagDialog(NewProfileFrag frag, List list, Func1 tagsOfConfig, int titleRes,
                                           String source, DialogChain chain) {
        Object[] results = chain.results;
        chain.results = null;
        // A custom tag entered in the next dialog goes to the front
        if (results != null && results.length == 1) {
            String custom = (String) results[0];
            if (!list.contains(custom) && !Fn.isEmpty(custom)) {
                list.add(0, custom);
            }
        }
        ArrayList allTags = new ArrayList<>((Collection) tagsOfConfig.call(sConfig));
        allTags.removeAll(list);
        allTags.addAll(0, list);
        Integer[] checked = new Integer[list.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = i;
        }
        Act act = frag.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder picker = builder.title(titleRes).items(allTags).multiChoice().selection(checked,
                (dialog, which, texts) -> onTagsSelected(list, (Dialog2) dialog, (Integer[]) which, (CharSequence[]) texts));
        View.OnClickListener addClick = v -> onAddTagClick(chain, v);
        TextView addView = (TextView) LayoutInflater.from(frag.act()).inflate(Res.layout.add_tag_item, null, false);
        addView.setHint(Res.string.add_tag_hint);
        // The hint becomes "+  " followed by the original hint, and only the leading plus sign
        // takes the accent colour.
        int color = frag.getResources().getColor(Res.palette.accent);
        SpannableStringBuilder hint = new SpannableStringBuilder("+  " + addView.getHint());
        hint.setSpan(new ForegroundColorSpan(color), 0, 1, 18);
        addView.setHint(hint);
        addView.setBackgroundResource(Res.drawable.add_tag_bg);
        addView.setOnClickListener(addClick);
        return picker.customView(addView, false)
                .positive(Res.string.done, () -> onTagsConfirmed(frag, list, source, chain))
                .negative(Res.string.cancel, () -> onTagsCancelled(chain)).build();
    }

    /**
     * Custom-tag input: full style, up to 50 characters, not cancelable, and linked to the chain
     * so its text returns to the picker step.
     */
    public static Dialog2 buildCustomTagDialog(NewProfileFrag frag, DialogChain chain) {
        Act act = frag.act();
        return new InputDialog.Builder(act).style(UiConfig.STYLE_FULL).chain(chain).maxLength(50).cancelable(false).build();
    }

    /**
     * Replaces the shared list with the texts now checked. The index array is not used.
     */
    public static void onTagsSelected(List list, Dialog2 dialog, Integer[] which, CharSequence[] texts) {
        list.clear();
        for (CharSequence text : texts) {
            list.add(text.toString());
        }
    }

    /**
     * Moves the chain to step 1, the custom-tag input.
     */
    public static void onAddTagClick(DialogChain chain, View view) {
        chain.next(1, null);
    }

    /**
     * Rebuilds the working copy's tags from the chosen names, each with the picker's source, then
     * saves the patch. Window animations are turned off before the dialog is dismissed on the main
     * thread.
     */
    public static void onTagsConfirmed(NewProfileFrag frag, List list, String source, DialogChain chain) {
        frag.editingUser.profile.tags.clear();
        Func1 toTag = name -> newTag(source, (String) name);
        frag.editingUser.profile.tags.addAll(Fn.map((Collection) list, toTag));
        frag.updateEditingUser();
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnMain(new DismissTask(dialog));
    }

    /**
     * Dismisses the picker without changes, again with window animations turned off first.
     */
    public static void onTagsCancelled(DialogChain chain) {
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnMain(new DismissTask(dialog));
    }

    public static Tag newTag(String source, String name) {
        return new Tag(source, name);
    }

    public static void deliverText(Action1 action, String text) {
        action.accept(text);
    }

    public static void onTagsClick(NewProfileFrag frag, View view) {
        frag.startActivity(MyTagsAct.createIntent(frag.act(), frag.userId));
    }

    /**
     * Logs the click. Unless the current verification state is pending, it opens the avatar
     * verification dialog. A pending state shows the pending info dialog instead.
     */
    public static void onVerifyExplainClick(NewProfileFrag frag) {
        Tracker.event("e_avatarVerification_explain_click", "p_avatarVerification_icon_explain_guide_Unverified");
        PutongApp.analytics.track(true, "avatarVerification_explain.click", false, new Object[0]);
        VerificationStatus pending = VerificationStatus.pending;
        UserSession repositories = RepositoryHub.instance;
        if (pending != VerifyState.current()) {
            AvatarVerify.showDialog(frag.act(), frag, "dialog");
        } else {
            PopupDialogs.showInfo(frag.act(), frag.act().getString(Res.string.verify_pending_title),
                    frag.act().getString(Res.string.verify_pending_desc),
                    frag.act().getResources().getDrawable(Res.drawable.avatar_pending),
                    frag.act().getString(Res.string.pending_ok), null, false, null, null, null, null, true, false,
                    null, null);
        }
    }

    public static void onVerifyExplainCancel() {
        Tracker.event("e_avatarVerification_explain_cancle_click", "p_avatarVerification_icon_explain_guide_Unverified");
    }

    /**
     * When the page id is non-empty, it stamps the start time with the current time, logs the
     * event and leaves the tracking page.
     */
    public static void onVerifyExplainDismiss(TrackingEvent tracker) {
        if (tracker != null) {
            if (!TextUtils.isEmpty(tracker.page.id)) {
                tracker.startTime = System.currentTimeMillis();
                Tracker.log(tracker.toEvent());
            }
            if (!TextUtils.isEmpty(tracker.page.id)) {
                TrackingSession.leave(tracker.page);
            }
        }
    }

    /**
     * Asks for confirmation before cancelling the signed-in user's verification.
     */
    public static void onCancelVerificationClick(NewProfileFrag frag) {
        Tracker.event("e_avatarVerification_cancel_click", "p_avatarVerification_icon_explain_guide_Verified");
        PopupDialogs.confirmCancel(frag.act(), () -> cancelVerification());
    }

    public static void cancelVerification() {
        RepositoryHub.instance.verification.cancel(PutongApp.services.account.getUserId());
    }

    /**
     * Album path: each emission of the signed-in user makes it the viewer, takes the shown user
     * from the feed service and re-renders.
     */
    public static void onPhotoAlbumUser(NewProfileFrag frag, UserProfile7 user) {
        frag.viewerUser = user;
        frag.currentUser = PutongApp.services.feed.getUser(frag.userId);
        frag.renderPages();
    }

    /**
     * combineLatest emits only after all three sources have emitted, then again on any change. For
     * another user the third source is just(null), so only the two users are waited for.
     */
    public static Observable userStreams(NewProfileFrag frag) {
        return Observable.combineLatest(RepositoryHub.instance.users.observeUser(frag.userId),
                RepositoryHub.instance.users.observeUser(PutongApp.services.account.getUserId()),
                frag.isSelf ? RepositoryHub.instance.verification.observeStatus() : Observable.just(null),
                (shown, viewer, state) -> combineUsers((UserProfile7) shown, (UserProfile7) viewer, (VerificationState) state));
    }

    /**
     * The verification status in the third slot is not read here. Its changes still re-run
     * renderPages, and renderVerifyBanner there reads the status from the repository.
     */
    public static void onUsersLoaded(NewProfileFrag frag, Triple users) {
        frag.currentUser = (UserProfile7) users.first;
        frag.viewerUser = (UserProfile7) users.second;
        frag.renderPages();
    }

    public static Triple combineUsers(UserProfile7 shown, UserProfile7 viewer, VerificationState state) {
        return new Triple<>(shown, viewer, state);
    }

    /**
     * The user's privacy setting can hide every feed, which yields an empty list. It reads the
     * cache entry directly, so the user must already be cached.
     */
    public static List visibleFeeds(NewProfileFrag frag, FeedPage page) {
        UserRepository repository = RepositoryHub.instance.users;
        String id = frag.userId;
        return repository.store.cache.users.get(id).profile.privacy.hideFeeds ? new ArrayList<>() : page.items;
    }

    /**
     * After filtering, up to 9 media are collected in feed order across items. Example: three
     * items with 4 media each give 4 + 4 + 1. The section is hidden when no items remain or the
     * cached user is banned, and the gallery is hidden when the remaining items hold no media.
     */
    public static void onFeedsLoaded(NewProfileFrag frag, List list) {
        // Descriptions, images and videos of the user are not shown in the album
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            FeedItem item = (FeedItem) iterator.next();
            if (item.type != FeedType.userDescription && item.type != FeedType.userImages && item.type != FeedType.userVideos) {
                continue;
            }
            iterator.remove();
        }
        UserRepository repository = RepositoryHub.instance.users;
        String id = frag.userId;
        UserProfile7 user = repository.store.cache.users.get(id);
        if (list.size() != 0 && (user == null || !user.isBanned())) {
            frag.photoSection.setVisibility(View.VISIBLE);
            List<Media> albumMedia = new ArrayList<>();
            for (FeedItem item : (List<FeedItem>) list) {
                if (!item.media.isEmpty() && albumMedia.size() < 9) {
                    for (Media media : item.media) {
                        if (albumMedia.size() < 9) {
                            albumMedia.add(media);
                            continue;
                        }
                        break;
                    }
                }
            }
            if (albumMedia.size() > 0) {
                frag.photoGallery.setVisibility(View.VISIBLE);
                AlbumGallery gallery = frag.photoGallery;
                gallery.onItemClick = () -> onGalleryClick(frag);
                AlbumGallery.Adapter adapter = gallery.adapter;
                adapter.items = albumMedia;
                adapter.notifyDataSetChanged();
            } else {
                frag.photoGallery.setVisibility(View.GONE);
            }
        } else {
            frag.photoSection.setVisibility(View.GONE);
        }
    }

    public static void onGalleryClick(NewProfileFrag frag) {
        if (!frag.isSelf) {
            if (!UserProfile7.isMatched(frag.currentUser) && !UserProfile7.isMatchedWith(frag.currentUser.id)) {
                PutongApp.analytics.track(true, "ui_profile_my_album_click_unmatch", false, new Object[0]);
            } else {
                PutongApp.analytics.track(true, "ui_profile_my_album_click_match", false, new Object[0]);
            }
        }
        String source = frag.showButtons ? "from_card_profile" : "from_profile";
        frag.startActivity(PutongApp.services.feed.createAlbumIntent(frag.act(), frag.userId, source, -1, null, 2));
    }

    /**
     * Opens the media picker at index 0 with the mug-shot flag cleared, once, when requested by
     * arguments. It returns true in every case.
     */
    public static Boolean onContentReady(NewProfileFrag frag) {
        if (frag.openMediaPicker) {
            NewProfileAct act = (NewProfileAct) frag.act();
            act.mugShotAlert = false;
            act.selectedIndex = 0;
            act.showMediaPicker(1, false, true, true);
            frag.openMediaPicker = false;
        }
        return true;
    }

    /**
     * Parses the raw tag config JSON and publishes sConfig only after the whole read succeeds. On
     * IOException the error is reported and sConfig stays null, so a later own-profile create
     * starts the load again.
     */
    public static void loadTagConfig() {
        try {
            JsonAdapter<TagConfig> adapter = TagConfig.ADAPTER;
            InputStream stream = AppContextHolder.context.getResources().openRawResource(Res.raw.tag_config);
            StreamReader reader = JsonAdapter.readerFactory().open(stream);
            reader.begin();
            Object config = adapter.read(reader, "");
            reader.close();
            sConfig = (TagConfig) config;
        } catch (IOException e) {
            AppContextHolder.instance.report(e);
        }
    }

    public static List userLabels(UserProfile7 user) {
        return user.labels;
    }

    public static Boolean shouldShowLabels(List labels) {
        return AbTestUtils.showAuditLabel();
    }

    /**
     * Shows the audit label only when the labels contain the audit value, using either the new
     * background drawable or a fixed colour depending on the style flag.
     */
    public static void showAuditLabel(NewProfileFrag frag, List labels) {
        if (labels.contains(Label.audit)) {
            frag.auditLabel.setVisibility(View.VISIBLE);
            if (Flags.useNewLabelStyle()) {
                frag.auditLabel.setBackground(frag.act().getResources().getDrawable(Res.drawable.audit_label_bg));
            } else {
                frag.auditLabel.setBackgroundColor(Color.parseColor("#52aeff"));
            }
        } else {
            frag.auditLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The following handlers take their callback argument and do nothing. isTrue is the identity
     * used by the self-stream filter.
     */
    public static void onSaveFailedConfirm() {}

    public static void onUglyAlertAction() {}

    public static void onTagLinesChanged(int lines) {}

    public static void ignoreAlbumError(Throwable e) {}

    public static Boolean isTrue(Boolean value) {
        return value;
    }

    public static void ignoreUsersError(Throwable e) {}

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    /**
     * Pager adapter over currentUser's media. Each page is its own view object, tagged with its
     * position and clicked through to the fragment's onClick.
     */
    public final class PhotoAdapter extends MediaPagerBase {
        List<Media> items = new ArrayList<>();
        /**
         * Number of upcoming getItemPosition calls that must report a page as removed. renderPages
         * sets it to the old page count before swapping items.
         */
        int pendingRemovals = 0;

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object createItem(ViewGroup view, int position) {
            AnimGroup mediaView = (AnimGroup) LayoutInflater.from(act()).inflate(Res.layout.profile_media_page, view, false);
            ((VideoPlayer) mediaView.media.surface.player).setListener(null);
            mediaView.setFillMode(true);
            mediaView.bind(items.get(position), false);
            mediaView.setOnClickListener(NewProfileFrag.this);
            mediaView.setTag(Integer.valueOf(position));
            mediaView.setPivotX(0.0f);
            mediaView.setPivotY(0.0f);
            view.addView(mediaView);
            if (position == viewPager.currentPosition && shouldAnimate && !isSelf && UiConfig.isAutoPlayEnabled()) {
                mediaView.play();
            }
            return mediaView;
        }

        @Override
        public final void removeItem(ViewGroup container, int position, Object object) {
            if (position == viewPager.currentPosition) {
                Playback.release(viewPager, false);
            }
            container.removeView((View) object);
        }

        @Override
        public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public final int getItemPosition(Object object) {
            // Force recreation of the old pages after the items were replaced
            if (pendingRemovals > 0) {
                pendingRemovals--;
                // -2 is the pager-adapter value for a page that no longer exists, so the pager
                // destroys the old page and asks createItem for a new one.
                return -2;
            }
            return super.getItemPosition(object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Copies gestures that begin over the pager to the header layout while the body scroll view
     * handles them normally.
     */
    final class TouchListener implements ProfileScrollView.DispatchTouchListener {
        /**
         * Whether the last event was forwarded to the header, exposed through isConsumed.
         */
        boolean consumed;
        boolean tracking;

        private TouchListener() {
        }

        @Override
        public final boolean onDispatch(MotionEvent motionEvent) {
            // A gesture is claimed when it is already being tracked, or when its first event
            // (action 0) lands inside the pager's vertical band. Once claimed, every later event
            // is copied to the header until an action 1 or 3 event ends tracking. The method always
            // returns false, so normal dispatch to the scroll view goes on whether or not the
            // header also received the event.
            this.consumed = (this.tracking || (motionEvent.getAction() == 0 && isTouchInside(motionEvent))) ? true : false;
            if (this.consumed) {
                this.tracking = true;
                // Errors thrown by the header's touch handling are reported and swallowed, so
                // dispatch to the scroll view still goes on.
                try {
                    nestedScroll.onTouchEvent(motionEvent);
                } catch (Exception e) {
                    AppContextHolder.instance.report(new Exception("NewProfileFrag dispatchTouchEvent" + e.getMessage(), e));
                }
            }
            // 1 and 3 are MotionEvent's ACTION_UP and ACTION_CANCEL. Tracking ends after the check
            // above, so the ending event itself still reaches the header.
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                this.tracking = false;
            }
            return false;
        }

        @Override
        public final boolean isConsumed() {
            return this.consumed;
        }
    }
}
