package com.p1.mobile.putong.app.alive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.model.PutongApp;
public class OnepxActivity extends Activity {

    private BroadcastReceiver finishReceiver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置为1像素
        final Window window = this.getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);
        //监听finish以及检查屏幕是否开启
        this.finishReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                OnepxActivity.this.finish();
            }
        };
        this.registerReceiver(this.finishReceiver, new IntentFilter("finish activity"));
        this.checkScreenOn("onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.checkScreenOn("onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.finishReceiver);
    }

    /**
     * 检查屏幕开关状态
     */
    private void checkScreenOn(final String from) {
        final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;
        try {
            isScreenOn = pm.isScreenOn();
        } catch (final NullPointerException e) {
        }
        if (Build.VERSION.SDK_INT >= 20) {// API 20 及以上同时用 isInteractive 判断屏幕是否开启
            isScreenOn = (pm.isInteractive() || isScreenOn);
        }

        PutongApp.eventTracker.trackWithOptions(true, "stayalive.one_pixel.checkscreenon", false,
                new Object[]{"from", from,
                "screen_status", isScreenOn ? "open" : "close"});
        if (isScreenOn) {//亮屏马上关闭此Activity
            this.finish();
        }
    }
}
