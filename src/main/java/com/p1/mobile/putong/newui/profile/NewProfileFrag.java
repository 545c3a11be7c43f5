/*
 * Shows one user's profile page: either the signed-in account's own profile, where the
 * description, tags and answers can be edited, or another user's, with swipe buttons added when
 * showButtons is set. newInstance packs the user id and flags into arguments, onPreCreateView
 * turns them into isOwnProfile, showButtons and from, createView finds every view by its child
 * position, and onViewReady removes or wires views for the chosen mode. Hooks added in the
 * constructor start the data streams: loadProfile hands profileUser and myUser to bindProfileData,
 * which fills the photo pager and calls bindUser, while loadMoments fills the album grid. On the
 * own profile, edits go into editingUser, a copy of profileUser, and submitProfileEdit saves only
 * the difference. The static sDefaultConfig is loaded once in the background, shared by all
 * instances, and must be present before any edit dialog opens.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.vip.MemberAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.report.ReportAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import app.model.AbFeatureGate;
import app.model.AccountInfo;
import app.model.Dialog2;
import app.model.AvatarView;
import app.model.BasicLinearLayout;
import app.model.ChatState;
import app.model.CollectionUtils;
import app.model.ColorUtils;
import app.model.ColorUtils2;
import app.model.ContainerView;
import app.model.CopyableTextRow;
import app.model.DialogDismissRunnable;
import app.model.DialogKeyController;
import app.model.PopupDialogs;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.FaceVerifyHelper;
import app.model.FollowStatus2;
import app.model.Gender;
import app.model.IconCircleView;
import app.model.Label;
import app.model.EventType2;
import app.model.LoadingView;
import app.model.Media;
import app.model.MediaGridView;
import app.model.MediaPlayerView;
import app.model.MomentPost;
import app.model.MomentsResult;
import app.model.NetworkUtil;
import app.model.TrackingEvent;
import app.model.PagerAdapterBase;
import app.model.Pair3;
import app.model.CardPager;
import app.model.PostType;
import app.model.UserProfile6;
import app.model.ProfileScrollLayout;
import app.model.ProfileScrollView;
import app.model.ProfileTextUtils;
import app.model.TextFormatter;
import app.model.ProfileUi;
import app.model.PutongApp;
import app.model.Question2;
import app.model.Reflector;
import app.model.RootLayout;
import app.model.RoundButton;
import app.model.NoOpActionHolder;
import app.model.SaveResult;
import app.model.ScrollInterceptFrame;
import app.model.ScrollNotifyingView;
import app.model.ScrollableContainer;
import app.model.SectionLayout;
import app.model.SignatureRowView;
import app.model.SpannableTextView;
import app.model.SurveyAnswer;
import app.model.SwipeCardView2;
import app.model.SwitchStateChecker;
import app.model.TagConfig;
import app.model.UiHandler;
import app.model.Triple;
import app.model.UiExperiment;
import app.model.UiFlags;
import app.model.AccountTag;
import app.model.UserSession;
import app.model.UserProfile7;
import app.model.VerificationModel;
import app.model.VerificationStatus;
import app.model.VipHelper;
import app.model.ViewUtils;
import app.model.dWB;
import app.model.dWE;
import app.model.dWY;
import app.model.dWe;
import app.model.dWz;
import app.model.dXF;
import app.model.dXc;
import app.model.dXg;
import app.model.dXn;
import app.model.dXr;
import app.model.NextOnlySubscriber;
import app.model.dZw;
import app.model.PlaceholderImageHierarchy;
import app.model.DraweeImageHierarchy;
import app.model.Priority2;

import v.VPagerCircleIndicator;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Profile frag
 */
