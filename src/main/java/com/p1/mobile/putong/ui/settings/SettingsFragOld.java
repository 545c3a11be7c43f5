/*
 * Builds the settings fragment used inside the main screen or SettingsFilterActOld, adding
 * sign-out, account switching and sliding-menu handling to the layout choice made by
 * SettingsBaseFrag. The factories pack "isSetting" or "scroll_to_bottom" into the arguments, and
 * onPreCreateView copies them into the inherited fields before the parent builds the view. Many
 * static helpers take the fragment as their first parameter so that callback classes can call
 * them, several under second names that just forward. Sign-out has two stages: onSignoutClick
 * shows a confirm dialog, and signout takes a single logout result. Switching to a non-center menu
 * tab saves the changed settings.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.SeekBar;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.AbTestFlags;
import app.model.AccountFlags;
import app.model.PutongApp;
import app.model.Dialog2;
import app.model.MainThreadOperator;
import app.model.DimensionUtil;
import app.model.HomeMenuView;
import app.model.IntegerPickerView;
import app.model.Result;
import app.model.SettingsFragOldBundleConsumer;
import app.model.SettingsFragOldCallAction;
import app.model.SettingsFragOldCheckedClickListener;
import app.model.SettingsFragOldClickListener;
import app.model.SettingsFragOldConfirmListener;
import app.model.SettingsFragOldErrorConsumer;
import app.model.SettingsFragOldSelectConsumer;
import app.model.SettingsFragOldSignoutConsumer;
import app.model.SettingsFragOldValueSupplier;
import app.model.SlidingMenuContainer;
import app.model.ResultOperator;
import app.model.UserSession;
import app.model.ViewUtils;
import app.model.Action1;
import app.model.VoidCallback2;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class SettingsFragOld extends SettingsFrag
{
  public SettingsFragOld()
  {
    registerViewLifecycle(new SettingsFragOldBundleConsumer(this), new SettingsFragOldCallAction(this));
    if ((PutongAct)getActivity() instanceof MainAct)
    {
      SettingsFragOldValueSupplier valueSupplier = new SettingsFragOldValueSupplier(this);
      Observable.create(new BindingOnSubscribe(this, valueSupplier)).subscribe(new SettingsFragOldSelectConsumer(this));
    }
  }

  /**
   * Only "isSetting" is stored here, so scroll_to_bottom falls back to false when it is read.
   */
  public static SettingsFragOld newInstanceForSetting(boolean paramBoolean)
  {
    SettingsFragOld localSettingsFragOld = new SettingsFragOld();
    Bundle localBundle = new Bundle();
    localBundle.putBoolean("isSetting", paramBoolean);
    localSettingsFragOld.setArguments(localBundle);
    return localSettingsFragOld;
  }

  /**
   * Only "scroll_to_bottom" is stored, so isSetting falls back to true in onPreCreateView. A
   * fragment built here is therefore always a settings page.
   */
  public static SettingsFragOld newInstanceScrollToBottom(boolean paramBoolean)
  {
    SettingsFragOld localSettingsFragOld = new SettingsFragOld();
    Bundle localBundle = new Bundle();
    localBundle.putBoolean("scroll_to_bottom", paramBoolean);
    localSettingsFragOld.setArguments(localBundle);
    return localSettingsFragOld;
  }

  @Override
  public final PutongAct getPutongAct()
  {
    return (PutongAct)getActivity();
  }

  @Override
  public final void onPreCreateView(Bundle paramBundle)
  {
    // Without arguments, both fields keep the parent's defaults (true and false). They are set
    // before super.onPreCreateView so that the parent sees the final values.
    if (getArguments() != null)
    {
      this.isSetting = getArguments().getBoolean("isSetting", true);
      this.scrollToBottom = getArguments().getBoolean("scroll_to_bottom", false);
    }
    super.onPreCreateView(paramBundle);
  }

  @Override
  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    // Only makes the main screen's menu items visible; for any other host, nothing happens.
    if ((PutongAct)getActivity() instanceof MainAct)
      ((MainAct)(PutongAct)getActivity()).setMenuItemsVisible(true);
  }

  @Override
  public final void onViewReady(Bundle paramBundle)
  {
    super.onViewReady(paramBundle);
    getSignoutButton().setOnClickListener(new SettingsFragOldClickListener(this));
    // When this flag holds, the account-switch row is shown (0 is VISIBLE). Its badge is hidden (8
    // is GONE) if the switch has been clicked before. The clicked state is captured into the
    // listener now, so the listener does not see later changes to the shared flag.
    if (AbTestFlags.isDisabledFlag())
    {
      boolean bool = HomeMenuView.switchAccountClicked.get().booleanValue();
      getAccountSwitchRow().setVisibility(0);
      getAccountSwitchBadge().setVisibility(bool ? 8 : 0);
      // The typeface is applied only to the old layout's plain TextView.
      if (!this.useNewLayout)
        getAccountSwitchText().setTypeface(DimensionUtil.getTypeface(3));
      getAccountSwitchRow().setOnClickListener(new SettingsFragOldCheckedClickListener(this, bool));
    }
  }

  @Override
  public final Act getHostActivity()
  {
    return (PutongAct)getActivity();
  }

  // Keeps the sliding menu from taking touches on the filter panel and the seek bar.
  public static void addIgnoredViews(SettingsFragOld paramFrag, Bundle paramBundle)
  {
    // Only a MainAct host has a sliding menu. The contains checks keep repeated calls from adding
    // the same view twice, so each view appears in the ignore list at most once.
    if ((PutongAct)paramFrag.getActivity() instanceof MainAct)
    {
      SlidingMenu localSlidingMenu = ((MainAct)(PutongAct)paramFrag.getActivity()).slidingMenu;
      IntegerPickerView localFilterPanel = paramFrag.getFilterPanel();
      SlidingMenuContainer localContainer = localSlidingMenu.cDs;
      if (!localContainer.ignoredViews.contains(localFilterPanel))
        localContainer.ignoredViews.add(localFilterPanel);
      SlidingMenu localSlidingMenu2 = ((MainAct)(PutongAct)paramFrag.getActivity()).slidingMenu;
      SeekBar localSeekBar = paramFrag.getSeekBar();
      SlidingMenuContainer localContainer2 = localSlidingMenu2.cDs;
      if (!localContainer2.ignoredViews.contains(localSeekBar))
        localContainer2.ignoredViews.add(localSeekBar);
    }
  }

  /**
   * Mirror of addIgnoredViews. It relies on the getters still returning the same views that were
   * added.
   */
  public static void removeIgnoredViews(SettingsFragOld paramFrag)
  {
    if ((PutongAct)paramFrag.getActivity() instanceof MainAct)
    {
      SlidingMenu localSlidingMenu = ((MainAct)(PutongAct)paramFrag.getActivity()).slidingMenu;
      IntegerPickerView localFilterPanel = paramFrag.getFilterPanel();
      localSlidingMenu.cDs.ignoredViews.remove(localFilterPanel);
      SlidingMenu localSlidingMenu2 = ((MainAct)(PutongAct)paramFrag.getActivity()).slidingMenu;
      SeekBar localSeekBar = paramFrag.getSeekBar();
      localSlidingMenu2.cDs.ignoredViews.remove(localSeekBar);
    }
  }

  /**
   * Requires a MainAct host, because the cast throws ClassCastException otherwise.
   * Distinct-until-changed drops repeats: tabs A, B, B come out as A, B, so onMenuPosition reacts
   * once per actual tab change.
   */
  public static Observable menuPositions(SettingsFragOld paramFrag)
  {
    Observable localMenuStates = ((MainAct)(PutongAct)paramFrag.getActivity()).menuStates;
    OperatorDistinctUntilChanged localOperator = OperatorDistinctUntilChanged.instance();
    Observable localLift = localMenuStates.lift(localOperator);
    return localLift;
  }

  public static void onMenuPosition(SettingsFragOld paramFrag, MainBaseAct.MainTab paramPosition)
  {
    if (paramPosition != MainBaseAct.MainTab.center)
      paramFrag.onMenuOpened();
  }

  /**
   * Only logs the alert and shows the confirm dialog. The positive button's listener holds the
   * fragment for the next step.
   */
  public static void onSignoutClick(SettingsFragOld paramFrag, View paramView)
  {
    PutongApp.eventTracker.track(true, "settings.signout.alert", false, new Object[0]);
    Act localAct = paramFrag.getHostActivity();
    Dialog2.Builder localBuilder = new Dialog2.Builder(localAct);
    localBuilder.activity = localAct;
    localBuilder.title(2131691125).message(2131689481).positiveButton(2131691124, new SettingsFragOldConfirmListener(paramFrag)).show();
  }

  /**
   * paramBoolean is the clicked state captured in onViewReady, so only the first click sets the
   * shared flag. In a MainAct host, the home-menu badge is recomputed when badges are enabled and
   * not hidden, and the menu is refreshed. After that, the local badge is hidden and
   * SwitchAccountAct is started.
   */
  public static void onAccountSwitchClick(SettingsFragOld paramFrag, boolean paramBoolean, View paramView)
  {
    PutongApp.eventTracker.track(true, "accountswitchb.button.click", false, new Object[0]);
    if (!paramBoolean)
      HomeMenuView.switchAccountClicked.set(true);
    if ((PutongAct)paramFrag.getActivity() instanceof MainAct)
    {
      if (HomeMenuView.switchAccountBadgeEnabled.get().booleanValue())
      {
        UserSession localServices = PutongApp.services;
        if (!AccountFlags.isBadgeHidden())
          ViewUtils.setVisible(((MainAct)(PutongAct)paramFrag.getActivity()).homeMenu.switchAccountBadge, HomeMenuView.shouldShowBadge());
      }
      ((MainAct)(PutongAct)paramFrag.getActivity()).refreshMenu();
    }
    paramFrag.getAccountSwitchBadge().setVisibility(8);
    paramFrag.startActivity(SwitchAccountAct.newIntent(paramFrag.getActivity()));
  }

  public static void signout(SettingsFragOld paramFrag)
  {
    // The host may already be gone, so the progress dialog is shown only when it is present.
    // onSignoutError checks the same way before hiding it.
    if (paramFrag.getHostActivity() != null)
      paramFrag.getHostActivity().showProgress(2131690204, false);
    PutongApp.eventTracker.track(true, "settings.signout.confirm", false, new Object[0]);
    Observable localLogout = PutongApp.logout(true);
    ResultOperator localSourceOperator = ResultOperator.instance();
    Observable localLift = localLogout.lift(localSourceOperator);
    // take(1) ends the subscription after the first logout result, so only that result reaches the
    // success consumer.
    Observable localFirst = localLift.take(1);
    MainThreadOperator localDeliveryOperator = MainThreadOperator.instance();
    Observable localLift2 = localFirst.lift(localDeliveryOperator);
    localLift2.subscribe(SettingsFragOldSignoutConsumer.INSTANCE, new SettingsFragOldErrorConsumer(paramFrag));
  }

  /**
   * Also signs out of the Facebook SDK, but only when it holds a current access token.
   */
  public static void onSignedOut(Result paramResult)
  {
    if (AccessToken.getCurrentAccessToken() != null)
      LoginManager.getInstance().logOut();
  }

  public static void onSignoutError(SettingsFragOld paramFrag, Throwable paramThrowable)
  {
    if (paramFrag.getHostActivity() != null)
      paramFrag.getHostActivity().hideProgress();
  }

  // The callback classes call the helpers above under these names.

  public static void registerSlidingMenu(SettingsFragOld paramFrag, Bundle paramBundle)
  {
    addIgnoredViews(paramFrag, paramBundle);
  }

  public static void unregisterSlidingMenu(SettingsFragOld paramFrag)
  {
    removeIgnoredViews(paramFrag);
  }

  /**
   * Returns the same de-duplicated menu-tab stream as menuPositions.
   */
  public static Observable buildSignoutRequest(SettingsFragOld paramFrag)
  {
    return menuPositions(paramFrag);
  }

  public static void showSignoutDialog(SettingsFragOld paramFrag, View paramView)
  {
    onSignoutClick(paramFrag, paramView);
  }

  public static void onSwitchAccountClick(SettingsFragOld paramFrag, boolean paramBoolean, View paramView)
  {
    onAccountSwitchClick(paramFrag, paramBoolean, paramView);
  }


  /** The main screen's factory: the settings page. */
  public static SettingsFragOld newInstance(boolean paramBoolean)
  {
    return newInstanceForSetting(paramBoolean);
  }

  public static void signOut(SettingsFragOld paramFrag)
  {
    signout(paramFrag);
  }

  /** Back first closes a guide that is showing; true when it did. */
  public final boolean handleBack()
  {
    return hideGuideIfShowing();
  }

  /** Leaving the page keeps what was changed on it. */
  public final void save()
  {
    saveChangedSettings();
  }

  /** Opening the sliding menu leaves the page, so the changes are kept as on leaving. */
  public final void onMenuOpened()
  {
    saveChangedSettings();
  }

  /**
   * Called from the constructor; hands the bundle action and the destroy callback to
   * subscribeBundleWithAction.
   */
  public final void registerViewLifecycle(Action1<Bundle> bundleCallback, VoidCallback2 destroyCallback)
  {
    subscribeBundleWithAction(bundleCallback, destroyCallback);
  }

  public static void onMenuStateChanged(SettingsFragOld paramFrag, MainBaseAct.MainTab paramTab)
  {
    // Any tab other than center counts as the menu being opened.
    if (paramTab != MainBaseAct.MainTab.center)
      paramFrag.onMenuOpened();
  }

  public static void onFacebookLogout(Result paramResult) {
    onSignedOut(paramResult);
  }
}
