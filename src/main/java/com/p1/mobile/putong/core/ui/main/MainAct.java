/*
 * MainAct is the main-screen activity. Its static factories build intents with extras such as
 * using_for, a navigation ordinal, user ids or a card link, and handleNavigation later reads and
 * clears them. onCreateContent creates a MainPresenter and a MainView, links them, and starts
 * service refreshes behind feature switches. Most later callbacks hand off to the presenter or the
 * view. onPostCreate puts the sliding menu into the window and restores its open flags, which
 * onSaveInstanceState stores. handleNavigation reads presenter.navigation and presenter.usingFor
 * and then sets both to null, so one intent is routed only once.
 */
package com.p1.mobile.putong.core.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenuInsetsListener;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.LauncherAct;
import com.p1.mobile.putong.core.ui.home.HomeFrag;
import com.p1.mobile.putong.core.ui.home.PicksFrag;
import com.p1.mobile.putong.core.ui.home.TantanFrag;
import com.p1.mobile.putong.core.ui.profile.ProfileAct;
import com.p1.mobile.putong.core.ui.settings.SettingsFrag;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterFrag;
import com.p1.mobile.putong.core.ui.vip.VipFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.core.ui.vip.promotion.GPVipPromotionAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.CollectionUtils;
import l.ActivityResultAction;
import app.model.AppContextHolder;
import app.model.PutongApp;
import l.Billing;
import l.CardRequest;
import app.model.ChatClickListener;
import l.ChatStyle;
import l.ChatTouchListener;
import app.model.CloseEvent;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import l.ErrorTrace$5;
import app.model.AbTestUtils;
import l.FeedView;
import l.FreeTrial;
import l.FreeTrialClaimedAction;
import l.FreeTrialErrorAction;
import app.model.HeaderView;
import app.model.IconButton;
import l.LaunchTracker;
import app.model.LoadCallback;
import l.LocationResultAction;
import l.MainPresenter;
import l.MainTab;
import l.MainView;
import l.MenuGuide;
import l.MenuReadyTask;
import l.MomentRequestMapper;
import l.MomentsLauncher;
import l.Navigation;
import l.OpenLikesTask;
import l.OpenMenuTask;
import l.OpenMessageTask;
import l.OpenMomentAction;
import l.OpenQuickChatTask;
import l.Overlay;
import l.PlaceCard;
import app.model.PlaceCategory;
import l.PushTracker;
import com.p1.mobile.putong.R;
import l.RemoteSwitches;
import l.RenderConfig;
import app.model.SecondaryClickListener;
import l.SecretCrushPage;
import l.Separator;
import l.SettingsBottomPage;
import l.SettingsCallback;
import l.SettingsPage;
import app.model.SettingsStore;
import app.model.StartupTask;
import l.SwitchTabTask;
import l.TextCheck;
import app.model.ToastUtil;
import app.model.Toggles;
import app.model.Triple;
import app.model.UiHandler;
import app.model.UploadHelper;
import l.VipCenter;
import l.VipPage;
import l.VipPages;
import l.WebIntents;
import l.el;
import l.em;
import l.em$2;
import app.model.fNL;
import app.model.MainThreadSchedulers;
import app.model.fOJ;
import app.model.fOL;
import l.fPd;
import app.model.SourceHidingOperator;
import l.fQY$4;
import app.model.RxBufferSize;
import app.model.fRd;
import app.model.fRh;
import app.model.u43b;

import rx.schedulers.Schedulers;
import app.model.ObserveOnIoMapper;
import app.model.ResultSubscriber;
public class MainAct extends LauncherAct implements FeedView {
  public MainPresenter presenter; // 代码里所有对MainAct的处理都应该放到这里。
  public MainView view; // 主页面View。
  /**
   * Seeded with false. It is kept as a public field so other screens can reach the main activity's
   * menu state.
   */
  public fRh<Boolean> menuOpenState = fRh.ˊ(false);
  public fRh<Boolean> secondaryMenuState = fRh.ˊ(false);
  /**
   * handleNavigation writes the full vip destination here when it ends with "/buy", for example
   * "vip/buy", after it has picked the vip tab.
   */
  public fRh<String> pendingNavigationUrl = fRh.ˊ();

  /**
   * Passes a null source, so no using_for extra is written and only the navigation ordinal is set.
   */
  public static Intent newIntent(Context context, Navigation navigation) {
    return newIntentWithSource(context, navigation, null);
  }

  /**
   * Navigation is stored by ordinal, not by name, so reordering the Navigation constants changes
   * where an already-built intent leads. A null from or navigation simply leaves that extra out.
   */
  public static Intent newIntentWithSource(Context context, Navigation navigation, String from) {
    final Intent intent = new Intent(context, MainAct.class);
    if (from != null) {
      intent.putExtra("using_for", from);
    }
    if (navigation != null) {
      intent.putExtra("extra_navigation_to_2", navigation.ordinal());
    }
    return intent;
  }

