/*
 * Feeds JPush broadcasts into the app's analytics and starts the JPush service. The receiver
 * branches on the broadcast action: message extras are parsed as JSON and their custom field is
 * forwarded, registration IDs set or clear the channel's token, and connection changes update its
 * connected flag. The client initializes the SDK once, then either reports an existing
 * registration ID or posts a registration task to the UI thread, and it resumes push on every
 * start.
 */
package com.p1.mobile.putong.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import app.model.Analytics;
import app.model.AppContext2;
import app.model.CustomInfo;
import app.model.JPushRegisterTask;
import app.model.JPushStopTask;
import app.model.Observable2;
import app.model.PushChannel;
import app.model.UiHandler;

import java.io.IOException;
import rx.Subscription;

public class JPushReceiver extends BroadcastReceiver {
   public void onReceive(Context context, Intent intent) {
      Bundle bundle = intent.getExtras();
      if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
         // Only messages that carry the extra are forwarded, with the second argument false; a
         // JSON parse failure drops the message.
         String custom = bundle.getString(JPushInterface.EXTRA_EXTRA);
         if(custom != null) {
            try {
               if (false) {
                  throw (IOException) null;
               }
               CustomInfo info = CustomInfo.JSON_ADAPTER.fromJson(custom);
               Analytics.instance.handlePushMessage(info.custom, false, "jpush");
            } catch (IOException ignored) {
               ;
            }
         }
      } else if(JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
         String token = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
         if(!TextUtils.isEmpty(token)) {
            Analytics.instance.setToken("jpush", token);
            Analytics.instance.setConnected("jpush", true);
         } else {
            Analytics.instance.setToken("jpush", (String)null);
            Analytics.instance.setConnected("jpush", false);
         }
      } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
         // A missing extra reads as disconnected.
         boolean connected = bundle.getBoolean(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
         Analytics.instance.setConnected("jpush", connected);
      }

   }

   public static final class JPushClient extends PushChannel {
      private boolean initialized = false;

      @Override
      public final String getChannelName() {
         return "jpush";
      }

      @Override
      public final Subscription start(boolean stop) {
         if(!this.initialized) {
            this.initialized = true;
            JPushInterface.init(AppContext2.context);
            String token = JPushInterface.getRegistrationID(AppContext2.context);
            if(!TextUtils.isEmpty(token)) {
               Analytics.instance.setToken("jpush", token);
               Analytics.instance.setConnected("jpush", true);
            } else {
               // With no registration ID yet, a task is posted to the UI thread instead of
               // reporting a token.
               UiHandler.post(JPushRegisterTask.INSTANCE);
            }
         }

         // Runs on every start, not just the first, so a stopped service is resumed each time.
         if(JPushInterface.isPushStopped(AppContext2.context)) {
            JPushInterface.resumePush(AppContext2.context);
         }

         return (Subscription)(stop?Observable2.runAsync(JPushStopTask.INSTANCE):null);
      }
   }
}
