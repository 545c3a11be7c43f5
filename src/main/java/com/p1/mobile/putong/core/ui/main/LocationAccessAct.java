/*
 * Full-screen prompt for turning on location access. On create it styles the status bar, and each
 * value from the stream built by secondTicker shows a dialog that cannot be cancelled and whose
 * only button opens the location settings. Coming back from the settings request with
 * LocationSettings.REQUEST_CODE closes the activity with its own exit animation.
 */
package com.p1.mobile.putong.core.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.concurrent.TimeUnit;

import app.model.AppContextHolder;
import app.model.Dialog2;
import app.model.PutongApp;
import app.model.DeviceCheck;
import app.model.ErrorTrace;
import app.model.LocationSettings;
import com.p1.mobile.putong.R;
import app.model.ToastUtil;
import app.model.fNL;
import app.model.MainThreadSchedulers;
import app.model.RxBufferSize;
import app.model.ResultSubscriber;
public class LocationAccessAct extends PutongAct {

    public LocationAccessAct() {
        doOnCreate(bundle -> styleWindow(this, (Bundle) bundle));
        // secondTicker is passed as a method reference to bindLazily rather than called here; each
        // value the resulting stream emits shows the dialog.
        fNL ticker = bindLazily(LocationAccessAct::secondTicker);
        String trace = ErrorTrace.capture(new Exception());
        ticker.ॱ(new ResultSubscriber(trace, time -> showPermissionDialog(this, (Long) time)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for the settings request ends the screen, whatever resultCode says; other
        // requests go to the base class.
        if (requestCode == LocationSettings.REQUEST_CODE) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(): no enter animation, and location_access_exit for this screen
        // leaving.
        overridePendingTransition(0, R.anim.location_access_exit);
    }

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.location_access_act, container, false);
    }

    public static void styleWindow(LocationAccessAct instance, Bundle savedInstanceState) {
        instance.setStatusBarColor(instance.getResources().getColor(R.color.location_access_status_bar));
        instance.setLightStatusBar(false);
    }

    public static fNL secondTicker() {
        // Built with a one-second duration and the main-thread scheduler from
        // MainThreadSchedulers.
        return fNL.ˏ(1L, TimeUnit.SECONDS)
                .ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ);
    }

    public static void showPermissionDialog(LocationAccessAct locationAccess, Long time) {
        Act activity = locationAccess.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.context = activity;
        builder.title(R.string.location_access_title)
                .cancelable(false)
                .content(R.string.location_access_message)
                .positive(R.string.location_access_open_settings, () -> openLocationSettings(activity))
                .show();
    }

    public static void openLocationSettings(Act locationAccess) {
        // The click is tracked only when DeviceCheck.passes() is false.
        if (!DeviceCheck.passes()) {
            PutongApp.tracker.track(true, "no_location_guide_page.setting.click", false, new Object[0]);
        }
        try {
            LocationSettings.open(locationAccess);
        } catch (Exception e) {
            AppContextHolder.reporter.report(new Exception("LocationAccessAct setLocation " + e.getMessage(), e));
            ToastUtil.show(R.string.location_access_settings_failed);
        }
    }
}
