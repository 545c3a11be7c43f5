/*
 * Links a Huawei push channel to the app's analytics: the receiver stores and reports tokens and
 * forwards pass-through message bodies and notification event payloads to handlePushMessage, and
 * the client initializes the agent once and restores a saved token. Availability is decided once
 * per process from the device brand and the EMUI API level and cached in a static field; connect
 * acts only on devices that pass this check, at most once per process.
 */
package com.p1.mobile.putong.api.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.push.PushReceiver;

import app.model.Analytics;
import app.model.AppContext2;
import app.model.StringPreference;
import app.model.HwPushStopTask;
import app.model.Invocation;
import app.model.Observable2;
import app.model.PushChannel;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Subscription;

public class HWPushReceiver extends PushReceiver {
   /**
    * Set before the agent calls, so a connect that throws is not retried in this process.
    */
   private static boolean connectAttempted;
   /**
    * Keeps the last non-empty token; an empty token from onToken does not clear it.
    */
   private static final StringPreference tokenStore = new StringPreference("hwpush_sp", "");
   private static HWPushReceiver.Availability availability = HWPushReceiver.Availability.UNKNOWN;

   public static boolean hasToken() {
      return !TextUtils.isEmpty((CharSequence)tokenStore.get());
   }

   public static boolean isAvailable() {
      // UNKNOWN only before the first check; later calls return the cached answer.
      if(availability == HWPushReceiver.Availability.UNKNOWN) {
         HWPushReceiver.Availability result;
         if(isHuaweiBrand() && hasEmui9OrLater()) {
            result = HWPushReceiver.Availability.YES;
         } else {
            result = HWPushReceiver.Availability.NO;
         }

         availability = result;
      }

      return availability == HWPushReceiver.Availability.YES;
   }

   public static boolean isSupported() {
      return isAvailable();
   }

   public static void connect(Activity activity) {
      if(isAvailable()) {
         if(!connectAttempted) {
            try {
               connectAttempted = true;
               HMSAgent.connect(activity, null);
               HMSAgent.Push.getToken(null);
               HMSAgent.Push.getPushState(null);
            } catch (Throwable ignored) {
               ;
            }
         }

      }
   }

   private static boolean isHuaweiBrand() {
      // Matching is a lowercase substring test, so any brand containing "hw" also passes.
      return !TextUtils.isEmpty(Build.BRAND) && (Build.BRAND.toLowerCase().contains("huawei") || Build.BRAND.toLowerCase().contains("honor") || Build.BRAND.toLowerCase().contains("hw"));
   }

   private static boolean hasEmui9OrLater() {
      boolean result = false;

      try {
         Class<?> systemPropertiesClass = Invocation.forName("android.os.SystemProperties");
         Invocation systemProperties = new Invocation(systemPropertiesClass);
         Invocation emuiVersion = systemProperties.call("get", "ro.build.hw_emui_api_level");
         // Any failure, such as a missing or non-numeric property value, leaves the result false.
         int version = Integer.parseInt((String)emuiVersion.result);
         if(version >= 9) {
            result = true;
         }
      } catch (Throwable ignored) {
         ;
      }

      return result;
   }

   public void onToken(Context context, String token, Bundle extras) {
      if(!TextUtils.isEmpty(token)) {
         tokenStore.set(token);
         Analytics.instance.setToken("hwpush", token);
         Analytics.instance.setConnected("hwpush", true);
      } else {
         Analytics.instance.setToken("hwpush", (String)null);
         Analytics.instance.setConnected("hwpush", false);
      }

   }

   public boolean onPushMsg(Context context, byte[] data, Bundle extras) {
      if(extras != null) {
         try {
            // Decoding runs only when extras are present; the decoded body is passed with the
            // second argument false, and the method always returns false.
            String message = new String(data, "UTF-8");
            if(!TextUtils.isEmpty(message)) {
               Analytics.instance.handlePushMessage(message, false, "hwpush");
            }
         } catch (IOException ignored) {
            ;
         }
      }

      return false;
   }

   private static String extractCustomField(String pushMsg) {
      if(TextUtils.isEmpty(pushMsg)) {
         return "";
      } else {
         try {
            JSONArray payloads = new JSONArray(pushMsg);
            // The payload should be a JSON array whose first object's "custom" string is used, or
            // "" if that key is absent. Example: [{"custom":"abc"}] gives "abc", while "{}" or
            // "[]" throw and give "".
            JSONObject payload = payloads.getJSONObject(0);
            String customStr = payload.optString("custom");
            return customStr;
         } catch (JSONException ignored) {
            return "";
         }
      }
   }

   public void onEvent(Context context, Event event, Bundle extras) {
      if(extras != null) {
         Object msg = extras.get("pushMsg");
         // The extra is cast to String, so a non-string value throws ClassCastException; the
         // extracted field, possibly "", is reported with true, and the event still reaches super.
         String custom = extractCustomField((String)msg);
         Analytics.instance.handlePushMessage(custom, true, "hwpush");
      }

      super.onEvent(context, event, extras);
   }

   static enum Availability {
      UNKNOWN,
      YES,
      NO;
   }

   public static final class HWPushClient extends PushChannel {
      /**
       * Volatile so the unlocked first check sees an initialization finished on another thread.
       */
      public volatile boolean initialized = false;

      @Override
      public final String getChannelName() {
         return "hwpush";
      }

      @Override
      public final Subscription start(boolean stop) {
         if(!this.initialized) {
            synchronized(this) {
               // Checked again under the lock so only one thread runs init; if init throws, the
               // flag stays false and the next start tries again.
               if(!this.initialized) {
                  try {
                     HMSAgent.init(AppContext2.context);
                     String token = HWPushReceiver.tokenStore.get();
                     if(!TextUtils.isEmpty(token)) {
                        Analytics.instance.setToken("hwpush", token);
                        Analytics.instance.setConnected("hwpush", true);
                     }

                     this.initialized = true;
                  } catch (Throwable ignored) {
                     ;
                  }
               }
            }
         }

         // A stop task runs asynchronously only when stop is true; otherwise null is returned.
         return (Subscription)(stop?Observable2.runAsync(new HwPushStopTask(this)):null);
      }

      @Override
      public final boolean handleIntent(Intent intent) {
         String custom = intent.getStringExtra("custom");
         if(!TextUtils.isEmpty(custom)) {
            // Returns whatever handlePushMessage reports; intents without a "custom" extra are not
            // handled.
            return Analytics.instance.handlePushMessage(custom, true, "hwpush");
         }

         return false;
      }
   }
}