  /**
   * isPitaya picks the extra key. handleNavigation checks superlike_user_id before
   * heart_confession_user_id, so an intent carrying both opens only the super-like card.
   */
  public static Intent newLikeIntent(Context context, String userId, String from, boolean isPitaya) {
    final Intent intent = new Intent(context, MainAct.class);
    if (from != null) {
      intent.putExtra("using_for", from);
    }
    if (isPitaya) {
      intent.putExtra("heart_confession_user_id", userId);
    } else {
      intent.putExtra("superlike_user_id", userId);
    }
    return intent;
  }

  /**
   * Read in handleNavigation only when no earlier using_for or card extra matched. The extra is
   * then removed from the intent.
   */
  public static Intent newSelectedUserIntent(Context context, String userId) {
    final Intent intent = new Intent(context, MainAct.class);
    intent.putExtra("selected_user_id", userId);
    return intent;
  }

  /**
   * In handleNavigation this link switches to the HOME tab before the card service handles it, and
   * the extra is then removed.
   */
  public static Intent newCardPushIntent(Context context, String link) {
    final Intent intent = new Intent(context, MainAct.class);
    intent.putExtra("card_push_link", link);
    return intent;
  }

  /**
   * 从新消息通知栏打开了会话。
   */
  public static Intent newMessageIntent(Context context, String userId, int from) {
    // using_for "open_message" makes handleNavigation post an OpenMessageTask with this intent
    // after 500 ms, but only if none of the earlier extras matched.
    final Intent intent = new Intent(context, MainAct.class);
    intent.putExtra("userId", userId);
    intent.putExtra("from", from);
    intent.putExtra("using_for", "open_message");
    return intent;
  }

  public static Intent newTutorialIntent(Context context,
                                         boolean needShowTutorial,
                                         boolean showSecretCrushOnboarding) {
    final Intent intent = new Intent(context, MainAct.class);
    // NEW_TASK together with CLEAR_TASK ends every activity already in the task, so the main
    // screen starts as the new root.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("EXTRA_SHOW_TUTORIAL", needShowTutorial);
    intent.putExtra("extra_show_secret_crush_introduction", showSecretCrushOnboarding);

    return intent;
  }

  @Override
  public final void onCreateContent() {
    // The hardware-acceleration window flag is set before super.onCreateContent, so it is already
    // in place when the content is built.
    if (AbTestUtils.hardwareAcceleration()) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
          WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    super.onCreateContent();
    // The presenter is created first and the view is attached to it. Later callbacks reach the
    // view through presenter.mainView and presenter.slidingHelper, so this must run before them.
    presenter = new MainPresenter(this); // 构造主页面控制类，主页面的所有业务向这个类里放。
    view = new MainView(this); // 这个是外观类，主页面的所有视觉效果向这个类里放。
    presenter.attachView(view);

    PutongApp.data.feed.refresh();
    PutongApp.core.userService.refresh();
    PutongApp.core.vipService.refreshStatus();
    if (AbTestUtils.vipAutoSync()) {
      PutongApp.core.vipService.sync();
    }
    PutongApp.common.configService.load();
    // && binds tighter than ||, so privilegeLite counts only when privilegeLiteDisabled is false.
    // Any other single switch being on is enough to sync.
    if (AbTestUtils.privilegeBanner() || Toggles.privilegeEntry() || AbTestUtils.privilegeCenter()
        || AbTestUtils.privilegeTab() || AbTestUtils.privilegeLite() && !AbTestUtils.privilegeLiteDisabled()
        || AbTestUtils.privilegeCard() || AbTestUtils.privilegePopup()) {
      PutongApp.core.privilegeService.sync();
    }
    PutongApp.location.start();
    if (RemoteSwitches.remoteSettings()) {
      final SettingsStore settings = PutongApp.settings;
      // The setting key comes from SettingsStore.decode and is interned. The response goes to a
      // SettingsCallback bound to the same store.
      settings.request(SettingsStore.decode(110, 13, '\0').intern(), 0, new SettingsCallback(settings), false);
    }
    // When both this switch and one of the privilege switches above are on, privilegeService.sync
    // runs twice during creation.
    if (AbTestUtils.rewardCenter()) {
      PutongApp.core.privilegeService.sync();
      PutongApp.core.rewardService.sync();
    }
    // The initialized flag is set only after the refresh calls above have been issued.
    presenter.activity().initialized = true;
    if (RemoteSwitches.momentPreload()) {
      PutongApp.core.momentService.preload();
    }

    // Runs a feed sync with no callback and then retries pending uploads.
    if (Toggles.pendingFeedUpload()) {
      PutongApp.data.feed.sync((LoadCallback) null);
      UploadHelper.retryPending();
    }
    if (AbTestUtils.hardwareAcceleration()) {
      // Refreshes hardwareLayer on the shared RenderConfig from its own detection.
      RenderConfig.get().hardwareLayer = RenderConfig.get().detectHardwareLayer();
    }
    if (AbTestUtils.badgeSync()) {
      // The badge stream is bound to the presenter's lifecycle before it is passed to fNL.ˋ with
      // an ErrorTrace$5 handler wrapped in fQY$4.
      final fNL<CloseEvent> badges = PutongApp.core.badgeService.sync();
      final fNL bound = presenter.lifecycle.bind(badges);
      final ErrorTrace$5 onNext = new ErrorTrace$5();
      fNL.ˋ(new fQY$4(onNext), bound);
    }
    // Tells LaunchTracker that main creation has finished. It is the last step, so every call
    // above comes before it.
    LaunchTracker.onMainCreated();
  }

