/*
 * Connects the Getui push SDK to the app's PushChannel model. A single static GetuiChannel,
 * created when the class loads, registers GetuiAct with the SDK. Its start() initializes the SDK
 * with this service class, registers GetuiIntentReceiver for callbacks and reports any client id
 * already available. GetuiIntentReceiver then forwards later client ids and online-state changes
 * to the shared PushChannel.callback, and hands transmitted payloads to the channel's
 * handleMessage.
 */
package com.garvolia.push.getui;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.model.AppContextHolder;
import app.model.AppLogger;
import app.model.ErrorLogger2;
import app.model.PushChannel;

public class GPushService extends PushService {
    /**
     * The receiver reaches the channel through this static field; creating it here runs the
     * GetuiChannel constructor, and with it the reflective registration, during class
     * initialization.
     */
    public static GetuiChannel channel = new GetuiChannel();

    public static final class GetuiChannel extends PushChannel {
        public GetuiChannel() {
            try {
                // registerPushActivity is not accessible, so it is invoked via reflection
                Method registerPushActivity = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
                // Lifts the access check so the invoke below does not fail with
                // IllegalAccessException.
                registerPushActivity.setAccessible(true);
                // Called on the PushManager singleton with the application context; each failure
                // below is reported if a reporter is set and then dropped, so the channel is still
                // constructed when the method is missing, inaccessible or throws.
                registerPushActivity.invoke(PushManager.getInstance(), AppContextHolder.context, GetuiAct.class);
            } catch (NoSuchMethodException e) {
                if (ErrorLogger2.reporter != null) {
                    ErrorLogger2.reporter.report(e);
                }
            } catch (IllegalAccessException e) {
                if (ErrorLogger2.reporter != null) {
                    ErrorLogger2.reporter.report(e);
                }
            } catch (InvocationTargetException e) {
                if (ErrorLogger2.reporter != null) {
                    ErrorLogger2.reporter.report(e);
                }
            }
        }
        @Override
        public final String getChannelName() {
            return "getui";
        }
        @Override
        public final void start() {
            AppLogger.log("[common][push]", "GPushService start!");
            PushManager.getInstance().initialize(AppContextHolder.context, GPushService.class);
            // Registers GetuiIntentReceiver, the class whose callbacks deliver client ids, online
            // state and payloads later on.
            PushManager.getInstance().registerPushIntentService(AppContextHolder.context, GetuiIntentReceiver.class);
            String token = PushManager.getInstance().getClientid(AppContextHolder.context);
            // A non-empty client id is reported as the token with online true; an empty or null id
            // gives a null token and offline. callback is checked before each call because it is a
            // shared field that may be unset.
            if (!TextUtils.isEmpty(token)) {
                if (callback != null) {
                    callback.onToken(GPushService.channel.getName(), token);
                }
                if (callback != null) {
                    callback.onOnlineState(GPushService.channel.getName(), true);
                }
            } else {
                if (callback != null) {
                    callback.onToken(GPushService.channel.getName(), null);
                }
                if (callback != null) {
                    callback.onOnlineState(GPushService.channel.getName(), false);
                }
            }
        }
    }

    public static class GetuiIntentReceiver extends GTIntentService {
        @Override
        public void onReceiveServicePid(Context context, int pid) {
        }

        @Override
        public void onReceiveClientId(Context context, String s) {
            // Same rule as start(): a non-empty id goes out as the token plus online, otherwise a
            // null token plus offline.
            if (!TextUtils.isEmpty(s)) {
                if (PushChannel.callback != null) {
                    PushChannel.callback.onToken(GPushService.channel.getName(), s);
                }
                if (PushChannel.callback != null) {
                    PushChannel.callback.onOnlineState(GPushService.channel.getName(), true);
                }
            } else {
                if (PushChannel.callback != null) {
                    PushChannel.callback.onToken(GPushService.channel.getName(), null);
                }
                if (PushChannel.callback != null) {
                    PushChannel.callback.onOnlineState(GPushService.channel.getName(), false);
                }
            }
        }

        @Override
        public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
            // Messages without a payload are ignored; the bytes are decoded with the platform
            // default charset, and false is passed to handleMessage.
            byte[] payload = msg.getPayload();
            if (payload != null) {
                String custom = new String(payload);
                channel.handleMessage(custom, false);
            }
        }

        @Override
        public void onReceiveOnlineState(Context context, boolean b) {
            // Online-state changes from the SDK are passed straight through without touching the
            // token.
            if (PushChannel.callback != null) {
                PushChannel.callback.onOnlineState(GPushService.channel.getName(), b);
            }
        }

        /**
         * Command results and notification arrival or clicks are not handled.
         */
        @Override
        public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        }

        @Override
        public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        }

        @Override
        public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        }
    }
}
