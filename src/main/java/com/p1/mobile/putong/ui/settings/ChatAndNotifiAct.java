/*
 * Settings screen for chat and notification options that builds its views by child position, loads
 * the signed-in user's settings into a working copy, draws the switches from that copy and from
 * stored boolean preferences, and writes changes back. Server-side options are compared with the
 * last loaded baseline, and only the diff from diffFrom is uploaded. Vibration, sound,
 * enter-as-send and sticker options are written straight into static BooleanPreference fields when
 * clicked. Experiment and region flags decide which rows appear and which extra streams are
 * loaded. Most handlers are static methods that take the activity as an explicit self argument and
 * read or write its fields.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import app.model.AbTestFlags;
import app.model.BaseContainer;
import app.model.BooleanPreference;
import app.model.ChannelSettings;
import app.model.ChatAndNotifiBundleCallback;
import app.model.ChatAndNotifiClickForwarderFive;
import app.model.ChatAndNotifiClickForwarderFour;
import app.model.ChatAndNotifiClickForwarderOne;
import app.model.ChatAndNotifiClickForwarderThree;
import app.model.ChatAndNotifiClickForwarderTwo;
import app.model.ChatAndNotifiErrorConsumerSingleton;
import app.model.ChatAndNotifiFirstClickListener;
import app.model.ChatAndNotifiMapper;
import app.model.ChatAndNotifiMapperSingleton;
import app.model.ChatClickListener4;
import app.model.ChatErrorCallback;
import app.model.ChatAndNotifiResultConsumerFour;
import app.model.ChatAndNotifiResultConsumerOne;
import app.model.ChatAndNotifiResultConsumerThree;
import app.model.ChatAndNotifiResultConsumerTwo;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.ErrorLogger2;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.ChatAndNotifiFourthClickListener;
import app.model.GestureTracker;
import app.model.LoadingView;
import app.model.NotificationHelper2;
import app.model.PutongApp;
import app.model.RegionFlags;
import app.model.ReloadTrigger;
import app.model.SafeJumpDrawablesView;
import app.model.ChatAndNotifiSecondClickListener;
import app.model.SearchPreferences;
import app.model.SmsPreference;
import app.model.ChatAndNotifiThirdClickListener;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.UiExperiment;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class ChatAndNotifiAct extends PutongAct {
    public ChatAndNotifiAct() {
        // Registered in the constructor, so it is attached before the ON_CREATE stage fires; it
        // receives this activity.
        registerCallback(new ChatAndNotifiBundleCallback(this), Act.ON_CREATE);
        UserSession userSession = PutongApp.userSession;
        // Reload the user's settings whenever the trigger fires
        Observable settingsStream = ReloadTrigger.get().flatMap(ChatAndNotifiMapper.INSTANCE);
        // The reload stream is passed through bindToLifecycle before subscribing, and each mapped
        // result goes to ChatAndNotifiResultConsumerTwo along with this activity.
        bindToLifecycle(settingsStream, true).subscribe(new ChatAndNotifiResultConsumerTwo(this));
        // Events from the inherited loadStates stream are handed to
        // ChatAndNotifiResultConsumerOne.
        loadStates.subscribeNext(new ChatAndNotifiResultConsumerOne(this));
        if (AbTestFlags.hasNotificationSetting()) {
            // When the notification-setting flag is on, channel settings are requested at
            // construction; the returned observable is not kept here.
            PutongApp.userSession.eventBus.loadChannelSettings();
        }
    }

    /**
     * Static preferences, each built from a key string and a default (true, true, false, true); as
     * statics, every instance of this screen shares them.
     */
    public static BooleanPreference vibrationSetting = new BooleanPreference("enable_vibration", true);
    public static BooleanPreference soundSetting = new BooleanPreference("enable_sound", true);
    public static BooleanPreference enterAsSendSetting = new BooleanPreference("enter_as_send", false);
    public static BooleanPreference stickerSetting = new BooleanPreference("enable_recommended_stickers", true);

    /**
     * View fields from here on are filled by position in onCreateView.
     */
    public TouchInterceptLayout rootView;

    public LoadingView loadingView;

    public TouchScrollView contentView;

    public EmoticonTextView notifTitle;

    public TouchInterceptLayout notifEntry;

    public TouchInterceptLayout messagePushSwitch;

    public TouchInterceptLayout pushSwitch;

    public EmoticonTextView statusText;

    public TouchInterceptLayout vibrationSwitch;

    public TouchInterceptLayout soundSwitch;

    public TouchInterceptLayout soundEntry;

    public View divider;

    public EmoticonTextView otherTitle;

    public TouchInterceptLayout enterAsSendSwitch;

    public TouchInterceptLayout stickerSwitch;

    public GestureTracker emailRow;

    public EmoticonTextView emailTitle;

    public BaseContainer emailSwitch;

    public SafeJumpDrawablesView emailSubtext;

    public GestureTracker smsRow;

    public EmoticonTextView smsTitle;

    public BaseContainer smsSwitch;

    public SafeJumpDrawablesView smsSubtext;

    /**
     * Last profile passed to onSettingsLoaded; its settings are the baseline that
     * saveChangedSettings compares against.
     */
    private UserProfile7 settingsState;

    /**
     * Working copy edited by the push and message-preview handlers; it is copied only from the
     * first loaded profile, so later reloads do not overwrite unsaved edits.
     */
    private SearchPreferences settingsModel;

    /**
     * Read from the intent in onCreated; setupByFrom compares it with "chat" and "notif", and a
     * null or empty value keeps every row.
     */
    String from;

    /**
     * Stays null until bindConsent creates it, so saveChangedSettings skips the SMS save until
     * channel settings arrive.
     */
    private SmsPreference smsConsent;

    public static Intent newIntent(final Context context, final String from) {
        // The from value becomes the "from" extra that onCreated reads back; for example,
        // newIntent(ctx, "chat") later hides the notification switches when the new UI is on.
        final Intent intent = new Intent(context, (Class<?>) ChatAndNotifiAct.class);
        intent.putExtra("from", from);
        return intent;
    }

    @Override
    public final String getPageName() {
        return "p_notification_and_chat_settings_view";
    }

    @Override
    public final void onCreated(final Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // The extra may be absent, which leaves from null.
        this.from = getIntent().getStringExtra("from");
    }

    /**
     * Nothing is sent unless a profile has loaded, a working copy exists and the account is logged
     * in. If the copy differs from the baseline, a fresh SearchPreferences holding only
     * notifications and conversations is diffed against it. A non-null diff is uploaded behind a
     * progress indicator, with the result and the error handed to ChatAndNotifiResultConsumerFour
     * and ChatErrorCallback.
     */
    public final void saveChangedSettings() {
        if (this.settingsState != null && this.settingsModel != null
                && PutongApp.accountManager.isLoggedIn()) {
            if (!this.settingsModel.equals(this.settingsState.settings)) {
                final SearchPreferences p = this.settingsState.settings;
                // Only the two sections this screen edits are copied, so the other fields of b
                // stay as a new instance has them.
                final SearchPreferences b = new SearchPreferences();
                b.notifications = this.settingsModel.notifications;
                b.conversations = this.settingsModel.conversations;
                final SearchPreferences diff = b.diffFrom(p);
                // When diffFrom returns null, no progress is shown and nothing is uploaded.
                if (diff != null) {
                    this.showProgress(getString(R.string.saving), true);
                    PutongApp
                            .userSession
                            .searchSettings
                            .update(diff)
                            .subscribe(new ChatAndNotifiResultConsumerFour(this), new ChatErrorCallback(this));
                }
            }
        }
        // The SMS consent save does not depend on the settings diff; it runs whenever the region
        // matches, a consent object exists and the user is logged in.
        if (RegionFlags.isRegionMatched()) {
            if (this.smsConsent != null && PutongApp.accountManager.isLoggedIn()) {
                PutongApp.userSession.eventBus.saveSmsConsent(this.smsConsent);
            }
        }
    }

    /**
     * Pushes the working copy and the static preferences into the six switches and sets their
     * click listeners, replacing them on every call from onSettingsLoaded or onRefreshed.
     * settingsModel must be non-null. The email row is handled only under the verify-email
     * experiment: it is hidden when the profile email is null or empty, and otherwise shown,
     * logged as a page view and bound to the session's email subscription.
     */
    private void render() {
        ErrorLogger2.setChecked(pushSwitch, settingsModel.conversations.showMomentLikes);
        pushSwitch.setOnClickListener(new ChatClickListener4(this));
        ErrorLogger2.setChecked(messagePushSwitch, settingsModel.notifications.previewPushMessage);
        messagePushSwitch.setOnClickListener(new ChatAndNotifiFourthClickListener(this));
        ErrorLogger2.setChecked(vibrationSwitch, vibrationSetting.get());
        vibrationSwitch.setOnClickListener(new ChatAndNotifiFirstClickListener(this));
        ErrorLogger2.setChecked(soundSwitch, soundSetting.get());
        soundSwitch.setOnClickListener(new ChatAndNotifiThirdClickListener(this));
        ErrorLogger2.setChecked(enterAsSendSwitch, enterAsSendSetting.get());
        enterAsSendSwitch.setOnClickListener(new ChatAndNotifiSecondClickListener(this));
        ErrorLogger2.setChecked(stickerSwitch, stickerSetting.get());
        stickerSwitch.setOnClickListener(new ChatAndNotifiClickForwarderOne(this));
        if (RegionFlags.isVerifyEmailExp()) {
            if (TextUtils.isEmpty(PutongApp.userSession.eventBus.currentProfile().settings.email)) {
                ViewUtils.setVisible(emailRow, false);
            } else {
                ViewUtils.setVisible(emailRow, true);
                PutongApp.eventTracker.logEvent(true, "chat_message_page.pageview", false);
                ErrorLogger2.setChecked(emailSwitch, PutongApp.userSession.eventBus.emailSubscription.get());
                emailSwitch.setOnClickListener(new ChatAndNotifiClickForwarderFive(this));
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with attachToRoot false, so the returned view is attached by the caller.
        final View view = inflater.inflate(R.layout.chat_and_notifi_act, container,
                false);
        this.rootView = (TouchInterceptLayout) view;
        // Views are looked up by their position in the layout
        final ViewGroup root = (ViewGroup) view;
        this.loadingView = (LoadingView) root.getChildAt(0);
        this.contentView = (TouchScrollView) root.getChildAt(1);
        // The scroll view's first child holds the rows at fixed indexes 0 to 12; if the layout
        // order changes, these casts throw ClassCastException unless every index is updated.
        final ViewGroup content = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        this.notifTitle = (EmoticonTextView) content.getChildAt(0);
        this.notifEntry = (TouchInterceptLayout) content.getChildAt(1);
        this.messagePushSwitch = (TouchInterceptLayout) content.getChildAt(2);
        this.pushSwitch = (TouchInterceptLayout) content.getChildAt(3);
        // The status text is the first child inside the push-switch row, not a sibling row.
        this.statusText = (EmoticonTextView) ((ViewGroup) content.getChildAt(3)).getChildAt(0);
        this.vibrationSwitch = (TouchInterceptLayout) content.getChildAt(4);
        this.soundSwitch = (TouchInterceptLayout) content.getChildAt(5);
        this.soundEntry = (TouchInterceptLayout) content.getChildAt(6);
        this.divider = content.getChildAt(7);
        this.otherTitle = (EmoticonTextView) content.getChildAt(8);
        this.enterAsSendSwitch = (TouchInterceptLayout) content.getChildAt(9);
        this.stickerSwitch = (TouchInterceptLayout) content.getChildAt(10);
        this.emailRow = (GestureTracker) content.getChildAt(11);
        // In the email and SMS rows, index 1 is the title and index 2 the switch container, and
        // the subtext is child 1 of that container.
        this.emailTitle = (EmoticonTextView) ((ViewGroup) content.getChildAt(11)).getChildAt(1);
        this.emailSwitch = (BaseContainer) ((ViewGroup) content.getChildAt(11)).getChildAt(2);
        this.emailSubtext = (SafeJumpDrawablesView) ((ViewGroup) ((ViewGroup) content.getChildAt(11)).getChildAt(2))
                .getChildAt(1);
        this.smsRow = (GestureTracker) content.getChildAt(12);
        this.smsTitle = (EmoticonTextView) ((ViewGroup) content.getChildAt(12)).getChildAt(1);
        this.smsSwitch = (BaseContainer) ((ViewGroup) content.getChildAt(12)).getChildAt(2);
        this.smsSubtext = (SafeJumpDrawablesView) ((ViewGroup) ((ViewGroup) content.getChildAt(12)).getChildAt(2))
                .getChildAt(1);
        return view;
    }

    /**
     * With the new UI, a non-empty from adds a 15 dp top margin and hides both section titles and
     * the divider. Then "chat" hides the four notification switches and "notif" hides the two chat
     * switches; any other value keeps all rows. Test flags then reveal the notification and sound
     * entries. In matched regions, except the new-UI chat page, channel settings are loaded,
     * mapped and delivered to ChatAndNotifiResultConsumerThree.
     */
    public static void setupByFrom(ChatAndNotifiAct self, Bundle savedInstanceState) {
        if (UiExperiment.isNewUiEnabled()) {
            if (!TextUtils.isEmpty(self.from)) {
                ((FrameLayout.LayoutParams) self.rootView.getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(15.0f), 0, 0);
                self.notifTitle.setVisibility(View.GONE);
                self.otherTitle.setVisibility(View.GONE);
                self.divider.setVisibility(View.GONE);
                if ("chat".equals(self.from)) {
                    // 聊天相关
                    self.setTitle(R.string.chat);
                    
                    self.pushSwitch.setVisibility(View.GONE);
                    self.messagePushSwitch.setVisibility(View.GONE);
                    self.soundSwitch.setVisibility(View.GONE);
                    self.vibrationSwitch.setVisibility(View.GONE);
                } else if ("notif".equals(self.from)) {
                    // 通知相关
                    self.setTitle(R.string.notification);
                    
                    self.enterAsSendSwitch.setVisibility(View.GONE);
                    self.stickerSwitch.setVisibility(View.GONE);
                }
            }
            if (UiExperiment.isSeeAndBoostVariant()) {
                self.statusText.setText(R.string.p1_turn_off_notification_result_desc);
            } else {
                self.statusText.setText(R.string.notification_desc);
            }
        } else {
            // Without the new UI the status text always uses the turn-off result description,
            // whatever the see-and-boost variant.
            self.statusText.setText(R.string.p1_turn_off_notification_result_desc);
        }
        if (AbTestFlags.isAuthorizationNotification() || AbTestFlags.isCombinationNotification()) {
            self.notifEntry.setVisibility(View.VISIBLE);
            self.notifEntry.setOnClickListener(new ChatAndNotifiClickForwarderFour(self));
        }
        // This runs after the from-based hiding, so on a chat page the sound entry still becomes
        // visible.
        if (AbTestFlags.isSoundNotification() || AbTestFlags.isCombinationNotification()) {
            self.soundSwitch.setVisibility(View.GONE);
            self.soundEntry.setVisibility(View.VISIBLE);
            self.soundEntry.setOnClickListener(new ChatAndNotifiClickForwarderTwo(self));
        }
        if (RegionFlags.isRegionMatched()) {
            // Under the old UI the consent row loads for every from value; under the new UI only
            // the "chat" page skips it.
            if (!UiExperiment.isNewUiEnabled() || !"chat".equals(self.from)) {
                PutongApp.eventTracker.logEvent(true, "settings_sms_consent_handle.show", false);
                Observable<ChannelSettings> channelSettings = PutongApp.userSession.eventBus.loadChannelSettings();
                Observable boundSettings = self.bindToLifecycle(channelSettings, true);
                ChatAndNotifiMapperSingleton mapper = ChatAndNotifiMapperSingleton.instance;
                // Building OnSubscribeMap and calling unsafeCreate does the same as map with the
                // singleton mapper; the mapper's output is what ChatAndNotifiResultConsumerThree
                // receives.
                OnSubscribeMap mapSource = new OnSubscribeMap<>(boundSettings, mapper);
                Observable.unsafeCreate(mapSource).subscribe(
                    new ChatAndNotifiResultConsumerThree(self),
                    ChatAndNotifiErrorConsumerSingleton.instance
                );
            }
        }
    }

    /**
     * The first delivery swaps the loading view for the content, and later ones only replace the
     * baseline. Because settingsModel is copied once, a pending edit survives a reload, and the
     * next save compares it with the newer baseline.
     */
    public static void onSettingsLoaded(ChatAndNotifiAct self, final UserProfile7 me) {
        if (self.contentView.getVisibility() == View.INVISIBLE) {
            self.contentView.setVisibility(View.VISIBLE);
            self.loadingView.setVisibility(View.INVISIBLE);
        }
        self.settingsState = me;
        if (self.settingsModel == null) {
            self.settingsModel = me.settings.copy();
        }
        self.render();
    }

    /**
     * The loading view is shown only before the first profile arrives, so a later reload does not
     * blank the page.
     */
    public static void onLoadStateChanged(ChatAndNotifiAct self, final EventType2 e) {
        if (e == EventType2.loading) {
            if (self.settingsState == null) {
                self.contentView.setVisibility(View.INVISIBLE);
                self.loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides any progress indicator, such as the one shown while saving, and redraws the switches
     * from the working copy.
     */
    public static void onRefreshed(ChatAndNotifiAct self, final DefaultHolder holder) {
        self.hideProgress();
        self.render();
    }

    /**
     * The working copy is not rolled back, so it still differs from the baseline and the next
     * saveChangedSettings diff would include the same change.
     */
    public static void onLoadError(ChatAndNotifiAct self, final Throwable e) {
        self.hideProgress();
        ErrorLogger2.handleError(e);
    }

    public static void onPushClick(ChatAndNotifiAct self, final View v) {
        // Copies the switch's checked state into the working copy and saves at once; for example,
        // unchecking sets showMomentLikes to false, and if the baseline held true, that change is
        // in the diff.
        self.settingsModel.conversations.showMomentLikes = ErrorLogger2.isChecked(self.pushSwitch);
        self.saveChangedSettings();
    }

    public static void onMessagePushClick(ChatAndNotifiAct self, final View v) {
        self.settingsModel.notifications.previewPushMessage = ErrorLogger2.isChecked(self.messagePushSwitch);
        self.saveChangedSettings();
    }

    public static void onVibrationClick(ChatAndNotifiAct self, final View v) {
        // Local-only options go straight into their static preference, with no server call or
        // progress.
        vibrationSetting.set(ErrorLogger2.isChecked(self.vibrationSwitch));
    }

    public static void onSoundClick(ChatAndNotifiAct self, final View v) {
        final boolean value = ErrorLogger2.isChecked(self.soundSwitch);
        soundSetting.set(value);
    }

    public static void onEnterAsSendClick(ChatAndNotifiAct self, final View v) {
        final boolean value = ErrorLogger2.isChecked(self.enterAsSendSwitch);
        // Turning enter-as-send on also sets MessagesAct.enterAsSendUsed; turning it off leaves
        // that flag unchanged.
        if (value) {
            MessagesAct.enterAsSendUsed.set(true);
        }
        enterAsSendSetting.set(value);
    }

    public static void onStickerClick(ChatAndNotifiAct self, final View v) {
        final boolean value = ErrorLogger2.isChecked(self.stickerSwitch);
        stickerSetting.set(value);
    }

    public static void onEmailCheckClick(ChatAndNotifiAct self, final View v) {
        // The new state is logged as "on" or "off" before it is stored in the session's
        // emailSubscription.
        final boolean value = ErrorLogger2.isChecked(self.emailSwitch);
        if (value) {
            PutongApp.eventTracker.logEvent(true, "chat_message_page.email_checkBOX.click",
                    false, "checkType", "on");
        } else {
            PutongApp.eventTracker.logEvent(true, "chat_message_page.email_checkBOX.click",
                    false, "checkType", "off");
        }
        PutongApp.userSession.eventBus.emailSubscription.set(value);
    }

    public static void onSmsConsentClick(ChatAndNotifiAct self, final View v) {
        // The switch shows consent while the model stores refusal, so the value is inverted:
        // checked gives refuseSMS false. smsConsent must already exist from bindConsent, and the
        // save also uploads any pending settings diff.
        self.smsConsent.refuseSMS = !ErrorLogger2.isChecked(self.smsSwitch);
        self.saveChangedSettings();
        if (self.smsConsent.refuseSMS) {
            PutongApp.eventTracker.logEvent(true, "settings_sms_consent_handle.click", false, "checkType", "off");
        } else {
            PutongApp.eventTracker.logEvent(true, "settings_sms_consent_handle.click", false, "checkType", "on");
        }
    }

    public static void onNotifManagerClick(ChatAndNotifiAct self, final View v) {
        // The click is logged under one of two event names, chosen by the flag.
        if (AbTestFlags.isAddPushOrDoNotDisturb()) {
            PutongApp.eventTracker.logEvent(true, "notificationmanagement.click", false);
        } else {
            PutongApp.eventTracker.logClick("AppNotificationSetting_" + AbTestFlags.getAppNotificationSetting() + ".notificationmanagement.click");
        }
        final NotificationHelper2.NotificationState state = NotificationHelper2.getNotificationState();
        // When notifications are reported closed, a toast appears and the system notification
        // settings open instead of the management screen.
        if (state == NotificationHelper2.NotificationState.closed) {
            ToastUtil.showToast("您已关闭通知提醒，请设置开启");
            NotificationHelper2.openNotificationSettings();
        } else {
            self.startActivity(new Intent(self, NotificationManagerAct.class));
        }
    }

    public static void onSoundManagerClick(ChatAndNotifiAct self, final View v) {
        // Uses the same closed-notification check as onNotifManagerClick, but opens the sound
        // management screen.
        PutongApp.eventTracker.logClick("AppNotificationSetting_" + AbTestFlags.getAppNotificationSetting() + ".click");
        final NotificationHelper2.NotificationState state = NotificationHelper2.getNotificationState();
        if (state == NotificationHelper2.NotificationState.closed) {
            ToastUtil.showToast("您已关闭通知提醒，请设置开启");
            NotificationHelper2.openNotificationSettings();
        } else {
            self.startActivity(new Intent(self, SoundManagerAct.class));
        }
    }

    /**
     * Discards the error without logging it.
     */
    public static void ignoreError(Throwable e) {
    }

    public static Observable loadSmsConsent(DefaultHolder def) {
        // Ignores its argument and loads the current user's profile by id.
        return PutongApp.userSession.eventBus.loadProfile(PutongApp.accountManager.currentUserId());
    }

    public static Boolean getConsentFlag(ChannelSettings settings) {
        // Returns the stored refusal flag, so true means SMS is refused.
        return settings.other.refuseSMS;
    }

    /**
     * Creates a default consent on the first call, stores the refusal flag and shows the switch
     * inverted; for example, consent true (refused) leaves it unchecked. The SMS row is made
     * visible only here, once channel settings have arrived.
     */
    public static void bindConsent(ChatAndNotifiAct self, Boolean consent) {
        if (self.smsConsent == null) {
            self.smsConsent = SmsPreference.createDefault();
        }
        self.smsConsent.refuseSMS = consent.booleanValue();
        ErrorLogger2.setChecked(self.smsSwitch, !consent.booleanValue());
        ViewUtils.setVisible(self.smsRow, true);
        self.smsSwitch.setOnClickListener(new ChatAndNotifiClickForwarderThree(self));
    }
}
