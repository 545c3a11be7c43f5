/*
 * Shows the notification settings as switches, each mirroring a field of settings.notifications.
 * Every toggle writes its switch state back into that field, tracks an on or off event, and saves
 * the whole notifications object. init loads settings from channelSettings. onSettingsLoaded
 * replaces it with the result of a save, after which bindSwitches redraws the switches. The
 * weekly, daily and idle-push switches, and the do-not-disturb row, are synced, shown and wired
 * only when their AbTestFlags checks pass. init reads the views assigned by createContentView, so
 * it has to run after that.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AbTestFlags;
import app.model.ChannelSettings;
import app.model.DataCallable;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.GestureTracker;
import app.model.NotificationBadgeClickListener;
import app.model.NotificationDndClickListener;
import app.model.NotificationErrorSink;
import app.model.NotificationManagerClickListener;
import app.model.NotificationMuteClickListener;
import app.model.NotificationRestoreConsumer;
import app.model.NotificationSettingConsumer;
import app.model.NotificationSoundClickListener;
import app.model.NotificationSwitchClickListener;
import app.model.NotificationVibrateClickListener;
import app.model.PutongApp;
import app.model.TouchInterceptLayout;
import rx.Observable;

public class NotificationManagerAct extends PutongAct {

  public TouchInterceptLayout rootView;
  public GestureTracker newMatchSwitch;
  public GestureTracker superlikeSwitch;
  public GestureTracker messageSwitch;
  public GestureTracker dailyReportSwitch;
  public GestureTracker weeklyReportSwitch;
  public GestureTracker extraSwitch;
  public GestureTracker idlePushSwitch;
  public GestureTracker doNotDisturbRow;
  public GestureTracker doNotDisturbSwitch;
  /**
   * Shared by all toggles. Each toggle changes it in place before saving, and onSettingsLoaded
   * swaps in the saved copy.
   */
  private ChannelSettings settings;
  public EmoticonTextView titleText;

  public NotificationManagerAct() {
    registerLifecycleCallback(
        new NotificationRestoreConsumer(this),
        Act.ON_CREATE
    );
  }

  /**
   * 把通知设置同步到开关
   */
  private void bindSwitches() {
    // Switches whose flag is off are not synced and keep whatever state they already have.
    ErrorLogger2.setSwitchChecked(newMatchSwitch, settings.notifications.newMatch);
    ErrorLogger2.setSwitchChecked(messageSwitch, settings.notifications.message);
    ErrorLogger2.setSwitchChecked(superlikeSwitch, settings.notifications.superlike);
    // Uses the same flag checks as init, so only switches that init made visible get synced.
    if (AbTestFlags.isAddPushTypes()) {
      ErrorLogger2.setSwitchChecked(weeklyReportSwitch, settings.notifications.weeklyReport);
      ErrorLogger2.setSwitchChecked(dailyReportSwitch, settings.notifications.dailyReport);
      ErrorLogger2.setSwitchChecked(idlePushSwitch, settings.notifications.idlePush);
    }

    if (AbTestFlags.isDoNotDisturb()) {
      ErrorLogger2.setSwitchChecked(doNotDisturbSwitch, settings.notifications.doNotDisturb.enable);
    }
  }

  /**
   * 保存通知设置
   */
  private void saveSettings() {
    // Sends the entire notifications object, not just the field that changed, so each save carries
    // every current value.
    Observable<ChannelSettings> chanenlSettings =
        PutongApp.userSession.SessionManager.saveChannelSettings(settings.notifications);
    // Bound to the activity. A saved result goes to NotificationSettingConsumer and errors to
    // NotificationErrorSink.
    bindObservable(new DataCallable(chanenlSettings), true)
        .subscribe(
            new NotificationSettingConsumer(this),
            NotificationErrorSink.instance
        );
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    View rootView = inflater.inflate(R.layout.notification_manager_water_header, container, false);
    this.rootView = (TouchInterceptLayout) rootView;
    ViewGroup group = (ViewGroup) rootView;
    // The switch container is the first child of the root's first child, and its children are read
    // by index. The layout order must stay: title, new match, message, superlike, extra, weekly,
    // daily, idle push, then the do-not-disturb row at index 8.
    ViewGroup switches = (ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
    titleText = (EmoticonTextView) switches.getChildAt(0);
    newMatchSwitch = (GestureTracker) switches.getChildAt(1);
    messageSwitch = (GestureTracker) switches.getChildAt(2);
    superlikeSwitch = (GestureTracker) switches.getChildAt(3);
    extraSwitch = (GestureTracker) switches.getChildAt(4);
    weeklyReportSwitch = (GestureTracker) switches.getChildAt(5);
    dailyReportSwitch = (GestureTracker) switches.getChildAt(6);
    idlePushSwitch = (GestureTracker) switches.getChildAt(7);
    doNotDisturbRow = (GestureTracker) switches.getChildAt(8);
    // The switch is the third child inside the do-not-disturb row, so making the row visible shows
    // the switch too.
    doNotDisturbSwitch = (GestureTracker) ((ViewGroup) switches.getChildAt(8)).getChildAt(2);
    return rootView;
  }

  public static void init(NotificationManagerAct act, Bundle savedInstanceState) {
    // settings must be set before bindSwitches and before any toggle, since all of them
    // dereference it.
    act.settings =
        PutongApp.userSession.SessionManager.channelSettings.get();
    act.bindSwitches();

    act.newMatchSwitch.setOnClickListener(new NotificationMuteClickListener(act));
    act.messageSwitch.setOnClickListener(new NotificationDndClickListener(act));
    act.superlikeSwitch.setOnClickListener(new NotificationSwitchClickListener(act));

    // These three rows become visible only under this flag; otherwise they keep the visibility the
    // layout gives them.
    if (AbTestFlags.isAddPushTypes()) {
      act.weeklyReportSwitch.setVisibility(View.VISIBLE);
      act.weeklyReportSwitch.setOnClickListener(new NotificationManagerClickListener(act));
      act.dailyReportSwitch.setVisibility(View.VISIBLE);
      act.dailyReportSwitch.setOnClickListener(new NotificationBadgeClickListener(act));
      act.idlePushSwitch.setVisibility(View.VISIBLE);
      act.idlePushSwitch.setOnClickListener(new NotificationVibrateClickListener(act));
    }

    // Only the row is made visible; the listener goes on the switch inside it.
    if (AbTestFlags.isDoNotDisturb()) {
      act.doNotDisturbRow.setVisibility(View.VISIBLE);
      act.doNotDisturbSwitch.setOnClickListener(new NotificationSoundClickListener(act));
    }
  }

  /**
   * 保存后更新设置
   */
  public static void onSettingsLoaded(NotificationManagerAct act, ChannelSettings settings) {
    // Replaces the object the toggles edit, so later toggles change the saved copy rather than the
    // old one.
    act.settings = settings;
    act.bindSwitches();
  }

  /**
   * 设置新匹配通知
   */
  public static void onNewMatchToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.newMatch = ErrorLogger2.isSwitchChecked(act.newMatchSwitch);
    // With either flag on, the event is the field name plus .on or .off. Otherwise it is prefixed
    // with AppNotificationSetting_ and the experiment value: for example, a value of 2 with the
    // switch on gives AppNotificationSetting_2.newmatch.on.
    if(AbTestFlags.isAddPushOrDoNotDisturb()) {
      PutongApp.EventTracker.track(
          "newmatch" + (act.settings.notifications.newMatch ? ".on" : ".off")
      );
    } else {
      PutongApp.EventTracker.track(
          "AppNotificationSetting_" + AbTestFlags.getAppNotificationSetting()
              + ".newmatch" + (act.settings.notifications.newMatch ? ".on" : ".off")
      );
    }
    act.saveSettings();
  }

  /**
   * 设置消息事件
   */
  public static void onMessageToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.message = ErrorLogger2.isSwitchChecked(act.messageSwitch);
    // Follows the same event naming rule as onNewMatchToggled, using message as the field name.
    if(AbTestFlags.isAddPushOrDoNotDisturb()) {
      PutongApp.EventTracker.track(
          "message" + (act.settings.notifications.message ? ".on" : ".off")
      );
    } else {
      PutongApp.EventTracker.track(
          "AppNotificationSetting_" + AbTestFlags.getAppNotificationSetting()
              + ".message" + (act.settings.notifications.message ? ".on" : ".off")
      );
    }
    act.saveSettings();
  }

  /**
   * 设置超级喜欢
   */
  public static void onSuperlikeToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.superlike = ErrorLogger2.isSwitchChecked(act.superlikeSwitch);
    // Follows the same event naming rule as onNewMatchToggled, using superlike as the field name.
    if(AbTestFlags.isAddPushOrDoNotDisturb()) {
      PutongApp.EventTracker.track(
          "superlike" + (act.settings.notifications.superlike ? ".on" : ".off")
      );
    } else {
      PutongApp.EventTracker.track(
          "AppNotificationSetting_" + AbTestFlags.getAppNotificationSetting()
              + ".superlike" + (act.settings.notifications.superlike ? ".on" : ".off")
      );
    }
    act.saveSettings();
  }

  public static void onWeeklyReportToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.weeklyReport = ErrorLogger2.isSwitchChecked(act.weeklyReportSwitch);
    // Always tracked as weeklyreport.on or weeklyreport.off, with no experiment prefix; the daily
    // and idle-push toggles work the same way.
    PutongApp.EventTracker.track(
        "weeklyreport" + (act.settings.notifications.weeklyReport ? ".on" : ".off")
    );
    act.saveSettings();
  }

  public static void onDailyReportToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.dailyReport = ErrorLogger2.isSwitchChecked(act.dailyReportSwitch);
    PutongApp.EventTracker.track(
        "dailyreport" + (act.settings.notifications.dailyReport ? ".on" : ".off")
    );
    act.saveSettings();
  }

  /**
   * 後台推送设置
   */
  public static void onIdlePushToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.idlePush = ErrorLogger2.isSwitchChecked(act.idlePushSwitch);
    PutongApp.EventTracker.track(
        "idlepush" + (act.settings.notifications.idlePush ? ".on" : ".off")
    );
    act.saveSettings();
  }

  /**
   * 免打扰设置
   */
  public static void onDoNotDisturbToggled(NotificationManagerAct act, View v) {
    act.settings.notifications.doNotDisturb.enable =
        ErrorLogger2.isSwitchChecked(act.doNotDisturbSwitch);
    // Each time it is turned on, the window is reset to 23:00–8:00 and any earlier times are
    // overwritten. Turning it off keeps the stored times as they were.
    if (act.settings.notifications.doNotDisturb.enable) {
      // 如果设成免打扰，修改免打扰时间为23点到第二天早上8点
      act.settings.notifications.doNotDisturb.quietStart = "23:00";
      act.settings.notifications.doNotDisturb.quietEnd = "8:00";
    }
    PutongApp.EventTracker.track(
        "donotdisturb" + (act.settings.notifications.doNotDisturb.enable ? ".on" : ".off")
    );
    // The save runs after tracking, as with every other toggle, and sends the adjusted window
    // along with the flag.
    act.saveSettings();
  }

  public static void onSettingsError(Throwable error) {
  }

}
