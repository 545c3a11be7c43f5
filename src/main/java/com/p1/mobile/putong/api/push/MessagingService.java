/*
 * Receives Firebase messages and tokens and hands both to FcmChannel: tokens are saved, and each
 * message's data is reduced to a string map, parsed into a notification and reported to analytics
 * under "fcm".
 */
package com.p1.mobile.putong.api.push;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.model.Analytics;
import android.support.v4.util.ArrayMap;
import app.model.FcmChannel;
import app.model.PushNotification;

import java.util.Iterator;

public class MessagingService extends FirebaseMessagingService {
   @Override
   public final void ꓸˏ(String token) {
      FcmChannel.getInstance();
      FcmChannel.saveToken(token);
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      FcmChannel.getInstance();
      // The map is built only when the message has none yet and is stored back on the message, so
      // parseMessage always gets a map.
      if(message.bwA == null) {
         Bundle data = message.bwD;
         ArrayMap<String, String> dataMap = new ArrayMap<>();
         Iterator keys = data.keySet().iterator();

         // keep only string payload entries, skipping the transport's own keys
         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = data.get(key);
            if(value instanceof String) {
               String strValue = (String)value;
               // Example: {from:"x", title:"hi", gcm.n.e:"1"} keeps only title.
               if(!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                  dataMap.put(key, strValue);
               }
            }
         }

         message.bwA = dataMap;
      }

      PushNotification notification = FcmChannel.parseMessage(message.bwA);
      // When parseMessage returns null, nothing is reported.
      if(notification != null) {
         Analytics.instance.handlePushNotification(notification, false, "fcm");
      }

   }
}
