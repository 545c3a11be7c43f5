/*
 * Routes broadcasts from the JPush SDK to the shared static PushChannel.callback. Custom messages
 * under the "custom" key of the extras JSON go to the inner channel's onCustomMessage,
 * registration IDs become token reports, and connection changes become state reports. The inner
 * channel is created once per receiver instance. It initializes the SDK on its first register call
 * and then reports the ID or posts a TokenRetryTask, and each register call resumes push if the
 * SDK reports it stopped.
 */
package com.garvolia.push.jiguang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import app.model.PutongApp;
import app.model.ErrorLogger2;
import app.model.PushChannel;
import app.model.UiHandler;
import app.model.TokenRetryTask;

import org.json.JSONObject;

/**
 * 极光推送接收器
 * 负责接收并处理极光推送发送的广播
 */
public class JPushReceiver extends BroadcastReceiver {

    // 极光推送渠道实例
    public JPushChannel pushChannel = new JPushChannel();

    /**
     * 极光推送广播接收回调
     * @param context 上下文
     * @param intent 广播意图
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Extras may be null; the message branch checks this before reading them.
        Bundle bundle = intent.getExtras();
        // 处理接收到的消息
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Stays null when there are no extras or no extra JSON, so parsing is skipped.
            String jsonExtras = null;
            if (bundle != null) {
                jsonExtras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            }
            // 当存在Extra时解析json字符串
            if (jsonExtras != null) {
                // Catching Throwable keeps a malformed payload, or a failure inside
                // onCustomMessage, from escaping onReceive; it is reported only when the logger
                // instance exists.
                try {
                    JSONObject jsonObject = new JSONObject(jsonExtras);
                    // Only the "custom" member is forwarded, as text via toString, so a nested
                    // object arrives as its JSON string and other keys are ignored.
                    if (jsonObject.has("custom")) {
                        // 转发自定义消息
                        pushChannel.onCustomMessage(jsonObject.get("custom").toString(), false);
                    }
                } catch (Throwable e) {
                    // 解析失败时上报异常
                    if (ErrorLogger2.instance != null) {
                        ErrorLogger2.instance.report(e);
                    }
                }
            }
        }
        // 处理设备注册ID回调
        else if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String id = intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);
            // 注册成功后提供token
            if (!TextUtils.isEmpty(id)) {
                // The token goes out before the connected state, so a listener already has the ID
                // when it learns the channel is up.
                if (PushChannel.callback != null) {
                    PushChannel.callback.onToken(pushChannel.getChannelName(), id);
                }
                if (PushChannel.callback != null) {
                    PushChannel.callback.onStateChanged(pushChannel.getChannelName(), true);
                }
            }
            // 没有token则上报token为空
            else {
                // A null or empty ID, for example "", is reported as a null token with state
                // false.
                if (PushChannel.callback != null) {
                    PushChannel.callback.onToken(pushChannel.getChannelName(), null);
                }
                if (PushChannel.callback != null) {
                    PushChannel.callback.onStateChanged(pushChannel.getChannelName(), false);
                }
            }
        }
        // 处理连接状态变化回调
        else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // 当前推送连接状态
            boolean connected = bundle.getBoolean(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            // connected falls back to false when the extra is absent.
            if (PushChannel.callback != null) {
                PushChannel.callback.onStateChanged(pushChannel.getChannelName(), connected);
            }
        }
    }

    /**
     * 极光推送渠道实现
     * 提供推送注册和初始化功能
     */
    public final class JPushChannel extends PushChannel {
        // 是否已初始化标志
        private boolean initialized = false;

        /**
         * 注册推送服务
         * 初始化极光推送并获取注册ID
         */
        @Override
        public final void register() {
            // 首次注册时初始化极光推送
            if (!initialized) {
                // Set before init, so every later call skips init and the token fetch, even if
                // this call found no ID.
                initialized = true;
                // 初始化极光推送SDK
                JPushInterface.init(PutongApp.context);
                // 尝试获取注册ID
                String id = JPushInterface.getRegistrationID(PutongApp.context);
                // 获取成功则上报token
                if (!TextUtils.isEmpty(id)) {
                    if (PushChannel.callback != null) {
                        PushChannel.callback.onToken(getChannelName(), id);
                    }
                    if (PushChannel.callback != null) {
                        PushChannel.callback.onStateChanged(getChannelName(), true);
                    }
                }
                // 获取失败则提交任务处理
                else {
                    // No ID yet: this channel is handed to a TokenRetryTask on the UI handler, and
                    // the broadcast branch above can also deliver the ID once assigned.
                    UiHandler.post(new TokenRetryTask(this));
                }
            }
            // 推送已停止时恢复推送服务
            if (JPushInterface.isPushStopped(PutongApp.context)) {
                // Checked on every register call, not only the first.
                JPushInterface.resumePush(PutongApp.context);
            }
        }

        /**
         * 获取渠道名称
         * @return 渠道名称
         */
        @Override
        public final String getChannelName() {
            // Passed as the channel name in every onToken and onStateChanged call.
            return "jpush";
        }
    }
}
