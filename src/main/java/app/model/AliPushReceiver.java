/*
 * Registers the app with the cloud push SDK and records the result in Analytics under the
 * "alipush" name. Each pushed message with a non-empty body is forwarded to
 * Analytics.reportMessage. AliPushChannel is the PushChannel entry point: its first start()
 * triggers register(), and the SDK callbacks carry on from there.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import rx.Subscription;

public class AliPushReceiver extends MessageReceiver {
  private static final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();

  public static void register(final Context context) {
    PushServiceFactory.init(context);
    cloudPushService.register(context, new CommonCallback() {
      @Override
      public final void onSuccess(String response) {
        // On success the service's device id becomes the channel token and the channel is marked
        // enabled.
        String deviceId = cloudPushService.getDeviceId();
        Analytics.instance.setToken("alipush", deviceId);
        Analytics.instance.setEnabled("alipush", true);
      }

      @Override
      public final void onFailed(String errorCode, String errorMessage) {
        // A failed registration clears the token and disables the channel.
        Analytics.instance.setToken("alipush", null);
        Analytics.instance.setEnabled("alipush", false);
      }
    });
  }

  @Override
  public void onMessage(Context context, CPushMessage cPushMessage) {
    String content = cPushMessage.getContent();
    if (!TextUtils.isEmpty(content)) {
      Analytics.instance.reportMessage(content, false, "alipush");
    }

  }

  public static final class AliPushChannel extends PushChannel {
    private boolean registered = false;

    @Override
    public final Subscription start(boolean updated) {
      // Registration runs once per channel instance; later start() calls do nothing whatever their
      // flag, and every call returns null.
      if (!this.registered) {
        this.registered = true;
        AliPushReceiver.register(AppContext2.context);
      }

      return null;
    }

    @Override
    public final String getChannelName() {
      return "alipush";
    }
  }
}
