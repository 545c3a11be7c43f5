/*
 * Implements dWB by casting each value to Bundle and passing it, with the stored NewMainBaseAct,
 * to initRatePopup; any other type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.dWB;

// 主页面 Bundle 回调处理器
public final class MainBundleCallback implements dWB {
    private final NewMainBaseAct activity;

    public MainBundleCallback(NewMainBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        NewMainBaseAct.initRatePopup(this.activity, (Bundle)value);
    }
}
