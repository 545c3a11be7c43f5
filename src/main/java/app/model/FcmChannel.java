/*
 * Firebase Cloud Messaging channel kept as one shared instance. The first start() initializes
 * Firebase and requests a token. FcmTokenCallback passes that token to saveToken(), which records
 * it in Analytics under "fcm", or disables the channel when it is empty. parseMessage() reads the
 * "custom" entry of a data message. handleIntent() reports a "custom" extra from an intent with
 * the flag set to true.
 */
package app.model;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Map;
import rx.Subscription;

public final class FcmChannel extends PushChannel {
  private static final FcmChannel INSTANCE = new FcmChannel();
  boolean registered = false;

  public static FcmChannel getInstance() {
    return INSTANCE;
  }

  @Override
  public final Subscription start(boolean enable) {
    // The flag limits Firebase setup and the token request to the first call, and this class never
    // resets it.
    if (!this.registered) {
      this.registered = true;
      FirebaseApp.initializeApp(AppContext2.context);
      FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
      // Request a token for the app's default sender
      String senderId = SenderIds.get(instanceId.buC);
      instanceId.ˋᐝ(senderId, "*").addOnCompleteListener(new FcmTokenCallback(this));
    }

    // With enable true, the reset task, which clears the fcm token and disables the channel, is
    // passed to Observable2.of and that result is returned; otherwise null.
    return enable ? Observable2.of(FcmResetTask.INSTANCE) : null;
  }

  public static void saveToken(String token) {
    if (!TextUtils.isEmpty(token)) {
      Analytics.instance.setToken("fcm", token);
      Analytics.instance.setEnabled("fcm", true);
    } else {
      Analytics.instance.setToken("fcm", null);
      Analytics.instance.setEnabled("fcm", false);
    }

  }

  /**
   * Parses the JSON under the custom key. On IOException the error is reported and the fresh
   * PushNotification is returned instead.
   */
  public static PushNotification parseMessage(Map<String, String> data) {
    PushNotification notificationData = new PushNotification();

    try {
      notificationData = PushNotification.JSON_ADAPTER.fromJson(data.get("custom"));
    } catch (Exception e) {
      PutongApp.errorReporter.report(new Exception("parseFcmPushMessage:" + e.getMessage()));
    }

    return notificationData;
  }

  @Override
  public final boolean handleIntent(Intent intent) {
    try {
      String custom = intent.getStringExtra("custom");
      if (!TextUtils.isEmpty(custom)) {
        return Analytics.instance.reportMessage(custom, true, "fcm");
      }
    } catch (Exception e) {
      PutongApp.errorReporter.report(new Exception("checkIntentForOfflineClickedMessages:" + e.getMessage()));
    }

    return false;
  }

  @Override
  public final String getChannelName() {
    return "fcm";
  }
}