  @Override
  public final void onStartContent() {
    super.onStartContent();
    // The presenter's start work runs after the base class has finished its own start handling.
    presenter.onStart();
  }

  /**
   * 用于其它模块在合适的时间修改主页面的Title.
   */
  public final void applyTitle(CharSequence title) {
    // Calls super.setTitle directly. This skips the override below, which would only send the
    // title to the presenter again.
    super.setTitle(title);
  }

  @Override
  public void setTitle(CharSequence title) {
    // Every outside setTitle call is handed to the presenter. The title reaches the action bar
    // only when applyTitle is used.
    presenter.setTitle(title);
  }

  @Override
  public final void onLoadState(Bundle state) {
    // The presenter gets both the saved state and the launch intent, so it can restore from either
    // one.
    presenter.restore(state, getIntent());
  }

  // 处理新的intent.
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // The new intent is set before handleIntent runs, so later getIntent calls, including those in
    // handleNavigation, see the new extras and not the first ones.
    presenter.activity().setIntent(intent);
    presenter.handleIntent(intent);
    PushTracker.onIntent(intent);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    final em slidingHelper = presenter.slidingHelper;
    // These two keys are read back in onPostCreate to reopen the menu, either the main menu or the
    // secondary one.
    outState.putBoolean("SlidingActivityHelper.open", slidingHelper.ˊ.ˋ());
    outState.putBoolean("SlidingActivityHelper.secondary", slidingHelper.ˊ.ॱ());
    // The view's own state is saved after the menu flags and is restored in
    // onRestoreInstanceState.
    presenter.mainView.stateSaver.save(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    presenter.mainView.stateSaver.restore(savedInstanceState);
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    // 把侧滑菜单挂到当前Activity上，再恢复菜单的打开状态。
    final em slidingHelper = presenter.slidingHelper;
    final SlidingMenu menu = slidingHelper.ˊ;
    final Activity activity = slidingHelper.ˏ;
    // The style is 1 when the helper's ˋ flag is false and 0 when it is true.
    final int slideStyle = !slidingHelper.ˋ ? 1 : 0;
    if (slideStyle != 0 && slideStyle != 1) {
      throw new IllegalArgumentException("slideStyle must be either SLIDING_WINDOW or SLIDING_CONTENT");
    }
    // A menu that already has a parent cannot be attached again, so a second call throws instead
    // of reparenting it.
    if (menu.getParent() != null) {
      throw new IllegalStateException("This SlidingMenu appears to already be attached");
    }
    final Resources.Theme theme = activity.getTheme();
    // Reads the theme's windowBackground resource id, or 0 if it is not set. The TypedArray is
    // recycled at once.
    final TypedArray array = theme.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
    final int background = array.getResourceId(0, 0);
    array.recycle();
    switch (slideStyle) {
      case 0: {
        // Style 0 wraps the whole decor child, action bar included. The decor child is moved into
        // the menu and gets the window background.
        menu.ˎ = false;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 20) {
          // A window-insets listener is added only on API 20 or higher, since
          // setOnApplyWindowInsetsListener needs that level.
          decorView.setOnApplyWindowInsetsListener(new SlidingMenuInsetsListener(menu));
        }
        final ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
        decorChild.setBackgroundResource(background);
        decorView.removeView(decorChild);
        decorView.addView(menu);
        menu.setContent(decorChild);
        break;
      }
      case 1: {
        // Style 1 wraps only the content view. The window background is applied only when the
        // content has none of its own.
        menu.ˎ = false;
        final ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        final View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        contentParent.addView(menu);
        menu.setContent(content);
        if (content.getBackground() == null) {
          content.setBackgroundResource(background);
        }
        break;
      }
      default:
        break;
    }
    // Without saved state both flags stay false, so the menu starts closed.
    boolean open = false;
    boolean secondary;
    if (savedInstanceState != null) {
      open = savedInstanceState.getBoolean("SlidingActivityHelper.open");
      secondary = savedInstanceState.getBoolean("SlidingActivityHelper.secondary");
    } else {
      secondary = false;
    }
    // The restore is posted, not run directly, so it happens on a later loop turn, after this
    // method and super.onPostCreate have returned.
    new Handler().post(new em$2(slidingHelper, open, secondary));
    // MenuReadyTask is queued through UiHandler behind the restore post above.
    UiHandler.post(new MenuReadyTask(presenter));
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onBackPressed() {
    // Back handling goes fully to the presenter. The base class is not called here.
    presenter.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The presenter gets first choice, and the base class sees the item only when the presenter
    // returns false.
    if (presenter.onOptionsItemSelected(item)) {
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    final MainView mainView = presenter.mainView;
    // Inflates the menu and caches its items on the view, so other code can update the chat and
    // secondary icons later.
    mainView.activity.getMenuInflater().inflate(R.menu.main, menu);
    mainView.optionsMenu = menu;
    mainView.chatItem = menu.findItem(R.id.chat);
    mainView.secondaryItem = menu.findItem(R.id.secondary);
    // On a later menu build the cached action views are reused, so the badge and header views stay
    // the same. Otherwise they are taken from the inflated layout by position: child 0 is a
    // RelativeLayout with the icon at 0 and the badge at 1.
    if (mainView.chatActionView != null) {
      mainView.chatItem.setActionView(mainView.chatActionView);
    } else {
      final View actionView = mainView.chatItem.getActionView();
      mainView.chatActionView = (IconButton) actionView;
      final ViewGroup group = (ViewGroup) actionView;
      mainView.chatContainer = (RelativeLayout) group.getChildAt(0);
      mainView.chatIcon = (ImageView) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
      mainView.chatBadge = (ImageView) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
    }
    if (mainView.secondaryActionView != null) {
      mainView.secondaryItem.setActionView(mainView.secondaryActionView);
    } else {
      final View actionView = mainView.secondaryItem.getActionView();
      mainView.secondaryActionView = (IconButton) actionView;
      final ViewGroup group = (ViewGroup) actionView;
      // In the secondary item's layout, the RelativeLayout at child 0 holds a HeaderView as its
      // first child. Changing the layout order breaks these casts.
      mainView.secondaryContainer = (RelativeLayout) group.getChildAt(0);
      mainView.secondaryHeader = (HeaderView) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
    }
    if (ChatStyle.useAlternateIcon()) {
      mainView.chatBadge.setImageResource(R.drawable.chat_badge_alt);
    } else {
      mainView.chatBadge.setImageResource(R.drawable.chat_badge);
    }
    // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the chat button always stays in the action bar.
    mainView.chatItem.setShowAsAction(2);
    mainView.chatItem.getActionView().setTag("chatMenuItemActionView");
    mainView.chatItem.getActionView().setOnClickListener(new ChatClickListener(mainView));
    mainView.chatItem.getActionView().setOnTouchListener(new ChatTouchListener(mainView));
    // The secondary button shows only when the toggle is on and the controller reports a secondary
    // menu. Otherwise it stays hidden and gets no click listener.
    if (Toggles.secondaryMenuEntry() && mainView.controller.hasSecondaryMenu()) {
      mainView.secondaryItem.setVisible(true);
      mainView.secondaryItem.setShowAsAction(2);
      mainView.secondaryItem.getActionView().setOnClickListener(new SecondaryClickListener(mainView));
    } else {
      mainView.secondaryItem.setVisible(false);
    }
    // The guide is created only once. Its anchor is the secondary item when that entry is on,
    // otherwise the chat item, and the bottom-bar chat tab when either bottom chat tab test is on.
    if (mainView.guide == null) {
      if (Toggles.secondaryMenuEntry() && mainView.controller.hasSecondaryMenu()) {
        mainView.guide = new MenuGuide(mainView.activity,
            (FrameLayout) mainView.activity.getWindow().getDecorView(), mainView.secondaryItem,
            mainView.secondaryItem.getActionView());
      } else if (!AbTestUtils.bottomChatTab() && !AbTestUtils.bottomChatTabV2()) {
        mainView.guide = new MenuGuide(mainView.activity,
            (FrameLayout) mainView.activity.getWindow().getDecorView(), mainView.chatItem,
            mainView.chatItem.getActionView());
      } else {
        mainView.guide = new MenuGuide(mainView.activity,
            (FrameLayout) mainView.activity.getWindow().getDecorView(), mainView.tabBar.chatTab(), true);
      }
    }
    // The home indicator switches to its unread drawable whenever the view reports unread content.
    mainView.activity.getSupportActionBar().ˏ(mainView.hasUnread() ? R.drawable.home_unread : R.drawable.home);
    // This runs last, once every menu field on the view is set, so the callback can use them.
    presenter.menuCreatedCallback.run();
    return true;
  }

  @Override
  public void onResumeFragments() {
    super.onResumeFragments();
    // Transitions are allowed before the resume event fires, so listeners that react to it can
    // animate.
    presenter.allowTransition = true;
    presenter.resumeEvents.ˋ(CloseEvent.EVENT);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // 设置系统导航条颜色。
    if (Build.VERSION.SDK_INT < 17) {
      return;
    }
    final Point dimen = DisplayUtils.screenSize();
    // Height over width. For example, 2340/1080 is about 2.17, so the bar turns transparent, while
    // 1920/1080 is about 1.78, so it is left alone. setNavigationBarColor also needs API 21.
    final float radio = (float) dimen.y / dimen.x; // 屏幕高宽比不小于2时导航条设为透明。
    if (radio >= 2 && Build.VERSION.SDK_INT >= 21) {
      getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }
  }

  @Override // 某些操作后，需要改变home页面的状态。
  public final void notifyFragment(String from) {
    // Only the fragment in android.R.id.content is checked. Inside a TantanFrag the refresh is
    // passed on only when its current inner fragment is a HomeFrag. Any other fragment is ignored.
    final Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (frag instanceof VerificationCenterFrag) {
      ((VerificationCenterFrag) frag).presenter.refresh(from);
    } else if (frag instanceof HomeFrag) {
      ((HomeFrag) frag).requestUsers(from);
    } else if (frag instanceof TantanFrag) {
      final PutongFrag innerFrag = ((TantanFrag) frag).currentFrag();
      if (innerFrag instanceof HomeFrag) {
        ((HomeFrag) innerFrag).requestUsers(from);
      }
    }
  }

  @Override // Tantan的时候特殊处理。
  public final ArrayList<u43b<String, LoadCallback>> getFragmentTabs() {
    // Tabs are added in order: the base class, then the presenter, then the current content
    // fragment. At most one fragment branch adds tabs.
    final ArrayList<u43b<String, LoadCallback>> result = super.getFragmentTabs();

    result.addAll(presenter.tabs());

    final Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (frag instanceof HomeFrag) {
      result.addAll(((HomeFrag) frag).presenter.tabs());
    } else if (frag instanceof TantanFrag && ((TantanFrag) frag).currentFrag() instanceof HomeFrag) {
      result.addAll(((HomeFrag) ((TantanFrag) frag).currentFrag()).presenter.tabs());
    } else if (frag instanceof TantanFrag && ((TantanFrag) frag).currentFrag() instanceof PicksFrag) {
      result.addAll(((PicksFrag) ((TantanFrag) frag).currentFrag()).tabs());
    }
    return result;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // onSuccess is built for every result but runs only for codes other than 18, 4385, 1, 33 and
    // 53. super.onActivityResult is never called here. It can be reached through
    // dispatchSuperActivityResult.
    final LoadCallback onSuccess = new ActivityResultAction(this, requestCode, resultCode, data);
    // Code 18 is ignored.
    if (requestCode == 18) {
      return;
    } else if (4385 == requestCode) {
      // Code 4385 sends the returned data to UploadHelper with the upload hint text.
      UploadHelper.handleResult(presenter.activity(), data, false,
          presenter.activity().getString(R.string.upload_hint));
    } else if (requestCode != 1 && requestCode != 33 && requestCode != 53) {
      onSuccess.invoke();
    } else {
      // Codes 1, 33 and 53 ask for a new location. The updates stream gets a 10-second argument on
      // the computation scheduler, is bound to the presenter's lifecycle and is moved to the main
      // thread scheduler. The result goes to LocationResultAction.
      PutongApp.location.requestUpdate();
      final fNL<Location> updates = PutongApp.location.updates()
          .ˊ(10L, TimeUnit.SECONDS, Schedulers.computation());
      final fNL bound = presenter.lifecycle.bind(updates).ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ);
      final fPd pd = fPd.ˊ();
      final fOL lifted = new fOL<>(bound.ॱ, pd);
      final fNL first = new fNL<>(fRd.ॱ(lifted)).ॱ(1);
      final SourceHidingOperator po = SourceHidingOperator.ˊ();
      final fOL observedOn = new fOL<>(first.ॱ, po);
      final fNL result = new fNL<>(fRd.ॱ(observedOn));
      final LocationResultAction onNext = LocationResultAction.INSTANCE;
      // The trace comes from an Exception created here and is passed to the ResultSubscriber with
      // the action.
      final String trace = ErrorTrace.capture(new Exception());
      result.ॱ(new ResultSubscriber(trace, onNext));

      // Only code 53 hides the overlay, and codes 33 and 53 both send a refresh event after the
      // location request.
      if (requestCode == 53) {
        Overlay.setState(Overlay.State.HIDDEN);
      }
      if (requestCode == 33 || requestCode == 53) {
        presenter.refreshEvents.ˋ(CloseEvent.EVENT);
      }
    }
  }

