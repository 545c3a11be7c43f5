/*
 * Mirrors the current user's notification flags onto switch rows and saves each change the user
 * makes. The constructor registers a NotificationManagerCreateAction to run on create, and
 * initialize reads the settings, checks the switches and attaches click listeners. Each
 * on...Toggled handler copies its switch's state into the shared settings object, records a
 * tracking event and calls loadSettings. loadSettings sends the notifications to the settings
 * repository, and applySettings stores a returned settings object and redraws the switches from
 * it.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import app.model.UserSession;
import com.p1.mobile.putong.R;
import app.model.Flags;
import common.SwitchUtil;
import common.NotificationSettingsApplier;
import common.NotificationSettingsErrorHandler;
import app.model.MessageClickListener;
import common.NotificationManagerCreateAction;
import common.NewMatchClickListener;
import common.DoNotDisturbClickListener;
import common.IdlePushClickListener;
import app.model.SuperLikeClickListener;
import app.model.UserSettings;
import app.model.IconButton;
import common.SwitchItem;
import app.model.AlbumTitleView;
import app.model.ErrorTrace;
import app.model.ResultSubscriber;
public class NotificationManagerAct extends PutongAct {

    public IconButton rootView;
    public AlbumTitleView headerView;
    public SwitchItem newMatchSwitch;
    public SwitchItem messageSwitch;
    public SwitchItem previewSwitch;
    public SwitchItem sleepSwitch;
    public SwitchItem lightSwitch;
    public SwitchItem doNotDisturbRow;
    public SwitchItem doNotDisturbSwitch;
    public SwitchItem superLikeSwitch;
    public SwitchItem idlePushSwitch;

    /**
     * Shared by every handler and edited in place by the toggle handlers; it is null until
     * initialize runs, so bindSwitches and the handlers must not run before that.
     */
    private UserSettings settings;

    public NotificationManagerAct() {
        runOnCreate(new NotificationManagerCreateAction(this));
    }

    /**
     * Only pushes stored values into the views. Sleep, light and idle push are set only under the
     * idle-push flag, do-not-disturb only under its own flag, and the preview switch is not set
     * here.
     */
    private void bindSwitches() {
        SwitchUtil.setChecked(newMatchSwitch, settings.notifications.newMatch);
        SwitchUtil.setChecked(messageSwitch, settings.notifications.message);
        SwitchUtil.setChecked(superLikeSwitch, settings.notifications.superLike);
        if (Flags.idlePushEnabled()) {
            SwitchUtil.setChecked(sleepSwitch, settings.notifications.sleep);
            SwitchUtil.setChecked(lightSwitch, settings.notifications.light);
            SwitchUtil.setChecked(idlePushSwitch, settings.notifications.idlePush);
        }

        if (Flags.doNotDisturbEnabled()) {
            SwitchUtil.setChecked(doNotDisturbSwitch, settings.notifications.doNotDisturb.enabled);
        }
    }

    /**
     * Sends the edited notifications to saveNotifications, ties the call to the activity
     * lifecycle, and subscribes with an error trace captured at this point, a
     * NotificationSettingsApplier for the result and NotificationSettingsErrorHandler for
     * failures.
     */
    private void loadSettings() {
        bindToLifecycle(UserSession.instance.settingsRepo.saveNotifications(settings.notifications)).ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()), new NotificationSettingsApplier(this), NotificationSettingsErrorHandler.INSTANCE));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The casts below assume a fixed tree: the root is an IconButton, and the group inside its
        // first child holds children 0 to 8 in this order: header, new match, message, super like,
        // preview, sleep, light, idle push and the do-not-disturb row; reordering the XML breaks
        // these casts.
        View view = inflater.inflate(R.layout.act_notification_manager, container, false);
        rootView = (IconButton) view;
        // Rows are taken by their position in the layout
        headerView = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(0);
        newMatchSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1);
        messageSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(2);
        superLikeSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(3);
        previewSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(4);
        sleepSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(5);
        lightSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(6);
        idlePushSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(7);
        doNotDisturbRow = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(8);
        // The do-not-disturb switch is not a sibling row but the third child nested inside the
        // do-not-disturb row at index 8.
        doNotDisturbSwitch = (SwitchItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(8)).getChildAt(2);
        return view;
    }

    /**
     * Must run after createContentView, because it dereferences the switch fields. The idle-push
     * and do-not-disturb rows are made visible and given listeners only when their flags are on;
     * otherwise they keep the visibility set by the layout.
     */
    public static void initialize(NotificationManagerAct act, Bundle savedInstanceState) {
        // This object becomes the shared settings that the toggle handlers mutate directly before
        // saving.
        act.settings = (UserSettings) UserSession.instance.settingsRepo.settings.get();
        act.bindSwitches();
        act.newMatchSwitch.setOnClickListener(new NewMatchClickListener(act));
        act.messageSwitch.setOnClickListener(new MessageClickListener(act));
        act.superLikeSwitch.setOnClickListener(new SuperLikeClickListener(act));
        if (Flags.idlePushEnabled()) {
            act.idlePushSwitch.setVisibility(View.VISIBLE);
            act.idlePushSwitch.setOnClickListener(new IdlePushClickListener(act));
        }

        if (Flags.doNotDisturbEnabled()) {
            act.doNotDisturbRow.setVisibility(View.VISIBLE);
            act.doNotDisturbSwitch.setOnClickListener(new DoNotDisturbClickListener(act));
        }
    }

    /**
     * Replaces the shared settings with the given object and redraws every bound switch from it.
     */
    public static void applySettings(NotificationManagerAct act, UserSettings settings) {
        act.settings = settings;
        act.bindSwitches();
    }

    /**
     * Takes no action, so the switches keep whatever state the user toggled.
     */
    public static void onError(Throwable error) {

    }

    /**
     * Reads the switch rather than flipping the stored flag, so the saved value follows what the
     * view shows. With the default notification setting the event is, for example, "newmatch.on";
     * otherwise the group is added, so group G turning it off logs
     * "AppNotificationSetting_G.newmatch.off".
     */
    public static void onNewMatchToggled(NotificationManagerAct act, View view) {
        act.settings.notifications.newMatch = SwitchUtil.isChecked(act.newMatchSwitch);
        if (Flags.isDefaultNotificationSetting()) {
            PutongApp.tracker.track("newmatch" + (act.settings.notifications.newMatch ? ".on" : ".off"));
        } else {
            PutongApp.tracker.track("AppNotificationSetting_" + Flags.notificationSettingGroup() + ".newmatch" + (act.settings.notifications.newMatch ? ".on" : ".off"));
        }

        act.loadSettings();
    }

    /**
     * Uses the same pattern as onNewMatchToggled for the message flag, logging for example
     * "message.off" or "AppNotificationSetting_G.message.on".
     */
    public static void onMessageToggled(NotificationManagerAct act, View view) {
        act.settings.notifications.message = SwitchUtil.isChecked(act.messageSwitch);
        if (Flags.isDefaultNotificationSetting()) {
            PutongApp.tracker.track("message" + (act.settings.notifications.message ? ".on" : ".off"));
        } else {
            PutongApp.tracker.track("AppNotificationSetting_" + Flags.notificationSettingGroup() + ".message" + (act.settings.notifications.message ? ".on" : ".off"));
        }

        act.loadSettings();
    }

    /**
     * Uses the same pattern for super likes, logging for example "superlike.on" or
     * "AppNotificationSetting_G.superlike.off".
     */
    public static void onSuperLikeToggled(NotificationManagerAct act, View view) {
        act.settings.notifications.superLike = SwitchUtil.isChecked(act.superLikeSwitch);
        if (Flags.isDefaultNotificationSetting()) {
            PutongApp.tracker.track("superlike" + (act.settings.notifications.superLike ? ".on" : ".off"));
        } else {
            PutongApp.tracker.track("AppNotificationSetting_" + Flags.notificationSettingGroup() + ".superlike" + (act.settings.notifications.superLike ? ".on" : ".off"));
        }

        act.loadSettings();
    }

    /**
     * Idle push always logs the plain "idlepush.on" or "idlepush.off" event, with no group
     * variant.
     */
    public static void onIdlePushToggled(NotificationManagerAct act, View view) {
        act.settings.notifications.idlePush = SwitchUtil.isChecked(act.idlePushSwitch);
        PutongApp.tracker.track("idlepush" + (act.settings.notifications.idlePush ? ".on" : ".off"));
        act.loadSettings();
    }

    /**
     * Turning it off keeps whatever start and end times were stored; both paths then log
     * "donotdisturb.on" or "donotdisturb.off" and save.
     */
    public static void onDoNotDisturbToggled(NotificationManagerAct act, View view) {
        act.settings.notifications.doNotDisturb.enabled = SwitchUtil.isChecked(act.doNotDisturbSwitch);
        // Turning it on starts with the default quiet hours
        if (act.settings.notifications.doNotDisturb.enabled) {
            act.settings.notifications.doNotDisturb.startTime = "23:00";
            act.settings.notifications.doNotDisturb.endTime = "8:00";
        }

        PutongApp.tracker.track("donotdisturb" + (act.settings.notifications.doNotDisturb.enabled ? ".on" : ".off"));
        act.loadSettings();
    }
}