public class NewProfileFrag extends PutongFrag implements View.OnClickListener,
    ViewPager.OnPageChangeListener {

  private static final String TAG = "NewProfileFrag";

  /**
   * Request code that report() passes to startActivityForResult; onActivityResult in this class
   * reacts only to 4385, not to this value.
   */
  public static int reportRequestCode = 100;
  /**
   * Static, so it is shared by every instance and loaded at most once per process by
   * initAuditBadge through loadTagConfig. Until it is set, onEditableClick ignores every edit
   * click, and buildTagListDialog reads its tag options from it.
   */
  private static TagConfig sDefaultConfig;
  /**
   * Resolved once, when the class loads, through Reflector on the support Toolbar class.
   */
  public static Field menuViewField = new Reflector(Toolbar.class).field("mMenuView");

  /**
   * Value of the "from" argument. "home_card" turns off autoplay and keeps the chat bar hidden,
   * "personal_photo_album" switches loadProfile to the own-user stream, and the ugly-alert values
   * pick tracking events in onProfileSaved.
   */
  String from;
  /**
   * The user being shown; null until loadProfile delivers it, and while it is null a RESUME event
   * shows the loading view instead of the content.
   */
  public UserProfile7 profileUser;
  public RootLayout rootView;
  public RoundButton footerRight;
  public LinearLayout verifyBlock;
  public RoundButton footerLeft;
  /**
   * The signed-in user, used to decide whether the verification banner and badge invite this
   * viewer to verify.
   */
  public UserProfile7 myUser;
  public ContainerView verifyButton;
  public LinearLayout profileActionRow;
  /** profileActionRow under the name the card transition reads. */
  public LinearLayout profileLikeLayout;
  public View topSpacer;
  public VPagerCircleIndicator pageIndicator;
  /**
   * True when the user_id argument equals the account's user id; it decides which views
   * onViewReady removes and whether editing is offered.
   */
  boolean isOwnProfile;
  public BasicLinearLayout interestsContainer;
  public SpannableTextView tagsView;
  public EmoticonTextView descriptionText;
  public EmoticonTextView interestOne;
  public EmoticonTextView interestTwo;
  public ContainerView interestIcon;
  public RelativeLayout verificationBanner;
  public RelativeLayout actionBanner;
  public EmoticonTextView interestThree;
  public LinearLayout mediaContainer;
  public RelativeLayout mediaHeader;
  public ContainerView verificationBannerIcon;
  public EmoticonTextView verificationBannerText;
  public ContainerView verificationBannerArrow;
  public MediaGridView mediaGrid;
  public EmoticonTextView tagHint;
  public EmoticonTextView mediaTitle;
  public EmoticonTextView mediaCount;
  public SectionLayout descriptionTracker;
  public AvatarView bioAvatar;
  public EmoticonTextView bioText;
  public BasicLinearLayout bioContainer;
  public ContainerView descriptionEditIcon;
  public EmoticonTextView bioHint;
  public EmoticonTextView tagTitle;
  public SectionLayout infoContainer;
  public ContainerView tagsAddButton;
  public EmoticonTextView bioSubText;
  public EmoticonTextView tagCount;
  public ProfileScrollView scrollContainer;
  public ProfileScrollLayout tabLayout;
  public CardPager photoPager;
  public LoadingView loadingView;
  public ScrollableContainer parallaxHeader;
  public LinearLayout contentColumn;
  public LinearLayout headerContainer;
  public EmoticonTextView auditBadge;
  public ScrollInterceptFrame scrollInterceptor;
  public EmoticonTextView separatorText;
  public EmoticonTextView ageText;
  public EmoticonTextView nameText;
  public ContainerView vipIcon;
  public EmoticonTextView optionalText;
  public EmoticonTextView reportButton;
  public RelativeLayout bottomBar;
  public EmoticonTextView optionalHint;
  public View bottomBar2;
  public RoundButton chatButton;
  public RoundButton footerMiddle;
  public RelativeLayout chatBar;
  public FrameLayout bottomFrame;
  public IconCircleView bottomIcon;
  // The same views under the names the card and super like transitions read: the name, the
  // swipe bar and its right, left and middle buttons, the scrolling content and the bar above the
  // swipe bar.
  public EmoticonTextView nameView;
  public RelativeLayout buttonBar;
  public RelativeLayout actionBarView;
  public RoundButton rightButton;
  public RoundButton rightIcon;
  public RoundButton leftButton;
  public RoundButton leftIcon;
  public RoundButton editButton;
  public ProfileScrollLayout infoLayout;
  public View bottomLayout;
  /** The name row, the chat bar and the bottom frame, as the card transitions move them. */
  public View titleView;
  public View footerView;
  public View bottomView;
  /**
   * Copy of profileUser that edits are written into, on the own profile only. submitProfileEdit
   * diffs it against profileUser, onSaveInstanceState stores it, and onEditableClick does nothing
   * while it is null.
   */
  public UserProfile7 editingUser;
  /**
   * Rebuilt in each onViewReady and cleared in onReleaseView; bindProfileData replaces its list.
   */
  public PhotoAdapter pagerAdapter;
  /**
   * From the user_id argument; "-1" hides the report button, and onPreCreateView needs it non-null
   * because it calls equals on it.
   */
  String userId;
  private Handler handler = new Handler();
  /**
   * Cleared only for the "home_card" source; only instantiateItem reads it, while onPageSelected
   * checks isOwnProfile and ProfileUi alone.
   */
  private boolean autoPlayEnabled = true;
  /**
   * True for the card mode with left, super like and right buttons; when false, onViewReady
   * removes the swipe bar and nulls its fields.
   */
  boolean showButtons = false;
  /**
   * One-shot request: openMediaPickerIfRequested launches the picker once and then clears this
   * flag.
   */
  boolean openMediaPicker = false;
  /**
   * Set when restoreState rebuilt editingUser from saved state, false when saved state held none.
   */
  boolean editingFromBundle;
  /**
   * Screen position of the photo pager. Index 1 holds y, and isInPhotoPager fills it only while y
   * is still 0, so the first nonzero top is kept.
   */
  int[] pagerLocation;
  /**
   * Gets the fragment's hidden changes through onHiddenChanged, with a page name and a lifecycle
   * stream taken from this fragment.
   */
  private TrackingEvent hiddenChangeListener;

  // ------------------------ Bind UI ------------------------
  public NewProfileFrag() {
    // Each hook reads fields such as isOwnProfile and userId, which are set only in
    // onPreCreateView from the arguments, and newInstance attaches those after this constructor
    // has returned.
    addCreateHook(bundle -> initAuditBadge(this, bundle));
    addCreateHook(bundle -> initTitle(this, bundle));
    editingFromBundle = false;
    pagerLocation = new int[2];

    // Per addViewHooks, initMenuAndTags runs when the view is created and prefetchOtherPictures
    // when it is destroyed.
    addViewHooks(bundle -> initMenuAndTags(this, bundle), () -> prefetchOtherPictures(this));

    addCreateHook(bundle -> restoreState(this, bundle));

    // onLifecycleEvent acts only on RESUME: it records which kind of profile was shown and shows
    // the loading view while no profile has arrived.
    observeLifecycle().ॱˋ(event -> onLifecycleEvent(this, event));

    addCreateHook(bundle -> loadMoments(this, bundle));

    addCreateHook(bundle -> loadProfile(this, bundle));

    // This block is set up only when verification is enabled. isTrue returns the Boolean unchanged
    // and is the predicate given to dWY, so the own-profile flag itself decides whether a value
    // goes on to delayVerificationRefresh and refreshVerification. refreshVerification reloads
    // verification for the signed-in account, not for userId.
    if (AbFeatureGate.isVerificationEnabled()) {
      dWe source = dWe.ˎ(new BindingOnSubscribe(this, (Func0<Object>) () -> observeIsOwnProfile(this)));
      dWY filtered = new dWY<>(source, own -> isTrue((Boolean) own));
      new dWe<>(dZw.ˊ(filtered))
          .ˏ(own -> delayVerificationRefresh((Boolean) own))
          .ॱˋ(tick -> refreshVerification((Long) tick));
    }

    // The page name and hidden state are read each time they are asked for, so they follow
    // isOwnProfile as set later in onPreCreateView rather than its false value at construction.
    hiddenChangeListener = new TrackingEvent(new TrackingEvent.Source() {
      @Override
      public final String pageName() {
        return NewProfileFrag.this.isOwnProfile ? "profile_owner" : "profile_guest";
      }

      @Override
      public final dWe<EventType2> events() {
        // Builds the event stream from lifecycleEvents.jWN passed through the dXn operator, the
        // same pattern initAuditBadge uses with dXr.
        dWe lifecycle = NewProfileFrag.this.lifecycleEvents;
        dXn operator = dXn.Gm();
        dXc lifted = new dXc<>(lifecycle.jWN, operator);
        return new dWe<>(dZw.ˊ(lifted));
      }

      @Override
      public final boolean isPageHidden() {
        return NewProfileFrag.this.isHidden();
      }
    });
  }

  /**
   * The bundle keys here must match those read in onPreCreateView. userId must not be null,
   * because onPreCreateView calls equals on it.
   */
  public static NewProfileFrag newInstance(String userId, boolean showButtons, boolean isEdit,
      String from, boolean openMediaPicker) {
    NewProfileFrag frag = new NewProfileFrag();
    Bundle bundle = new Bundle();
    bundle.putString("user_id", userId);
    bundle.putBoolean("is_edit", isEdit);
    bundle.putBoolean("show_buttons", showButtons);
    bundle.putString("from", from);
    bundle.putBoolean("open_media_picker", openMediaPicker);
    frag.setArguments(bundle);
    return frag;
  }

  /**
   * Drops every view reference after super, so callbacks that can still arrive afterwards must
   * null-check the views they use, as onPageScrollStateChanged does with scrollContainer.
   */
  @Override
  public final void onReleaseView() {
    super.onReleaseView();
    rootView = null;
    loadingView = null;
    parallaxHeader = null;
    photoPager = null;
    pageIndicator = null;
    verifyBlock = null;
    verifyButton = null;
    scrollContainer = null;
    tabLayout = null;
    scrollInterceptor = null;
    topSpacer = null;
    headerContainer = null;
    contentColumn = null;
    auditBadge = null;
    profileActionRow = null;
    nameText = null;
    separatorText = null;
    ageText = null;
    vipIcon = null;
    interestOne = null;
    interestIcon = null;
    interestTwo = null;
    interestThree = null;
    actionBanner = null;
    verificationBanner = null;
    verificationBannerIcon = null;
    verificationBannerArrow = null;
    verificationBannerText = null;
    mediaContainer = null;
    mediaHeader = null;
    mediaTitle = null;
    mediaCount = null;
    mediaGrid = null;
    descriptionTracker = null;
    tagHint = null;
    descriptionEditIcon = null;
    descriptionText = null;
    bioContainer = null;
    bioHint = null;
    bioAvatar = null;
    bioText = null;
    bioSubText = null;
    interestsContainer = null;
    tagTitle = null;
    tagCount = null;
    tagsAddButton = null;
    tagsView = null;
    infoContainer = null;
    optionalHint = null;
    optionalText = null;
    reportButton = null;
    bottomBar2 = null;
    bottomBar = null;
    footerLeft = null;
    footerMiddle = null;
    footerRight = null;
    chatBar = null;
    chatButton = null;
    bottomFrame = null;
    bottomIcon = null;
    nameView = null;
    buttonBar = null;
    actionBarView = null;
    rightButton = null;
    rightIcon = null;
    leftButton = null;
    leftIcon = null;
    editButton = null;
    infoLayout = null;
    bottomLayout = null;
    titleView = null;
    footerView = null;
    bottomView = null;
    pagerAdapter = null;
  }

  @Override
  public final void onPreCreateView(Bundle savedInstanceState) {
    // Every argument is read before super.onPreCreateView runs.
    userId = getArguments().getString("user_id");
    // A missing user_id argument makes this equals call throw a NullPointerException.
    isOwnProfile = userId.equals(PutongApp.accountManager.getUserId());
    showButtons = getArguments().getBoolean("show_buttons");
    from = getArguments().getString("from");
    // No auto play inside the home card
    if ("home_card".equals(from)) {
      autoPlayEnabled = false;
    }
    openMediaPicker = getArguments().getBoolean("open_media_picker");
    super.onPreCreateView(savedInstanceState);
  }

  /**
   * Runs after createView has assigned every field, so all views are non-null at the start of this
   * method.
   */
  @Override
  public final void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // The own profile loses the bio, report and chat views; another user's profile loses the
    // bottom frame, whose icon opens the profile editor.
    if (isOwnProfile) {
      ViewUtils.remove(bioContainer);
      ViewUtils.remove(reportButton);
      ViewUtils.remove(chatButton);
    } else {
      ViewUtils.remove(bottomFrame);
    }

    // scrollContainer sends its vertical offset t to parallaxHeader.setScroll through
    // onContentScrolled.
    scrollInterceptor.content = parallaxHeader;
    scrollContainer.scrollListener = (view, l, t, oldl, oldt) ->
        onContentScrolled(this, (ScrollNotifyingView) view, l, t, oldl, oldt);

    headerContainer.setBackgroundColor(Color.WHITE);
    ((LinearLayout.LayoutParams) pageIndicator.getLayoutParams()).gravity =
        showButtons ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL;

    // Without swipe buttons the bar and every alias of its buttons are nulled here, so any later
    // use of them must first check showButtons, as the click wiring below and bindUser do.
    if (!showButtons) {
      ViewUtils.remove(bottomBar);
      ViewUtils.setVisible(bottomBar2, false);
      bottomBar = null;
      footerRight = null;
      footerMiddle = null;
      footerLeft = null;
      buttonBar = null;
      actionBarView = null;
      rightButton = null;
      rightIcon = null;
      editButton = null;
      leftButton = null;
      leftIcon = null;
    } else {
      // Only card mode sets tab indices 0, 1 and 2 on the scroll layout.
      tabLayout.tabIndices = new int[] {0, 1, 2};
    }

    if (userId.equals("-1")) {
      reportButton.setVisibility(View.GONE);
    }

    // top 3 tags
    tagsView.setMaxLines(3, lines -> ignoreLineCount(lines));
    if (isOwnProfile) {
      // own profile
      final View target = interestsContainer;
      // The picker offers sDefaultConfig.tags through configTags, and the chosen values are saved
      // as labels of category "personality".
      dWz showPicker = () -> showTagPicker(this, config -> configTags((TagConfig) config),
          2131690862, "personality");
      // onEditableClick opens the picker only when sDefaultConfig and editingUser are both
      // non-null.
      target.setOnClickListener(v -> onEditableClick(this, target, showPicker, v));

      // The description editor is multi-line with a limit of 5 lines and 500 characters. The first
      // string becomes the dialog title and the second its hint, and it is prefilled from
      // profileUser.description. onDescriptionChanged trims the result into editingUser and saves
      // it.
      setupEditable(
          descriptionTracker,
          true,
          true,
          getString(2131690803),
          5,
          500,
          getString(2131690804),
          text -> onDescriptionChanged(this, text),
          () -> currentDescription(this));

    } else {
      // other people's profile
      CollectionUtils.forEach(CollectionUtils.listOf(new BasicLinearLayout[] {interestsContainer}),
          layout -> bindTagsClick(this, layout));
    }

    pagerAdapter = new PhotoAdapter();
    photoPager.setAdapter(pagerAdapter);

    // Touches on scrollContainer are passed to TouchDispatcher, which forwards gestures that begin
    // on the photo band to parallaxHeader.
    scrollContainer.setOnDispatchTouchEventListener(new TouchDispatcher());

    // These listeners are set only in card mode, since otherwise the buttons were nulled above.
    if (showButtons) {
      footerRight.setOnClickListener(v -> swipeRight(this, v));
      footerLeft.setOnClickListener(v -> swipeLeft(this, v));
      footerMiddle.setOnClickListener(v -> superLike(this, v));
    }

    mediaContainer.setOnClickListener(v -> openAlbum(this, v));

    bottomIcon.setOnClickListener(v -> editProfile(this, v));

    profileActionRow.setOnClickListener(v -> openBasicInfo(this, v));

    reportButton.setOnClickListener(v -> report(this, v));

    chatButton.setOnClickListener(v -> openChat(this, v));
  }

  /**
   * Saves the edits on the own profile. It copies editingUser and profileUser, clears the snapshot
   * on the new copy, and asks diff for what changed. A null diff means nothing changed, so nothing
   * is sent. On success onProfileSaved gets the diff and oldUp, so it can compare the first photo
   * with the state before the edit; on failure an error dialog is shown.
   */
  public final void submitProfileEdit() {
    UserProfile7 newUp = editingUser.copy();
    UserProfile7 oldUp = profileUser.copy();
    newUp.snapshot = null;
    UserProfile7 u = newUp.diff(profileUser);
    if (u != null) {
      PutongApp.models.users.save(UserProfile7.JSON.toJson(u), false)
          .ˊ(result -> onProfileSaved(this, u, oldUp, result),
              e -> onProfileSaveFailed(this, e));
    }
  }

  // ------------------------ Pager and touch listeners ------------------------

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * The indicator forwards page changes here, because bindProfileData registers this fragment as
   * its listener.
   */
  @Override
  public final void onPageSelected(int position) {
    // MediaPlayerView.applyToViews with false is applied to every child of the pager before the
    // newly selected page is considered.
    MediaPlayerView.applyToViews(photoPager, false);
    // findPlayer finds the page only while its view is still attached to the pager, so a null
    // result plays nothing.
    MediaPlayerView player = pagerAdapter.findPlayer(position);
    if (player != null && !isOwnProfile && ProfileUi.isAutoPlayEnabled()) {
      player.play();
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // allow or not allow parent container to intercept touch event
    if (scrollContainer != null) {
      // While the pager is dragging or settling, the scroll view's parent is told not to intercept
      // touches, so a horizontal photo swipe is not taken over as a vertical scroll; at
      // SCROLL_STATE_IDLE interception is allowed again.
      scrollContainer.requestDisallowInterceptTouchEvent(state != ViewPager.SCROLL_STATE_IDLE);
    }
  }

  /**
   * Pages of the photo pager, one MediaPlayerView per Media. pictures is replaced wholesale by
   * bindProfileData, and pendingRemovals makes the pager drop its old pages when that happens.
   */
  public final class PhotoAdapter extends PagerAdapterBase {

    /**
     * After bindProfileData this is the same list object as profileUser.mediaList, not a copy.
     */
    List<Media> pictures;
    /**
     * Number of getItemPosition calls that will still answer POSITION_NONE; bindProfileData sets
     * it to the old page count just before swapping the data.
     */
    int pendingRemovals;

    PhotoAdapter() {
      pictures = new ArrayList<>();
      pendingRemovals = 0;
    }

    /**
     * viewAt, getViewAt and getItemView all return findPlayer's result.
     */
    public final MediaPlayerView viewAt(final int position) {
      return findPlayer(position);
    }

    public final MediaPlayerView getViewAt(final int position) {
      return findPlayer(position);
    }

    public final MediaPlayerView getItemView(final int position) {
      return findPlayer(position);
    }

    /**
     * Matches by the Integer tag that instantiateItem sets to the page position. Only pages
     * currently attached to photoPager can be found; for any other position it returns null.
     */
    public final MediaPlayerView findPlayer(final int position) {
      for (int i = 0; i < photoPager.getChildCount(); i++) {
        Object tag = photoPager.getChildAt(i).getTag();
        if (tag instanceof Integer && ((Integer) tag).intValue() == position) {
          return (MediaPlayerView) photoPager.getChildAt(i);
        }
      }
      return null;
    }

    @Override
    public final int getCount() {
      return pictures.size();
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
      // A null image hierarchy throws a NullPointerException at once, before the page is added to
      // the container.
      MediaPlayerView player = (MediaPlayerView) LayoutInflater.from(act())
          .inflate(2131427931, container, false);
      DraweeImageHierarchy hierarchy = player.imageView.holder.hierarchy;
      if (hierarchy == null) {
        throw new NullPointerException();
      }
      ((PlaceholderImageHierarchy) hierarchy).ˎ(null);

      player.configure(true, true);
      player.bind(pictures.get(position));
      player.setOnClickListener(NewProfileFrag.this);
      // The position tag is what findPlayer matches; a pivot of 0,0 makes scaling and rotation of
      // the page anchor at its top-left corner.
      player.setTag(position);
      player.setPivotX(0);
      player.setPivotY(0);
      container.addView(player);

      // A page is played on creation only when its position equals photoPager.ᶪᐝ, autoplay is on
      // for this source, the profile is someone else's and ProfileUi allows autoplay.
      if (position == photoPager.ᶪᐝ && autoPlayEnabled && !isOwnProfile
          && ProfileUi.isAutoPlayEnabled()) {
        player.play();
      }

      return player;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position,
        final Object object) {
      final View view = (View) object;

      // applyToViews with false runs on the pager only when the destroyed position equals
      // photoPager.ᶪᐝ; the view is removed in every case.
      if (position == photoPager.ᶪᐝ) {
        MediaPlayerView.applyToViews(photoPager, false);
      }

      container.removeView(view);
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
      return view == object;
    }

    @Override
    public final void notifyDataSetChanged() {
      super.notifyDataSetChanged();
    }

    /**
     * Each call made while the counter is positive uses up one unit and returns POSITION_NONE, so
     * the pager rebuilds that page with the new data. For example, with 3 old pages
     * bindProfileData sets the counter to 3, the next three calls return POSITION_NONE, and later
     * calls go to the base class.
     */
    @Override
    public final int getItemPosition(final Object object) {
      // force existing pages to be recreated after the data was replaced
      if (pendingRemovals > 0) {
        pendingRemovals--;
        return PagerAdapter.POSITION_NONE;
      } else {
        return super.getItemPosition(object);
      }
    }
  }

  /**
   * Splits a tap on a photo page into three zones by touchX. A touchX of -1 counts as a center
   * tap. For a width of 800, width/8 is 100 with integer division and 5*800/5.7 is about 701.75.
   * So 50 goes to the previous photo, 400 is a center tap and 750 goes to the next photo. A center
   * tap opens the profile editor on the own profile and finishes the activity on anyone else's.
   */
  @Override
  public void onClick(final View v) {

    // The cast assumes this listener is attached only to photo pages, which instantiateItem does.
    MediaPlayerView media = (MediaPlayerView) v;
    int click = -100;
    if (media.touchX == -1 || media.touchX >= media.getWidth() / 8) {
      if (media.touchX <= (5 * media.getWidth()) / 5.7) {
        click = 0;
      } else {
        click = 1;
      }
    } else {
      click = -1;
    }
    // A left tap on the first photo or a right tap on the last one does nothing.
    if (click == -1 && photoPager.ᶪᐝ > 0) {
      photoPager.setCurrentItem(photoPager.ᶪᐝ - 1);
    } else if (click == 1 && photoPager.ᶪᐝ < pagerAdapter.getCount() - 1) {
      photoPager.setCurrentItem(photoPager.ᶪᐝ + 1);
    } else if (click == 0) {
      if (isOwnProfile) {
        startActivity(
            ProfileEditAct.newIntent(act(), userId, "profile_frag_picture", false));
      } else {
        act().finish();
      }
    }
  }

  /**
   * Forwards a whole gesture to parallaxHeader when it starts with ACTION_DOWN inside the photo
   * pager band. Later events of that gesture are forwarded wherever they land, until ACTION_UP or
   * ACTION_CANCEL.
   */
  final class TouchDispatcher implements ProfileScrollView.OnDispatchTouchEventListener {

    /**
     * Answer to isTouchConsumed: whether the last event was forwarded to parallaxHeader.
     */
    boolean consumed;
    /**
     * True from a qualifying ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so a drag that leaves
     * the photo band stays with parallaxHeader.
     */
    boolean active;

    private TouchDispatcher() {
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {
      if (active || (ev.getAction() == MotionEvent.ACTION_DOWN && isInPhotoPager(ev))) {
        consumed = true;
        active = true;
        try {
          // An exception from the header is reported with the message prefixed and then swallowed,
          // so the event still reaches the scroll view.
          parallaxHeader.onTouchEvent(ev);
        } catch (Exception e) {
          PutongApp.errorReporter.report(
              new Exception("NewProfileFrag dispatchTouchEvent" + e.getMessage(), e));
        }
      } else {
        consumed = false;
      }

      // Reset only after forwarding, so the closing ACTION_UP or ACTION_CANCEL itself still
      // reaches parallaxHeader.
      if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
        active = false;
      }
      // Returns false for every event; the only trace of forwarding is consumed, read through
      // isTouchConsumed.
      return false;
    }

    @Override
    public final boolean isTouchConsumed() {
      return consumed;
    }
  }

  /**
   * The band's top is the pager's first nonzero screen y, kept in pagerLocation, while its bottom
   * is the current y plus the height. For example, with a kept top of 200, a current y of -300 and
   * a height of 900, the bottom is 600 and raw y from 200 to 600 counts. Once the bottom moves
   * above the kept top, no touch counts.
   */
  final boolean isInPhotoPager(MotionEvent ev) {
    int[] lc = new int[2];
    if (pagerLocation[1] == 0) {
      photoPager.getLocationOnScreen(pagerLocation);
    }
    photoPager.getLocationOnScreen(lc);

    int top = pagerLocation[1];
    int bottom = lc[1] + photoPager.getHeight();

    if (bottom < top) {
      return false;
    }

    return ev.getRawY() <= bottom && ev.getRawY() >= top;
  }

  // ------------------------ end Pager and touch listeners ------------------------

  // ------------------------ Profile presentation ------------------------

  private void bindProfileData() {
    scrollContainer.setVisibility(View.VISIBLE);
    if (parallaxHeader != null) {
      parallaxHeader.setVisibility(View.VISIBLE);
    }
    loadingView.setVisibility(View.INVISIBLE);

    // preload pictures, only the first one when not on wifi
    if (NetworkUtil.isWifiConnected()) {
      CollectionUtils.forEach(CollectionUtils.withIndex(profileUser.mediaList),
          pair -> prefetchPicture((Pair3) pair));
    } else {
      PutongApp.imageLoader.prefetch(profileUser.mediaList.get(0).largeImage().source(),
          Priority2.HIGH);
    }

    // The count must be taken from the old list before it is replaced, so that
    // notifyDataSetChanged drops exactly the old pages.
    pagerAdapter.pendingRemovals = pagerAdapter.getCount();
    pagerAdapter.pictures = profileUser.mediaList;
    pagerAdapter.notifyDataSetChanged();
    pageIndicator.setViewPager(photoPager, photoPager.ᶪᐝ);
    pageIndicator.setOnPageChangeListener(this);
    pageIndicator.invalidate();
    // The indicator is shown only when there are at least two photos.
    ViewUtils.setVisibleOrInvisible(pageIndicator, profileUser.mediaList.size() > 1);

    if (isOwnProfile) {
      // A fresh copy replaces editingUser on every delivery, including one that restoreState
      // rebuilt from saved state.
      editingUser = profileUser.copy();
      bindUser(editingUser);
    } else {
      bindUser(profileUser);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the own profile sets editingUser, so only it saves state here. An IOException is
    // swallowed, and the bundle then simply has no "editing_user_new" entry.
    if (editingUser != null) {
      try {
        // Lets the compiler accept the IOException catch below.
        if (false) {
          throw (IOException) null;
        }
        outState.putByteArray("editing_user_new", UserProfile7.BYTES.toBytes(editingUser));
      } catch (IOException e) {
      }
    }
  }

  /**
   * Fills the header, interest lines, badges, banners, description, tags, answer rows and chat bar
   * from one user. restoreState can call it before any profile has loaded, with the copy taken
   * from saved state.
   */
  private void bindUser(UserProfile7 user) {
    nameText.setText(user.name);
    reportButton.setText(getString(2131689506) + " " + user.name);
    separatorText.setText(", ");
    ageText.setText(String.valueOf(user.age));
    // Ages of female users get one color and all other genders, including null, the other.
    ageText.setTextColor(
        user.gender == Gender.female ? Color.parseColor("#ff497a") : Color.parseColor("#52acf0"));

    UserProfile6 details = user.profile;
    if (user.isVip()) {
      vipIcon.setVisibility(View.VISIBLE);
    } else {
      vipIcon.setVisibility(View.GONE);
    }

    List<String> customInterests = ProfileTextUtils.infoLines(act(), user);
    // Fewer than two info lines clears all three interest views. With exactly two, the third is
    // hidden. The verified icon shows only when the career info is both visible and verified.
    if (customInterests.size() > 1) {
      if (user.profile.careerInfo.visible) {
        interestOne.setText(customInterests.get(0));
        interestTwo.setText(customInterests.get(1));
        if (user.profile.careerInfo.verified) {
          interestIcon.setVisibility(View.VISIBLE);
        } else {
          interestIcon.setVisibility(View.GONE);
        }
      } else {
        interestOne.setText(customInterests.get(0));
        interestTwo.setText(customInterests.get(1));
        interestIcon.setVisibility(View.GONE);
      }

      if (customInterests.size() > 2) {
        interestThree.setVisibility(View.VISIBLE);
        interestThree.setText(customInterests.get(2));
      } else {
        interestThree.setVisibility(View.GONE);
      }
    } else {
      interestOne.setText(null);
      interestTwo.setText(null);
      interestThree.setVisibility(View.GONE);
      interestThree.setText(null);
      interestIcon.setVisibility(View.GONE);
    }

    ViewUtils.setVisible(verifyBlock, user.isVerified());
    // The badge is wired whether or not it is shown; onVerifiedBadgeClick picks the dialog by
    // myUser and the pending status.
    verifyBlock.setOnClickListener(v -> onVerifiedBadgeClick(this, v));
    bindVerificationBanner();

    // The verification banner takes precedence. The action banner shows only when that banner is
    // not visible and the user is a VIP or the profile is the viewer's own (the && binds before
    // the ||).
    if (ViewUtils.isVisible(verificationBanner)) {
      ViewUtils.setVisible(actionBanner, false);
    } else if (user != null && user.isVip() || isOwnProfile) {
      actionBanner.setVisibility(View.VISIBLE);
      actionBanner.setOnClickListener(v -> onVipBannerClick(this, v));
    } else {
      actionBanner.setVisibility(View.GONE);
    }
    mediaCount.setVisibility(View.GONE);

    descriptionText.setText(user.description);
    // The description section shows only when the bound text is non-empty.
    ViewUtils.setVisible(descriptionTracker, !(descriptionText.getText() == null)
        && !(descriptionText.length() <= 0));

    List<Label> labels = user.profile.tags;
    if (labels.isEmpty()) {
      interestsContainer.setVisibility(View.GONE);
    } else {
      tagCount.setText(String.valueOf(labels.size()));
      interestsContainer.setVisibility(View.VISIBLE);
      // The formatter is given the line count and expanded flag and builds the tag text from the
      // same labels counted above.
      tagsView.setTags((lines, expanded) -> formatTags(labels, lines, expanded));
    }

    bioContainer.setVisibility(View.GONE);
    // Keeps the first and last child of infoContainer and removes everything between them. For
    // example, 5 children lose the 3 at indices 1 to 3. Rows added at getChildCount() - 1
    // therefore stay in front of the last child.
    infoContainer.removeViews(1, infoContainer.getChildCount() - 2);

    // Another user who is neither a chat match nor a follow match gets a plain copyable row. The
    // own profile or a matched user gets a signature row, which is editable when the question is
    // known: titled with the question text, up to 10 lines and 500 characters, no hint.
    for (SurveyAnswer a : details.answers) {
      if (!isOwnProfile && (!(user.chat != null && user.chat.state == ChatState.matched))
          && (!(user.follow != null && user.follow.status == FollowStatus2.matched))) {
        CopyableTextRow row = (CopyableTextRow) LayoutInflater.from(act())
            .inflate(2131428112, infoContainer, false);
        row.bind(a);
        infoContainer.addView(row, infoContainer.getChildCount() - 1);
        row.setBackgroundDrawable(null);
      } else {
        SignatureRowView row = (SignatureRowView) LayoutInflater.from(act())
            .inflate(2131427932, infoContainer, false);
        row.bind(a);
        infoContainer.addView(row, infoContainer.getChildCount() - 1);

        Question2 question =
            PutongApp.models.questions.getQuestion(a.questionId);
        if (question != null) {
          // Like every editor here, the row only reacts while editingUser is non-null.
          setupEditable(row, true, true, question.text, 10, 500, null,
              value -> onAnswerChanged(this, a, row, value), () -> answerValue(a));
        }
      }
    }

    String myUserId = PutongApp.accountManager.getUserId();
    // Matched users, chat partners and the account's own id get the chat bar, except inside the
    // home card. In card mode the swipe bar is hidden in its place.
    if (UserProfile7.isMatched(user) || UserProfile7.isChatPartner(user.id)
        || (myUserId != null && myUserId.equals(user.id))) {
      if (!"home_card".equals(from)) {
        ViewUtils.setVisible(chatButton, true);
        if (showButtons) {
          ViewUtils.setVisible(bottomBar, false);
        }
        ViewUtils.setVisible(bottomBar2, true);
      }
    }

    if (!isOwnProfile) {
      // optionalText shows only on another user's profile with neither a matched chat nor a
      // matched follow.
      boolean message =
          (user.chat != null && user.chat.state == ChatState.matched) ? true : false;
      if (message) {
        optionalText.setVisibility(View.GONE);
      } else {
        boolean matched = (user.follow != null && user.follow.status == FollowStatus2.matched)
            ? true : false;
        if (matched) {
          optionalText.setVisibility(View.GONE);
        } else {
          optionalText.setVisibility(View.VISIBLE);
        }
      }
    }
    ViewUtils.setVisible(infoContainer, !details.answers.isEmpty());

    // The interest lines set above are hidden again when they ended up empty.
    ViewUtils.setVisible(interestOne, !TextUtils.isEmpty(interestOne.getText().toString()));
    ViewUtils.setVisible(interestTwo, !TextUtils.isEmpty(interestTwo.getText()));

    // Runs last so that the hiding for restricted users overrides the visibility set above.
    applyRestrictedState(user);

  }

  /**
   * Only another user's restricted profile is changed: different margins, report shown, VIP icon
   * and all bottom bars hidden. Nothing is restored when the state no longer applies.
   */
  private void applyRestrictedState(UserProfile7 user) {
    if (!isOwnProfile && (user != null && user.isRestricted())) {
      ViewUtils.setMarginResources(contentColumn, 2131298209, 2131298249);
      ViewUtils.setVisible(reportButton, true);
      ViewUtils.setVisible(vipIcon, false);
      ViewUtils.setVisible(bottomBar2, false);
      ViewUtils.setVisible(bottomBar, false);
      ViewUtils.setVisible(bottomFrame, false);
    }
  }

  /**
   * Nothing here changes the banner when verification is disabled. On the own profile, a known
   * status goes to bindVerificationStatus and an unknown one shows the default invitation. On
   * another profile, the banner is set up only when that user is verified and the viewer is not;
   * otherwise it is left as it was.
   */
  private void bindVerificationBanner() {
    AccountInfo accountInfo = PutongApp.models.verification.getInfo();
    if (AbFeatureGate.isVerificationEnabled()) {
      if (isOwnProfile) {
        if (accountInfo != null && accountInfo.verification != null) {
          bindVerificationStatus(accountInfo.verification.status);
        } else {
          ViewUtils.setVisibleOrInvisible(verificationBanner, true);
          setupBanner(verificationBanner, View.VISIBLE, true, () -> onOwnVerifyBannerClick(this),
              verificationBannerText, act().getString(2131691313));
        }
      } else if (profileUser.isVerified() && !myUser.isVerified()) {
        setupBanner(verificationBanner, View.VISIBLE, true, () -> onOtherVerifyBannerClick(this),
            verificationBannerText, act().getString(2131691314));
      }
    }
  }

  /**
   * Verified hides the banner. Pending shows it without the arrow. Rejected and any other status
   * show it with the arrow, and only the text tells rejected apart from the rest.
   */
  private void bindVerificationStatus(VerificationStatus status) {
    if (VerificationStatus.verified == status) {
      ViewUtils.setVisible(verificationBanner, false);
    } else if (VerificationStatus.pending == status) {
      ViewUtils.setVisibleOrInvisible(verificationBanner, true);
      setupBanner(verificationBanner, View.VISIBLE, true, () -> onPendingVerifyBannerClick(this),
          verificationBannerText, act().getString(2131691311));
      ViewUtils.setVisible(verificationBannerArrow, false);
    } else {
      String text = VerificationStatus.rejected == status
          ? act().getString(2131691312)
          : act().getString(2131691313);
      ViewUtils.setVisibleOrInvisible(verificationBanner, true);
      setupBanner(verificationBanner, View.VISIBLE, true, () -> onUnverifiedBannerClick(this),
          verificationBannerText, text);
      ViewUtils.setVisibleOrInvisible(verificationBannerArrow, true);
    }
  }

  /**
   * With enable false, the banner is disabled and its listener removed; every call in this class
   * passes true.
   */
  private static void setupBanner(View target, int visibility, boolean enable, dWz action,
      TextView textView, String text) {
    target.setVisibility(visibility);
    if (enable) {
      target.setEnabled(true);
      target.setOnClickListener(v -> runAction(action, v));
    } else {
      target.setEnabled(false);
      target.setOnClickListener(null);
    }
    textView.setText(text);
  }

  /**
   * Passed on to the tracking object so it can follow when the page is hidden and shown again.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    hiddenChangeListener.onHiddenChanged(hidden);
  }

  // ------------------------ end Profile presentation ------------------------

  // ------------------------ Helpers ------------------------

  /** Opens a text input dialog for the given view when it is clicked. */
  public final void setupEditable(View view, boolean multiples, boolean editable, String hint,
      int lines, int maxLength, String defaultContent,
      dWB<String> changedCallback, dWE<String> initialValue) {
    dWz showDialog = () -> showTextInputDialog(this, multiples, hint, lines, maxLength, editable,
        defaultContent, initialValue, changedCallback);
    view.setOnClickListener(v -> onEditableClick(this, view, showDialog, v));
  }

  // ------------------------ end Helpers ------------------------

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 4385 is handled here; its data goes to FaceVerifyHelper together with a
    // message string.
    if (4385 == requestCode) {
      FaceVerifyHelper.handleResult(act(), data, true,
          act().getString(2131691326));
    }
  }

  /**
   * Two entries, each a label paired with an action: show the user id, and show the big-face alert
   * for the first photo.
   */
  public final ArrayList<Pair3<String, dWz>> debugActions() {
    ArrayList<Pair3<String, dWz>> actions = new ArrayList<>();

    actions.add(CollectionUtils.pair("user id", (dWz) () -> showUserId(this)));
    actions.add(
        CollectionUtils.pair("ugly alert big face", (dWz) () -> showBigFace(this)));

    return actions;
  }

  /**
   * Finds views by child index, so the inflated layout must keep this exact order. The root's
   * children are the loading view, the header, the scroll view, the second bottom bar, the swipe
   * bar, the chat bar and the bottom frame. The content column at [2][0][2][0] holds the audit
   * badge, name row, action banner, verification banner, media, description, bio, interests and
   * info in order. Moving any view breaks these casts.
   */
  @Override
  public final View createView(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(2131428095, parent, false);

    rootView = (RootLayout) view;
    ViewGroup vessel = (ViewGroup) view;
    loadingView = (LoadingView) vessel.getChildAt(0);
    parallaxHeader = (ScrollableContainer) vessel.getChildAt(1);
    photoPager = (CardPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel.getChildAt(1))
        .getChildAt(0)).getChildAt(0)).getChildAt(0);
    pageIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
    verifyBlock = (LinearLayout) ((ViewGroup) ((ViewGroup) vessel.getChildAt(1)).getChildAt(0))
        .getChildAt(1);
    verifyButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel.getChildAt(1))
        .getChildAt(0)).getChildAt(1)).getChildAt(0);
    scrollContainer = (ProfileScrollView) vessel.getChildAt(2);
    tabLayout = (ProfileScrollLayout) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0);
    scrollInterceptor = (ScrollInterceptFrame) ((ViewGroup) ((ViewGroup) vessel.getChildAt(2))
        .getChildAt(0)).getChildAt(0);
    topSpacer = ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(1);
    headerContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) vessel.getChildAt(2))
        .getChildAt(0)).getChildAt(2);
    contentColumn = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel.getChildAt(2))
        .getChildAt(0)).getChildAt(2)).getChildAt(0);
    auditBadge = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
    profileActionRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
    // The alias is assigned right after the original, so both names refer to one view.
    profileLikeLayout = profileActionRow;
    nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(1)).getChildAt(0)).getChildAt(0);
    separatorText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
    ageText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(1)).getChildAt(0)).getChildAt(2);
    vipIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(1)).getChildAt(0)).getChildAt(3);
    interestOne = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
    interestIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
    interestTwo = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(1)).getChildAt(2);
    interestThree = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(1)).getChildAt(3);
    actionBanner = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(2);
    verificationBanner = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(3);
    verificationBannerIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(3)).getChildAt(0);
    verificationBannerArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(3)).getChildAt(1);
    verificationBannerText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(3)).getChildAt(2);
    mediaContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(4);
    mediaHeader = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(4)).getChildAt(0);
    mediaTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(0);
    mediaCount = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(1);
    mediaGrid = (MediaGridView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(4))
        .getChildAt(1);
    descriptionTracker = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(5);
    tagHint = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(5)).getChildAt(0)).getChildAt(0);
    descriptionEditIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(5)).getChildAt(0)).getChildAt(1);
    descriptionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(5)).getChildAt(1);
    bioContainer = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6);
    bioHint = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6))
        .getChildAt(0);
    bioAvatar = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6))
        .getChildAt(1);
    bioText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(6))
        .getChildAt(2);
    bioSubText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(6)).getChildAt(3);
    interestsContainer = (BasicLinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(7);
    tagTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(7)).getChildAt(0)).getChildAt(0);
    tagCount = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(7)).getChildAt(0)).getChildAt(1);
    tagsAddButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(7)).getChildAt(0)).getChildAt(2);
    tagsView = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0))
        .getChildAt(7)).getChildAt(1);
    infoContainer = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(8);
    optionalHint = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(8)).getChildAt(0)).getChildAt(0);
    optionalText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup)
        ((ViewGroup) ((ViewGroup) vessel.getChildAt(2)).getChildAt(0)).getChildAt(2))
        .getChildAt(0)).getChildAt(8)).getChildAt(0)).getChildAt(1);
    reportButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) vessel
        .getChildAt(2)).getChildAt(0)).getChildAt(2)).getChildAt(1);
    bottomBar2 = vessel.getChildAt(3);
    bottomBar = (RelativeLayout) vessel.getChildAt(4);
    footerLeft = (RoundButton) ((ViewGroup) vessel.getChildAt(4)).getChildAt(0);
    footerMiddle = (RoundButton) ((ViewGroup) vessel.getChildAt(4)).getChildAt(1);
    footerRight = (RoundButton) ((ViewGroup) vessel.getChildAt(4)).getChildAt(2);
    chatBar = (RelativeLayout) vessel.getChildAt(5);
    chatButton = (RoundButton) ((ViewGroup) vessel.getChildAt(5)).getChildAt(0);
    bottomFrame = (FrameLayout) vessel.getChildAt(6);
    bottomIcon = (IconCircleView) ((ViewGroup) vessel.getChildAt(6)).getChildAt(0);
    // The transition aliases are set last, after every original has been found; onViewReady nulls
    // the swipe bar aliases again when there are no buttons.
    nameView = nameText;
    buttonBar = bottomBar;
    actionBarView = bottomBar;
    rightButton = footerRight;
    rightIcon = footerRight;
    leftButton = footerLeft;
    leftIcon = footerLeft;
    editButton = footerMiddle;
    infoLayout = tabLayout;
    bottomLayout = bottomBar2;
    titleView = nameText;
    footerView = chatBar;
    bottomView = bottomFrame;

    return view;
  }

  // ------------------------ Lifecycle hooks and callbacks ------------------------

  public static void initAuditBadge(NewProfileFrag frag, Bundle bundle) {
    // Only the own profile, and only while no instance has a config yet, starts the background
    // load; two instances created before it finishes can both start one.
    if (frag.isOwnProfile && sDefaultConfig == null) {
      UiHandler.runInBackground(() -> loadTagConfig());
    }
    if (frag.isOwnProfile) {
      // On the own profile only, this follows the account's flags and shows the audit badge when
      // they contain AccountTag.audit. It does so only while SwitchStateChecker.isAuditBadgeOn()
      // holds.
      dWe users = PutongApp.models.users.observeUser(PutongApp.accountManager.getUserId());
      dXg mapped = new dXg<>(users, user -> userFlags((UserProfile7) user));
      dWe flags = new dWe<>(dZw.ˊ(mapped));
      dXr operator = dXr.Gs();
      dXc lifted = new dXc<>(flags.jWN, operator);
      dWe distinctFlags = new dWe<>(dZw.ˊ(lifted));
      ObservableSupplier bound = new ObservableSupplier(frag, distinctFlags);
      dWe deferred = dWe.ˎ(new BindingOnSubscribe(frag, bound));
      dWY filtered = new dWY<>(deferred, list -> isAuditBadgeEnabled((List) list));
      new dWe<>(dZw.ˊ(filtered)).ॱˋ(list -> showAuditBadge(frag, (List) list));
    }
  }

  public static void initTitle(NewProfileFrag frag, Bundle bundle) {
    frag.act().setTitle(frag.getString(2131690581));
  }

  /**
   * Every profile turns on the options menu, only the own profile shows the description edit icon,
   * and only the own profile subscribes to a tag fetch, whose values go to the observer from
   * NoOpActionHolder.
   */
  public static void initMenuAndTags(NewProfileFrag frag, Bundle bundle) {
    frag.setHasOptionsMenu(true);
    if (frag.isOwnProfile) {
      frag.descriptionEditIcon.setVisibility(View.VISIBLE);
    } else {
      frag.descriptionEditIcon.setVisibility(View.GONE);
    }
    if (frag.isOwnProfile) {
      // The tag store's stream goes through ˬˏ(1) and the dXF operator before the subscription.
      dWe tags = PutongApp.models.questions.tagStore.fetchTags().ˬˏ(1);
      dXF operator = dXF.GB();
      dXc lifted = new dXc<>(tags.jWN, operator);
      dWe source = new dWe<>(dZw.ˊ(lifted));
      NoOpActionHolder.If observer = NoOpActionHolder.Ga();
      dWe.ˏ(new NextOnlySubscriber(observer), source);
    }
  }

  /**
   * Runs when the view is destroyed and sends every photo except the one at index photoPager.ᶪᐝ to
   * the disk prefetch, by its source key. It does nothing while no profile has loaded.
   */
  public static void prefetchOtherPictures(NewProfileFrag frag) {
    if (frag.profileUser != null) {
      for (int i = 0; i < frag.profileUser.mediaList.size(); i++) {
        if (i != frag.photoPager.ᶪᐝ) {
          PutongApp.imageLoader.prefetchToDisk(
              frag.profileUser.mediaList.get(i).largeImage().source().key());
        }
      }
    }
  }

  public static void restoreState(NewProfileFrag frag, Bundle bundle) {
    // Profiles without swipe buttons ask the user store to refresh this user, passing false.
    if (!frag.showButtons) {
      PutongApp.models.users.refresh(frag.userId, false);
    }
    // With saved state, the stored editingUser is bound at once, before any data arrives;
    // bindProfileData later replaces it with a fresh copy of the delivered profile.
    if (bundle != null) {
      frag.editingUser = UserProfile7.BYTES.fromBytes(bundle.getByteArray("editing_user_new"));
      if (frag.editingUser != null) {
        frag.editingFromBundle = true;
        frag.bindUser(frag.editingUser);
      } else {
        frag.editingFromBundle = false;
      }
    }
    // The media picker check waits until the content view has been laid out.
    ViewUtils.doOnLayout(frag.act().findViewById(android.R.id.content),
        (Runnable) () -> openMediaPickerIfRequested(frag));
  }

  public static void onLifecycleEvent(NewProfileFrag frag, EventType2 event) {
    // Each RESUME logs one of three events: own profile, a profile without buttons, or a card
    // profile.
    if (event == EventType2.RESUME) {
      if (frag.isOwnProfile) {
        PutongApp.tracker.track("self.profile.shown");
      } else if (!frag.showButtons) {
        PutongApp.tracker.track("match.profile.shown");
      } else {
        PutongApp.tracker.track("swipe.profile.shown");
      }
      // Until a profile arrives, the content and header are hidden and the loading view is shown;
      // bindProfileData reverses this.
      if (frag.profileUser == null) {
        frag.scrollContainer.setVisibility(View.INVISIBLE);
        if (frag.parallaxHeader != null) {
          frag.parallaxHeader.setVisibility(View.INVISIBLE);
        }
        frag.loadingView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * The album grid's data. For another user who is already cached as restricted, the media section
   * is hidden and nothing is loaded. Card mode takes the latest moments through visibleMoments;
   * other modes take all moments. Errors are dropped.
   */
  public static void loadMoments(NewProfileFrag frag, Bundle bundle) {
    if (!frag.userId.equals(PutongApp.accountManager.getUserId())) {
      UserSession users = PutongApp.models.users;
      String userId = frag.userId;
      UserProfile7 user = users.userCache.getUser(userId);
      if (user != null && user.isRestricted()) {
        frag.mediaContainer.setVisibility(View.GONE);
        return;
      }
    }
    dWe moments;
    if (frag.showButtons) {
      dWe latest = PutongApp.models.moments.observeLatest(frag.userId);
      dXg mapped = new dXg<>(latest, result -> visibleMoments(frag, (MomentsResult) result));
      moments = new dWe<>(dZw.ˊ(mapped));
    } else {
      moments = PutongApp.models.moments.observeAll(frag.userId);
    }
    ObservableSupplier bound = new ObservableSupplier(frag, moments);
    dWe.ˎ(new BindingOnSubscribe(frag, bound)).ˊ(list -> showMoments(frag, (List) list),
        e -> ignoreMomentsError((Throwable) e));
    // The media title string depends on whether the profile is the viewer's own.
    frag.mediaTitle.setText(frag.isOwnProfile ? 2131690681 : 2131689524);
  }

  /**
   * From "personal_photo_album", the stream is the account's own user, and the shown profile is
   * taken from the profiles cache by userId each time. Any other source waits for a combined user,
   * viewer and verification triple. Errors are dropped, so the loading view set on RESUME stays.
   */
  public static void loadProfile(NewProfileFrag frag, Bundle bundle) {
    if ("personal_photo_album".equals(frag.from)) {
      dWe<UserProfile7> me =
          PutongApp.models.users.observeUser(PutongApp.accountManager.getUserId());
      ObservableSupplier bound = new ObservableSupplier(frag, me);
      dWe.ˎ(new BindingOnSubscribe(frag, bound)).ॱˋ(user -> onMyUserLoaded(frag, (UserProfile7) user));
    } else {
      dWe.ˎ(new BindingOnSubscribe(frag, (Func0<Object>) () -> observeUsers(frag))).ˊ(
          users -> onUsersLoaded(frag, (Triple) users), e -> ignoreProfileError((Throwable) e));
    }
  }

  /**
   * Wraps the current isOwnProfile value, read when this runs.
   */
  public static dWe observeIsOwnProfile(NewProfileFrag frag) {
    return dWe.ॱߴ(frag.isOwnProfile);
  }

  /**
   * The own flag is not used; the value is always built from 450 and milliseconds.
   */
  public static dWe delayVerificationRefresh(Boolean own) {
    return dWe.ˋ(450L, TimeUnit.MILLISECONDS);
  }

  /**
   * The tick is not used; the refresh is always for the signed-in account.
   */
  public static void refreshVerification(Long tick) {
    PutongApp.models.verification.refresh(PutongApp.accountManager.getUserId());
  }

  /**
   * Only the new vertical offset t is used, to scroll the header along with the content.
   */
  public static void onContentScrolled(NewProfileFrag frag, ScrollNotifyingView view, int l,
      int t, int oldl, int oldt) {
    frag.parallaxHeader.setScroll(t);
  }

  /**
   * The swipe buttons return a SwipeCardView2 direction as the activity result and finish, leaving
   * the swipe to whatever started the activity.
   */
  public static void swipeRight(NewProfileFrag frag, View view) {
    frag.act().setResult(SwipeCardView2.Direction.RIGHT.value);
    frag.act().finish();
  }

  public static void swipeLeft(NewProfileFrag frag, View view) {
    frag.act().setResult(SwipeCardView2.Direction.LEFT.value);
    frag.act().finish();
  }

  /**
   * A super like is logged, a non-VIP viewer also logs the limit alert event, and in every case
   * the activity finishes with the UP direction.
   */
  public static void superLike(NewProfileFrag frag, View view) {
    PutongApp.tracker.log(true, "swipe_other_profile_superlike_click", false, new Object[0]);
    if (!PutongApp.models.users.getMe().isVip()) {
      PutongApp.tracker.log(true, "other_profile_superlike_limit_reach_vip_alert", true,
          new Object[0]);
    }
    frag.act().setResult(SwipeCardView2.Direction.UP.value);
    frag.act().finish();
  }

  /**
   * On another user's profile the tap is logged as a matched or unmatched album click; the album
   * opens with a source string for card or plain profile and the fixed values -1 and 2.
   */
  public static void openAlbum(NewProfileFrag frag, View view) {
    if (!frag.isOwnProfile) {
      if (!UserProfile7.isMatched(frag.profileUser)
          && !UserProfile7.isChatPartner(frag.profileUser.id)) {
        PutongApp.tracker.log(true, "ui_profile_my_album_click_unmatch", false, new Object[0]);
      } else {
        PutongApp.tracker.log(true, "ui_profile_my_album_click_match", false, new Object[0]);
      }
    }
    String source = frag.showButtons ? "from_card_profile" : "from_profile";
    frag.startActivity(PhotoAlbumFeedAct.newIntent(frag.act(), frag.userId, source, -1, 2));
  }

  /**
   * Always opens the editor for the signed-in account, whatever profile is shown.
   */
  public static void editProfile(NewProfileFrag frag, View view) {
    Intent intent = ProfileEditAct.newIntent(frag.act(), PutongApp.accountManager.getUserId(),
        "conversation view", false);
    frag.act().startActivity(intent);
  }

  public static void openBasicInfo(NewProfileFrag frag, View view) {
    Intent intent = ProfileBasicInfoAct.newIntent(frag.act(), frag.userId);
    frag.act().startActivity(intent);
  }

  /**
   * The report screen gets true as its third argument when the page has no swipe buttons.
   */
  public static void report(NewProfileFrag frag, View view) {
    frag.act().startActivityForResult(
        ReportAct.newIntent(frag.act(), frag.userId, !frag.showButtons), reportRequestCode);
  }

  public static void openChat(NewProfileFrag frag, View view) {
    PutongApp.tracker.log(true, "ui_profile_chat_button_click", false, new Object[0]);
    frag.act().startActivity(MessagesAct.newIntent(frag.act(), frag.profileUser.id, true, false));
  }

  /**
   * Tracking runs only when the saved diff has media and its first URL differs from the first URL
   * before the edit. The cast to NewProfileAct assumes that activity hosts this fragment.
   * Afterwards the current user is always written to the profiles cache.
   */
  public static void onProfileSaved(NewProfileFrag frag, UserProfile7 saved, UserProfile7 old,
      SaveResult result) {
    if (saved.mediaList != null && saved.mediaList.size() > 0
        && !old.mediaList.get(0).url.equals(saved.mediaList.get(0).url)) {
      if ("ugly_alert_button".equals(frag.from)) {
        PutongApp.tracker.log(true, "change_photo_confirmation", false, new Object[0]);
        UiFlags.uglyAlertPhotoChanged.set(true);
        UiFlags.uglyAlertDone.set(true);
      }
      if (((NewProfileAct) frag.act()).mugShotAlert) {
        PutongApp.tracker.log(true, "change_photo_confirmation_mug_shot", false, new Object[0]);
      }
      if ("ugly_alert_button_special_one".equals(frag.from)) {
        PutongApp.tracker.log(true, "change_photo_confirm_female_alert", false, new Object[0]);
      }
    }
    PutongApp.models.profiles.put(PutongApp.models.users.getMe());
  }

  /**
   * A failed save shows a dialog only while the fragment still has an activity; both buttons just
   * close it.
   */
  public static void onProfileSaveFailed(NewProfileFrag frag, Throwable e) {
    if (frag.act() != null) {
      Act act = frag.act();
      Dialog2.Builder builder = new Dialog2.Builder(act);
      builder.activity = act;
      builder.contentRes(2131690868).positive(2131689527, () -> ignoreConfirm())
          .negative(2131689481).show();
    }
  }

  /**
   * The pair holds a Media and its index: index 0 is prefetched at high priority, 1 at medium and
   * every later index at low. For example, three photos get high, medium, low.
   */
  public static void prefetchPicture(Pair3 pair) {
    PutongApp.imageLoader.prefetch(((Media) pair.first).largeImage().source(),
        ((Integer) pair.second).intValue() == 0 ? Priority2.HIGH
            : ((Integer) pair.second).intValue() == 1 ? Priority2.MEDIUM : Priority2.LOW);
  }

  /**
   * A viewer who is already verified, or whose check is pending, sees the same info dialog without
   * an action. A viewer who is not verified and not pending gets FaceVerifyHelper.prepare and a
   * dialog whose button leads to onVerifyExplainClick.
   */
  public static void onVerifiedBadgeClick(NewProfileFrag frag, View view) {
    if (!frag.myUser.isVerified()) {
      AccountInfo info = PutongApp.models.verification.getInfo();
      if (info != null && info.verification != null
          && VerificationStatus.pending == info.verification.status) {
        PopupDialogs.showInfo(frag.act(), frag.act().getString(2131691304),
            frag.act().getString(2131691331),
            frag.act().getResources().getDrawable(2131232132), frag.act().getString(2131691330),
            null, false, null, null, null);
      } else {
        FaceVerifyHelper.prepare();
        PopupDialogs.showInfo(frag.act(), frag.act().getString(2131691304),
            frag.act().getString(2131691331),
            frag.act().getResources().getDrawable(2131232132), frag.act().getString(2131691329),
            () -> onVerifyExplainClick(frag), true, frag.act().getString(2131691328), null, null);
      }
    } else {
      PopupDialogs.showInfo(frag.act(), frag.act().getString(2131691304),
          frag.act().getString(2131691331),
          frag.act().getResources().getDrawable(2131232132), frag.act().getString(2131691330),
          null, false, null, null, null);
    }
  }

  /**
   * A VIP viewer goes to the member page. Anyone else gets a logged event for own or other profile
   * and the VIP alert, with "otherProfileVip" only on another user's profile.
   */
  public static void onVipBannerClick(NewProfileFrag frag, View view) {
    PutongApp.tracker.log(true, "person_profile_vip_click", false, new Object[0]);
    if (PutongApp.models.users.getMe().isVip()) {
      frag.startActivity(MemberAct.newIntent(frag.act()));
    } else {
      if (!frag.isOwnProfile) {
        PutongApp.tracker.log(true, "other_profile_page_vip_click_vip_alert", false,
            new Object[0]);
      } else {
        PutongApp.tracker.log(true, "my_profile_page_vip_click_vip_alert", false, new Object[0]);
      }
      VipHelper.showVipAlert(frag.act(), !frag.isOwnProfile ? "otherProfileVip" : "");
    }
  }

  /**
   * The gap of 19 dp is converted to pixels with the current display metrics each time the tag
   * text is built.
   */
  public static SpannableStringBuilder formatTags(List labels, Integer lines, Boolean expanded) {
    return TextFormatter.buildTagText(labels, null, lines.intValue(), expanded.booleanValue(), 9,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19.0F,
            DisplayUtils.getDisplayMetrics()), 6.0F);
  }

  /**
   * A blank value removes the answer from editingUser; any other value is written into the answer
   * object itself. The row is rebound and the whole profile is submitted in both cases.
   */
  public static void onAnswerChanged(NewProfileFrag frag, SurveyAnswer answer,
      SignatureRowView row, String value) {
    if (CollectionUtils.isBlank(value)) {
      frag.editingUser.profile.answers.remove(answer);
    } else {
      answer.value = value;
    }
    row.bind(answer);
    frag.submitProfileEdit();
  }

  public static String answerValue(SurveyAnswer answer) {
    return answer.value;
  }

  public static void onOwnVerifyBannerClick(NewProfileFrag frag) {
    FaceVerifyHelper.prepare();
    PutongApp.tracker.log(true, "avatarVerification_banner.click", false, new Object[0]);
    frag.startActivity(VerificationCenterAct.newIntent(frag.act(), false));
  }

  public static void onOtherVerifyBannerClick(NewProfileFrag frag) {
    FaceVerifyHelper.prepare();
    PutongApp.tracker.log(true, "avatarVerification_banner.click", false, new Object[0]);
    frag.startActivity(VerificationCenterAct.newIntent(frag.act(), false));
  }

  public static void onPendingVerifyBannerClick(NewProfileFrag frag) {
    PutongApp.tracker.log(true, "avatarVerification_banner.click", false, new Object[0]);
    frag.startActivity(VerificationCenterAct.newIntent(frag.act(), false));
  }

  public static void onUnverifiedBannerClick(NewProfileFrag frag) {
    FaceVerifyHelper.prepare();
    PutongApp.tracker.log(true, "avatarVerification_banner.click", false, new Object[0]);
    frag.startActivity(VerificationCenterAct.newIntent(frag.act(), false));
  }

  public static void runAction(dWz action, View view) {
    action.call();
  }

  public static List configTags(TagConfig config) {
    return config.tags;
  }

  public static void onDescriptionChanged(NewProfileFrag frag, String text) {
    frag.editingUser.description = CollectionUtils.trim(text);
    frag.submitProfileEdit();
  }

  /**
   * Prefills from profileUser, not from editingUser, so an edit that is not yet saved is not shown
   * again.
   */
  public static String currentDescription(NewProfileFrag frag) {
    return frag.profileUser.description;
  }

  public static void bindTagsClick(NewProfileFrag frag, BasicLinearLayout layout) {
    layout.setOnClickListener(v -> openMyTags(frag, v));
  }

  /**
   * A click is ignored while the tag config or editingUser is missing; otherwise the view takes
   * focus before the dialog opens.
   */
  public static void onEditableClick(NewProfileFrag frag, View view, dWz action, View clicked) {
    if (sDefaultConfig != null && frag.editingUser != null) {
      view.requestFocus();
      action.call();
    }
  }

  public static void showTextInputDialog(NewProfileFrag frag, boolean multiples, String title,
      int lines, int maxLength, boolean editable, String hint, dWE initialValue,
      dWB changedCallback) {
    PopupDialogs.InputDialogBuilder builder = PopupDialogs.inputDialog(frag.act())
        .style(multiples ? ProfileUi.STYLE_MULTI_LINE : ProfileUi.STYLE_SINGLE_LINE)
        .title(title).lines(lines).maxLength(maxLength);
    builder.inputFlags = editable ? 64 : 0;
    builder.hint(hint).prefill((String) initialValue.call())
        .onInput(text -> deliverInput(changedCallback, text)).build().show();
  }

  /**
   * The selection starts from the values of profileUser's labels; a null tag list gives an empty
   * list. The sequence has two steps, the tag list at index 0 and the custom tag input at index 1.
   */
  public static void showTagPicker(NewProfileFrag frag, Func1 extractor, int titleRes,
      String category) {
    List labels = frag.profileUser.profile.tags;
    ArrayList selected = labels == null ? new ArrayList<>()
        : CollectionUtils.map((Collection) labels, (Func1) label -> labelValue((Label) label));
    frag.act();
    DialogKeyController sequence = new DialogKeyController();
    sequence.steps = new app.model.Func1[] {
        seq -> buildTagListDialog(frag, selected, extractor, titleRes, category,
            (DialogKeyController) seq),
        seq -> buildCustomTagDialog(frag, (DialogKeyController) seq)};
    sequence.start();
  }

  public static void showUserId(NewProfileFrag frag) {
    Act act = frag.act();
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.activity = act;
    builder.message(frag.userId).show();
  }

  public static void showBigFace(NewProfileFrag frag) {
    PopupDialogs.showBigFace(frag.act(), frag.profileUser.mediaList.get(0).largeImage(),
        () -> ignoreClose());
  }

  public static String labelValue(Label label) {
    return label.value;
  }

  /**
   * A custom tag comes back as sequence.args. That field is cleared at once, so it is used only
   * once, and it is added at the front unless it is blank or already chosen. The options are the
   * config tags minus the chosen ones, with the chosen ones put first, so indices 0 to n-1 start
   * checked. For example, config [a, b, c] with [c] chosen gives [c, a, b] with index 0 checked.
   */
  public static Dialog2 buildTagListDialog(NewProfileFrag frag, List selected,
      Func1 extractor, int titleRes, String category, DialogKeyController sequence) {
    // a custom tag entered in the follow-up dialog comes back as the sequence result
    Object[] result = sequence.args;
    sequence.args = null;
    if (result != null && result.length == 1) {
      String custom = (String) result[0];
      if (!selected.contains(custom) && !CollectionUtils.isBlank(custom)) {
        selected.add(0, custom);
      }
    }
    ArrayList options = new ArrayList<>((Collection) extractor.call(sDefaultConfig));
    options.removeAll(selected);
    options.addAll(0, selected);
    Integer[] indices = new Integer[selected.size()];
    for (int i = 0; i < indices.length; i++) {
      indices[i] = i;
    }
    Act act = frag.act();
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.activity = act;
    Dialog2.Builder listBuilder = builder.titleRes(titleRes).items(options).multiChoice()
        .selected(indices, (dialog, which, text) -> onTagsSelected(selected, dialog,
            which, text));
    View.OnClickListener addClick = v -> onAddCustomTagClick(sequence, v);
    TextView addView = (TextView) LayoutInflater.from(frag.act())
        .inflate(2131427708, null, false);
    addView.setHint(2131690853);
    // Puts a colored "+" and two spaces in front of the hint through HTML, with the color taken
    // from a resource.
    addView.setHint(Html.fromHtml("<font color=\""
        + ColorUtils2.toString(frag.getResources().getColor(2131100537))
        + "\">+</font>&nbsp;&nbsp;" + addView.getHint()));
    addView.setBackgroundResource(2131233337);
    addView.setOnClickListener(addClick);
    return listBuilder.footer(addView, false)
        .positive(2131689531, () -> saveSelectedTags(frag, selected, category, sequence))
        .negative(2131689481, () -> closeTagPicker(sequence)).build();
  }

  /**
   * The custom tag input is multi-line, limited to 50 characters, cannot be cancelled and is bound
   * to the sequence, which brings its text back as args.
   */
  public static Dialog2 buildCustomTagDialog(NewProfileFrag frag, DialogKeyController sequence) {
    return PopupDialogs.inputDialog(frag.act()).style(ProfileUi.STYLE_MULTI_LINE).sequence(sequence)
        .maxLength(50).cancelable(false).build();
  }

  /**
   * Each call replaces the whole selection with the texts now checked, in the dialog's order.
   */
  public static void onTagsSelected(List selected, Dialog2 dialog, Integer[] which,
      CharSequence[] texts) {
    selected.clear();
    for (CharSequence text : texts) {
      selected.add(text.toString());
    }
  }

  /**
   * Step 1 of the sequence is the custom tag input built by buildCustomTagDialog.
   */
  public static void onAddCustomTagClick(DialogKeyController sequence, View view) {
    sequence.moveTo(1, null);
  }

  /**
   * Replaces editingUser's tags with one Label per chosen value, all of the given category and in
   * order, then submits. The dialog's window animation is switched off, and the dismiss is posted
   * instead of run directly.
   */
  public static void saveSelectedTags(NewProfileFrag frag, List selected, String category,
      DialogKeyController sequence) {
    frag.editingUser.profile.tags.clear();
    frag.editingUser.profile.tags.addAll(CollectionUtils.map((Collection) selected,
        (Func1) value -> newLabel(category, (String) value)));
    frag.submitProfileEdit();
    sequence.dialog.getWindow().setWindowAnimations(0);
    Dialog2 dialog = sequence.dialog;
    UiHandler.post(new DialogDismissRunnable(dialog));
  }

  public static void closeTagPicker(DialogKeyController sequence) {
    sequence.dialog.getWindow().setWindowAnimations(0);
    Dialog2 dialog = sequence.dialog;
    UiHandler.post(new DialogDismissRunnable(dialog));
  }

  public static Label newLabel(String category, String value) {
    return new Label(category, value);
  }

  public static void deliverInput(dWB callback, String text) {
    callback.call(text);
  }

  public static void openMyTags(NewProfileFrag frag, View view) {
    frag.startActivity(MyTagsAct.newIntent(frag.act(), frag.userId));
  }

  /**
   * With face verification enabled, a pending check gets an info dialog and any other status the
   * verify dialog; with it disabled, the verification center opens.
   */
  public static void onVerifyExplainClick(NewProfileFrag frag) {
    PutongApp.tracker.log(true, "avatarVerification_explain.click", false, new Object[0]);
    if (AbFeatureGate.isFaceVerifyEnabled()) {
      VerificationStatus pending = VerificationStatus.pending;
      if (pending != VerificationModel.currentStatus()) {
        FaceVerifyHelper.showVerifyDialog(frag.act(), frag, "dialog");
      } else {
        PopupDialogs.showInfo(frag.act(), frag.act().getString(2131691319),
            frag.act().getString(2131691318),
            frag.act().getResources().getDrawable(2131232133), frag.act().getString(2131691303),
            null, false, null, null, null);
      }
    } else {
      frag.act().startActivity(VerificationCenterAct.newIntent(frag.act(), false));
    }
  }

  /**
   * profileUser comes from the profiles cache by userId, not from the stream, which carries only
   * the viewer.
   */
  public static void onMyUserLoaded(NewProfileFrag frag, UserProfile7 myUser) {
    frag.myUser = myUser;
    frag.profileUser = PutongApp.models.profiles.get(frag.userId);
    frag.bindProfileData();
  }

  /**
   * Joins the shown user, the viewer and the verification info; the info is null unless the
   * profile is the viewer's own and verification is enabled.
   */
  public static dWe observeUsers(NewProfileFrag frag) {
    return dWe.ˏ(PutongApp.models.users.observeUser(frag.userId),
        PutongApp.models.users.observeUser(PutongApp.accountManager.getUserId()),
        frag.isOwnProfile && AbFeatureGate.isVerificationEnabled()
            ? PutongApp.models.verification.observeInfo() : dWe.ॱߴ(null),
        (user, me, info) -> combineUsers(user, me,
            info));
  }

  public static void onUsersLoaded(NewProfileFrag frag, Triple users) {
    frag.profileUser = (UserProfile7) users.first;
    frag.myUser = (UserProfile7) users.second;
    frag.bindProfileData();
  }

  public static Triple combineUsers(UserProfile7 user, UserProfile7 me, AccountInfo info) {
    return new Triple<>(user, me, info);
  }

  /**
   * Needs the user in the cache; a hidden album yields an empty list, which hides the media
   * section in showMoments.
   */
  public static List visibleMoments(NewProfileFrag frag, MomentsResult result) {
    UserSession users = PutongApp.models.users;
    String userId = frag.userId;
    return users.userCache.getUser(userId).isAlbumHidden()
        ? new ArrayList<>() : result.moments;
  }

  public static void showMoments(NewProfileFrag frag, List list) {
    // only moments that carry pictures or videos are shown in the grid
    ListIterator iterator = list.listIterator();
    while (iterator.hasNext()) {
      MomentPost post = (MomentPost) iterator.next();
      // Posts of type userDescription, userImages and userVideos are removed from the given list
      // in place; posts of every other type are kept.
      if (post.type != PostType.userDescription && post.type != PostType.userImages
          && post.type != PostType.userVideos) {
        continue;
      }
      iterator.remove();
    }
    UserSession users = PutongApp.models.users;
    String userId = frag.userId;
    UserProfile7 user = users.userCache.getUser(userId);
    // The section shows when posts remain and the cached user is missing or not restricted.
    if (list.size() != 0 && (user == null || !user.isRestricted())) {
      frag.mediaContainer.setVisibility(View.VISIBLE);
      List<Media> preview = new ArrayList<>();
      for (MomentPost post : (List<MomentPost>) list) {
        // The preview takes media in post order up to 9 in total. For example, posts with 5 and 6
        // media give all 5 of the first and 4 of the second.
        if (!post.media.isEmpty() && preview.size() < 9) {
          for (Media media : post.media) {
            if (preview.size() >= 9) {
              break;
            }
            preview.add(media);
          }
        }
      }
      if (preview.size() > 0) {
        frag.mediaGrid.setVisibility(View.VISIBLE);
        MediaGridView grid = frag.mediaGrid;
        // A tap on any grid item opens the whole album, as openAlbum does.
        grid.itemClickAction = () -> openAlbumFromMoments(frag);
        MediaGridView.Adapter adapter = grid.adapter;
        adapter.items = preview;
        adapter.notifyDataSetChanged();
      } else {
        frag.mediaGrid.setVisibility(View.GONE);
      }
    } else {
      frag.mediaContainer.setVisibility(View.GONE);
    }
  }

  public static void openAlbumFromMoments(NewProfileFrag frag) {
    if (!frag.isOwnProfile) {
      if (!UserProfile7.isMatched(frag.profileUser)
          && !UserProfile7.isChatPartner(frag.profileUser.id)) {
        PutongApp.tracker.log(true, "ui_profile_my_album_click_unmatch", false, new Object[0]);
      } else {
        PutongApp.tracker.log(true, "ui_profile_my_album_click_match", false, new Object[0]);
      }
    }
    String source = frag.showButtons ? "from_card_profile" : "from_profile";
    frag.startActivity(PhotoAlbumFeedAct.newIntent(frag.act(), frag.userId, source, -1, 2));
  }

  /**
   * Clears mugShotAlert and id on the host before launching the picker with request code 786, then
   * clears the request so that a later layout does not launch it again. It returns true in every
   * case.
   */
  public static Boolean openMediaPickerIfRequested(NewProfileFrag frag) {
    if (frag.openMediaPicker) {
      NewProfileAct act = (NewProfileAct) frag.act();
      act.mugShotAlert = false;
      act.id = 0;
      act.startActivityForResult(MediaPickerAct.newIntent(act, 1, false, true, true), 786);
      frag.openMediaPicker = false;
    }
    return true;
  }

  /**
   * On an IOException the config stays null, and every edit click stays ignored.
   */
  public static void loadTagConfig() {
    try {
      sDefaultConfig = TagConfig.JSON.fromStream(
          PutongApp.context.getResources().openRawResource(2131623936));
    } catch (IOException e) {
    }
  }

  public static List userFlags(UserProfile7 user) {
    return user.tags;
  }

  /**
   * The flags are not looked at; only the switch decides whether showAuditBadge runs.
   */
  public static Boolean isAuditBadgeEnabled(List flags) {
    return SwitchStateChecker.isAuditBadgeOn();
  }

  /**
   * The badge shows when the account's flags contain AccountTag.audit, with a drawable or a fixed
   * color chosen by UiExperiment, and is hidden otherwise.
   */
  public static void showAuditBadge(NewProfileFrag frag, List flags) {
    if (flags.contains(AccountTag.audit)) {
      frag.auditBadge.setVisibility(View.VISIBLE);
      if (UiExperiment.useAuditBadgeDrawable()) {
        frag.auditBadge.setBackground(frag.act().getResources().getDrawable(2131230972));
      } else {
        frag.auditBadge.setBackgroundColor(Color.parseColor("#52aeff"));
      }
    } else {
      frag.auditBadge.setVisibility(View.GONE);
    }
  }

  /**
   * No-op targets for dialog buttons, the tag line count and stream errors, so these events change
   * nothing on screen.
   */
  public static void ignoreConfirm() {
  }

  public static void ignoreClose() {
  }

  public static void ignoreLineCount(int lines) {
  }

  public static Boolean isTrue(Boolean value) {
    return value;
  }

  public static void ignoreMomentsError(Throwable e) {
  }

  public static void ignoreProfileError(Throwable e) {
  }

  /** onCreate runs with the saved state once the view is created, onDestroy when it is destroyed. */
  public final void addViewHooks(app.model.Action1<Bundle> onCreate, app.model.VoidCallback2 onDestroy) {
    bindLifecycle(onCreate, onDestroy);
  }

  /**
   * Builds the custom tag input dialog, the same as buildCustomTagDialog.
   */
  public static Dialog2 showSheet(NewProfileFrag frag, DialogKeyController sequence) {
    return buildCustomTagDialog(frag, sequence);
  }

  public static void bindLoadedUser(NewProfileFrag frag, UserProfile7 myUser) {
    onMyUserLoaded(frag, myUser);
  }

  public static String readLabelValue(Label label) {
    return labelValue(label);
  }

  public static void onSheetClick(DialogKeyController sequence, View view) {
    onAddCustomTagClick(sequence, view);
  }

  public static void bindBasicLayout(NewProfileFrag frag, BasicLinearLayout layout) {
    bindTagsClick(frag, layout);
  }

  public static String getInterestValue(SurveyAnswer answer) {
    return answerValue(answer);
  }

  public static void bindTriple(NewProfileFrag frag, Triple users) {
    onUsersLoaded(frag, users);
  }

  public static void handleLineCount(int lines) {
    ignoreLineCount(lines);
  }

  /**
   * Builds tag text exactly as formatTags does.
   */
  public static SpannableStringBuilder computeIndex(List labels, Integer lines, Boolean expanded) {
    return formatTags(labels, lines, expanded);
  }

  public static void handleError(NewProfileFrag frag, Throwable e) {
    onProfileSaveFailed(frag, e);
  }

  public static void dismissSheet(DialogKeyController sequence) {
    closeTagPicker(sequence);
  }

  public static void openProfileBasicInfo(NewProfileFrag frag, View view) {
    openBasicInfo(frag, view);
  }

  public static void openReportPage(NewProfileFrag frag, View view) {
    report(frag, view);
  }

  public static void updateAuditBadge(NewProfileFrag frag, List flags) {
    showAuditBadge(frag, flags);
  }

  public static void handleProfileError(Throwable e) {
    ignoreProfileError(e);
  }

  public static void setTitleFromResource(NewProfileFrag frag, Bundle bundle) {
    initTitle(frag, bundle);
  }

  public static void finishWithLeft(NewProfileFrag frag, View view) {
    swipeLeft(frag, view);
  }

  public static void loadProfileWithCache(NewProfileFrag frag, Bundle bundle) {
    loadProfile(frag, bundle);
  }

  public static void bindMediaList(NewProfileFrag frag, List list) {
    showMoments(frag, list);
  }

  public static void finishWithRight(NewProfileFrag frag, View view) {
    swipeRight(frag, view);
  }

  public static void showVipDialog(NewProfileFrag frag, View view) {
    onVipBannerClick(frag, view);
  }

  public static void showEditDialog(NewProfileFrag frag, boolean multiples, String title, int lines,
      int maxLength, boolean editable, String hint, app.model.ResultCallable4 initialValue,
      rx.functions.Action1 changedCallback) {
    // Adapts the other callback types to dWE and dWB through method references, then opens the
    // same dialog as showTextInputDialog.
    showTextInputDialog(frag, multiples, title, lines, maxLength, editable, hint,
        (dWE) initialValue::call, (dWB) changedCallback::call);
  }

  public static Dialog2 createLabelPicker(NewProfileFrag frag, List selected, Func1 extractor,
      int titleRes, String category, DialogKeyController sequence) {
    return buildTagListDialog(frag, selected, extractor, titleRes, category, sequence);
  }

  public static void applySelections(List selected, Dialog2 dialog, Integer[] which,
      CharSequence[] texts) {
    onTagsSelected(selected, dialog, which, texts);
  }

  public static void commitValues(NewProfileFrag frag, List selected, String category,
      DialogKeyController sequence) {
    saveSelectedTags(frag, selected, category, sequence);
  }

  public static void handleLongValue(Long tick) {
    refreshVerification(tick);
  }

  public static String toUserId(UserProfile7 user) {
    return user.id;
  }

  // The callbacks of app.model name the jobs of this page under other names; each runs the member
  // of that job.

  public static void invokeClickAction(rx.functions.Action0 action, View view) {
    runAction(action::call, view);
  }

  public static void handleClickAction(NewProfileFrag frag, View view, app.model.VoidCallback2 action,
      View clicked) {
    onEditableClick(frag, view, action::call, clicked);
  }

  public static void invokeStringCallback(app.model.Action1 callback, String text) {
    deliverInput(callback::call, text);
  }

  public static void setupMenuVisibility(NewProfileFrag frag, Bundle bundle) {
    initMenuAndTags(frag, bundle);
  }

  public static void loadUserFromBundle(NewProfileFrag frag, Bundle bundle) {
    restoreState(frag, bundle);
  }

  public static void onProfileStateChanged(NewProfileFrag frag, EventType2 event) {
    onLifecycleEvent(frag, event);
  }

  public static void openPhotoAlbum(NewProfileFrag frag) {
    openAlbumFromMoments(frag);
  }

  public static Boolean handleMediaPickerResult(NewProfileFrag frag) {
    return openMediaPickerIfRequested(frag);
  }

  public static dWe loadUserAndMatch(NewProfileFrag frag) {
    return observeUsers(frag);
  }

  public static void showVerificationExplain(NewProfileFrag frag) {
    onVerifyExplainClick(frag);
  }

  /**
   * Prefetches every photo except the one at photoPager.ᶪᐝ to disk, the same as
   * prefetchOtherPictures.
   */
  public static void releaseOtherPhotos(NewProfileFrag frag) {
    prefetchOtherPictures(frag);
  }

  /**
   * Same as onContentScrolled, for a TouchScrollView source.
   */
  public static void onProfileScroll(NewProfileFrag frag, app.model.TouchScrollView view, int l, int t,
      int oldl, int oldt) {
    frag.parallaxHeader.setScroll(t);
  }

  /** The save's answer carries nothing but its success, as a SaveResult does. */
  public static void bindUsers(NewProfileFrag frag, app.model.UserProfile saved,
      app.model.UserProfile old, app.model.DefaultHolder result) {
    // The result argument is not passed on; a new SaveResult takes its place.
    onProfileSaved(frag, saved, old, new SaveResult());
  }

  /**
   * Prefetches one indexed photo, the same as prefetchPicture.
   */
  public static void handleStateChange(Pair3 pair) {
    prefetchPicture(pair);
  }

  public static void updateSurveyAnswer(NewProfileFrag frag, SurveyAnswer answer,
      SignatureRowView row, String text) {
    onAnswerChanged(frag, answer, row, text);
  }

  /**
   * Writes the trimmed text into editingUser's description and submits it, as onDescriptionChanged
   * does.
   */
  public static void setTitleText(NewProfileFrag frag, String text) {
    onDescriptionChanged(frag, text);
  }

  public static void loadDefaultConfig() {
    loadTagConfig();
  }

  public static void applyTagMapper(NewProfileFrag frag, Func1 extractor, int titleRes,
      String category) {
    showTagPicker(frag, extractor, titleRes, category);
  }

  public static void handleFragError(Throwable e) {
    handleProfileError(e);
  }

  /**
   * Returns the audit badge switch; the list is not read.
   */
  public static Boolean mapMediaItems(List flags) {
    return isAuditBadgeEnabled(flags);
  }

  public static Triple combineProfiles(UserProfile7 user, UserProfile7 me, AccountInfo info) {
    return combineUsers(user, me, info);
  }

  public static void openMemberPage(NewProfileFrag frag, View view) {
    onVipBannerClick(frag, view);
  }

  public static void openVerifyPage(NewProfileFrag frag, View view) {
    onVerifiedBadgeClick(frag, view);
  }

  /** The verification banner's step: opens the verification center. */
  public static void showVerificationCenter(NewProfileFrag frag) {
    onOwnVerifyBannerClick(frag);
  }

  /**
   * The view is not used; this runs onUnverifiedBannerClick, which prepares face verification
   * before opening the center.
   */
  public static void openVerificationCenter(NewProfileFrag frag, View view) {
    onUnverifiedBannerClick(frag);
  }

  /** The album grid of the profile: the user's moments with pictures or videos. */
  public static void loadPersonalAlbum(NewProfileFrag frag, Bundle bundle) {
    loadMoments(frag, bundle);
  }
}