  /**
   * handleNavigation routes the current intent once: first by presenter.navigation, then by
   * usingFor or intent extras. Both fields are cleared at the end.
   */
  @Override
  public final void handleNavigation() {
    super.handleNavigation();

    final MainPresenter presenter = this.presenter;
    final Intent intent = getIntent();

    // navigating is set to true only when the app is in the foreground and not starting, restoring
    // or relaunching. It is always reset to false at the end.
    if (!PutongAct.startingUp && !PutongAct.restoring
      && !PutongAct.relaunching
      && PutongAct.foreground) {
      presenter.navigating.ˋ(true);
    }

    // A pending startup task runs one second later, tied to the activity.
    if (AppContextHolder.pendingStartup) {
      UiHandler.postDelayed(presenter.activity(), StartupTask.INSTANCE, 1000L);
    }
    // Both restart flags are cleared together, and only when both were set.
    if (AppContextHolder.restarted && MainPresenter.restartFlag) {
      MainPresenter.restartFlag = false;
      AppContextHolder.restarted = false;
    }

    // At most one branch of this chain runs for a given navigation value.
    if (presenter.navigation == Navigation.menu) {
      presenter.activity();
      UiHandler.post(new OpenMenuTask(presenter));
    } else if (presenter.navigation == Navigation.secret_crush) {
      presenter.allowTransition = true;
      presenter.navigate("secretCrush", SecretCrushPage.INSTANCE);
    } else if (presenter.navigation == Navigation.setting) {
      // With "scroll_to_bottom", an existing SettingsFrag is told to open its settings page before
      // the bottom settings page is navigated to.
      if ("scroll_to_bottom".equals(presenter.usingFor)) {
        presenter.allowTransition = true;
        final Frag frag = (Frag) presenter.activity().getSupportFragmentManager()
          .findFragmentById(android.R.id.content);
        if (frag != null && frag instanceof SettingsFrag) {
          ((SettingsFrag) frag).openSettingsPage();
        }
        presenter.navigate("setting", SettingsBottomPage.INSTANCE);
      } else {
        presenter.allowTransition = true;
        presenter.navigate("setting", SettingsPage.INSTANCE);
      }
    } else if (presenter.navigation == Navigation.profile) {
      presenter.openProfile();
    } else if (presenter.navigation == Navigation.vip) {
      // Example: "see/buy" splits into ["see", "buy"], so the page is "see" and the likers tab
      // index comes from VipFrag's map. "boost" has no "/buy", so the whole string is the page. An
      // unknown page gives tab 0.
      final String dest = presenter.usingFor;
      // When billing is not available, the vip navigation does nothing.
      if (Billing.isAvailable()) {
        presenter.allowTransition = true;
        int tab;
        final String[] parts = dest.endsWith("/buy") ? dest.split("/") : new String[]{dest};
        final String page = parts[0];
        switch (page) {
          case "vip":
            tab = (Integer) VipFrag.getPageIndexMap().get(VipCenter.Type.TYPE_GET_VIP);
            break;
          case "see":
            tab = (Integer) VipFrag.getPageIndexMap().get(VipCenter.Type.TYPE_GET_LIKERS);
            break;
          case "boost":
            tab = (Integer) VipFrag.getPageIndexMap().get(VipCenter.Type.TYPE_GET_BOOST);
            break;
          default:
            tab = 0;
            break;
        }
        // With the new pages the index comes from VipPages. "quickchat" and "diamondVIP" resolve
        // only here. An unknown page keeps the value chosen above.
        if (AbTestUtils.newVipPages()) {
          switch (page) {
            case "vip":
              tab = VipPages.indexOf("vip");
              break;
            case "see":
              tab = VipPages.indexOf("see");
              break;
            case "boost":
              tab = VipPages.indexOf("boost");
              break;
            case "quickchat":
              tab = VipPages.indexOf("quickchat");
              break;
            case "diamondVIP":
              tab = VipPages.indexOf("diamondVIP");
              break;
            default:
              break;
          }
        }
        presenter.navigate("vip", new VipPage(tab));

        if (dest.endsWith("/buy")) {
          presenter.activity().pendingNavigationUrl.ˋ(dest);
        }
      }
    } else if (Navigation.cards.equals(presenter.navigation)) {
      presenter.allowTransition = true;
      new SwitchTabTask(presenter, MainTab.HOME, // Home页面。
        null).run();
    } else if (presenter.navigation == Navigation.webview) {
      // Title, URL, nav-bar hiding and acceleration are all read from the intent extras. Both
      // booleans default to false.
      presenter.activity().startActivity(WebIntents
        .create(presenter.activity(), intent.getStringExtra("webview_title"),
          intent.getStringExtra("webview_url"), intent.getBooleanExtra("hideNavigationBar", false),
          intent.getBooleanExtra("hardwareAccelerated", false)));
    } else if (presenter.navigation == Navigation.profile_edit) {
      // The profile page opens first, and the edit screen for the current user is started on top
      // of it.
      presenter.openProfile();
      presenter.activity().startActivity(ProfileAct
        .createIntent(presenter.activity(), PutongApp.data.account.currentUserId(), "profile_frag_menu", false,
          true));
    } else if (presenter.navigation == Navigation.seeLikes) {
      presenter.activity();
      UiHandler.post(new OpenLikesTask(presenter));
    } else if (Navigation.seeSidePush == presenter.navigation) {
      presenter.activity().startActivity(
        LikersAct.newIntent(presenter.activity(), "push_call2buysee"));
    } else if (Navigation.seeSideMsg == presenter.navigation) {
      presenter.activity().startActivity(
        LikersAct.newIntent(presenter.activity(), "msg_call2buysee"));
    } else if (Navigation.seeSideNewPush == presenter.navigation) {
      presenter.activity().startActivity(
        LikersAct.newIntent(presenter.activity(), "push_call2buysee_side_new"));
    } else if (Navigation.seeSideNewMsg == presenter.navigation) {
      presenter.activity().startActivity(
        LikersAct.newIntent(presenter.activity(), "msg_call2buysee_side_new"));
    } else if (presenter.navigation == Navigation.quickchat) {
      presenter.activity();
      UiHandler.post(new OpenQuickChatTask(presenter));
    } else if (Navigation.freeTrialPromotion == presenter.navigation) {
      // An active trial opens the promotion screen. An available one shows progress and claims it,
      // and the claimed and error actions handle the outcome. Any other status shows a toast.
      if (FreeTrial.Status.ACTIVE == FreeTrial.statusOf(VipCenter.currentPromotion())) {
        presenter.activity().startActivity(
          GPVipPromotionAct.createIntent(presenter.activity(), "oldUI", "myPrivilegeVIP",
            "deep_link"));
      } else if (FreeTrial.Status.AVAILABLE == FreeTrial.statusOf(VipCenter.currentPromotion())) {
        presenter.activity().showProgress(R.string.loading);
        final fNL<CloseEvent> claim = PutongApp.core.vipService.promotion.claimFreeTrial();
        final fNL bound = presenter.lifecycle.bind(claim);
        final FreeTrialClaimedAction onNext = new FreeTrialClaimedAction(presenter);
        final FreeTrialErrorAction onError = new FreeTrialErrorAction(presenter);
        final String trace = ErrorTrace.capture(new Exception());
        bound.ॱ(new ResultSubscriber(trace, onNext, onError));
      } else {
        ToastUtil.show(R.string.free_trial_unavailable);
      }
    } else if (Navigation.introPromotion == presenter.navigation) {
      // 不做处理。
    }
    // Cleared after the chain so a repeated call does not route again. From here on
    // getAnalyticsParams reports a null navigation.
    presenter.navigation = null;

    // Only the first matching branch runs. Card extras are removed after use, so the same intent
    // is not handled twice.
    if ("open_moment".equals(presenter.usingFor)) {
      MomentsLauncher.prepare(presenter.activity());
      final fRh<Triple<String, String, String>> requests = PutongApp.core.momentService.openRequests;
      // Open requests are mapped by MomentRequestMapper, bound to the presenter's lifecycle and
      // passed to OpenMomentAction, which opens the moment.
      final fNL source = (fNL) ObserveOnIoMapper.instance.call(requests);
      final MomentRequestMapper mapper = MomentRequestMapper.INSTANCE;
      final fOJ mapped = new fOJ<>(source, mapper);
      final fNL first = new fNL<>(fRd.ॱ(mapped)).ॱ(1);
      final SourceHidingOperator po = SourceHidingOperator.ˊ();
      final fOL observedOn = new fOL<>(first.ॱ, po);
      final fNL result = new fNL<>(fRd.ॱ(observedOn));
      final fNL bound = presenter.lifecycle.bind(result);
      final OpenMomentAction onNext = new OpenMomentAction(presenter);
      final String trace = ErrorTrace.capture(new Exception());
      bound.ॱ(new ResultSubscriber(trace, onNext));
    } else if ("open_picks".equals(presenter.usingFor) && Toggles.picks()) {
      presenter.allowTransition = true;
      new SwitchTabTask(presenter, MainTab.PICKS, // picks界面
        null).run();
    } else if (! TextUtils.isEmpty(intent.getStringExtra("superlike_user_id"))) {
      presenter.track(
        PutongApp.core.cardService.open(CardRequest.superLike(intent.getStringExtra("superlike_user_id"))));
      intent.removeExtra("superlike_user_id");
    } else if (! TextUtils
      .isEmpty(intent.getStringExtra("heart_confession_user_id"))) {
      presenter.track(PutongApp.core.cardService.open(
        CardRequest.heartConfession(intent.getStringExtra("heart_confession_user_id"))));
      intent.removeExtra("heart_confession_user_id");
    } else if (! TextCheck.isEmpty(intent.getStringExtra("card_push_link"))) {
      presenter.allowTransition = true;
      new SwitchTabTask(presenter, MainTab.HOME, // 通过push进入的时候，显示Cards界面。
        null).run();
      PutongApp.core.cardService.handlePushLink(intent.getStringExtra("card_push_link"));
      intent.removeExtra("card_push_link");
    } else if (! TextUtils.isEmpty(intent.getStringExtra("selected_user_id"))) {
      presenter.track(
        PutongApp.core.cardService.open(CardRequest.selectedUser(intent.getStringExtra("selected_user_id"))));
      intent.removeExtra("selected_user_id");
    } else if (TextUtils.equals(presenter.usingFor, "open_message")) {
      // The message screen opens 500 ms later through UiHandler, tied to the activity.
      UiHandler.postDelayed(presenter.activity(),
        new OpenMessageTask(presenter,
          intent), 500L);
    }
    // usingFor is cleared and navigating is set to false, even when no branch matched.
    presenter.usingFor = null;
    presenter.navigating.ˋ(false);
  }

  @Override
  public final List<Object> getAnalyticsParams() {
    // Pairs of label and value, each followed by a newline separator. A null navigation is logged
    // as a null entry.
    return CollectionUtils.listOf(new Object[]{"notification navigation", presenter.navigation == null ? null
      : presenter.navigation.toString(), Separator.NEWLINE,
      "frag", presenter.currentFragmentName(), Separator.NEWLINE});
  }

  /**
   * 当前的版本是否可以显示侧滑菜单。
   */
  public static boolean canShowSecondaryMenu() {
    // Only passes the call to the presenter's static check.
    return MainPresenter.canShowSecondaryMenu();
  }

  public final Runnable createRouteRunnable(boolean animate, MainTab id) {
    final MainPresenter presenter = this.presenter;
    // When animate is true, transitions are enabled at once, even if the returned task never runs.
    if (animate) {
      presenter.allowTransition = true;
    }
    return new SwitchTabTask(presenter, id, null);
  }

  // ///////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Accessor methods.
  //
  // ///////////////////////////////////////////////////////////////////////////////////////////////
  public final boolean dispatchAction(int id, int position, PlaceCard placecard,
                                      PlaceCategory category,
                                      String name) {
    // Passes through to the presenter unchanged.
    return presenter.dispatchAction(id, position, placecard, category, name);
  }

  public final boolean dispatchUrlAction(String screen, String command, String data,
                                         String obj) {
    return presenter.dispatchUrlAction(screen, command, data, obj);
  }

  public final boolean isMenuInteractive() {
    return view.isMenuInteractive();
  }

  public final boolean isSecondaryOpen() {
    return presenter.isSecondaryOpen();
  }

  public final boolean isSecondaryFlagSet() {
    return presenter.secondaryFlag;
  }

  public void addIgnoredView(View v) {
    // The view is added only if it is not already in the list, so repeated calls add no
    // duplicates.
    final el viewAbove = view.slidingMenu.ˏ;
    if (!viewAbove.ॱॱ.contains(v)) {
      viewAbove.ॱॱ.add(v);
    }
  }

  public void removeIgnoredView(View v) {
    // Removing a view that was never added changes nothing.
    view.slidingMenu.ˏ.ॱॱ.remove(v);
  }

  public final boolean isSlidingLocked() {
    return view.isSlidingLocked();
  }

  public final boolean isSlidingActive() {
    return view.isSlidingActive();
  }

  public final boolean isAnimating() {
    return view.isAnimating();
  }

  public final boolean isSwipeEnabled() {
    return view.isSwipeEnabled();
  }

  public final boolean isMainTabActive() {
    return presenter.mainTabActive;
  }

  @Override
  public final void onDialogShown(Dialog dialog) {
    super.onDialogShown(dialog);
    // The base class handles the dialog first, and then the presenter's static hook is told about
    // it.
    MainPresenter.onDialogShown(dialog);
  }

  // 供外部调用父类的onActivityResult。
  public static void dispatchSuperActivityResult(MainAct act, int requestCode, int resultCode, Intent data) {
    // A static bridge to the private super call, because onActivityResult here never calls super
    // itself.
    act.super$onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final boolean isFullscreenAllowed() {
    // Always true for this screen.
    return true;
  }

  @Override
  public final boolean isTranslucentStatus() {
    // Always true, so the status bar is translucent on the main screen.
    return true;
  }

  private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
