/*
 * Shows a full-screen guide for granting location access and closes itself once the location
 * request it started returns. At construction it registers a bundle callback for the creation
 * stage and subscribes a location callback to the shared page supplier. The static helpers are
 * called from outside with the activity passed in. One styles the status bar, one shows a guide
 * dialog whose OK button runs a location runnable, and one opens the location setting, reporting
 * any failure and showing a toast.
 */
package com.p1.mobile.putong.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.concurrent.TimeUnit;

import app.model.Dialog2;
import app.model.LocationAccessRunnable;
import app.model.LocationBundleCallback;
import app.model.LocationIdCallback;
import app.model.LocationPageSupplier;
import app.model.NotificationStyle;
import app.model.dWe;
import app.model.PutongApp;
import app.model.AppContext2;
import app.model.ToastUtil;
import app.model.UiExperiment;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public class LocationAccessAct extends PutongAct {

    public LocationAccessAct() {
        // The callback is tied to the ON_CREATE stage, so it runs when the activity is being
        // created, not while it is constructed.
        this.registerCallback(new LocationBundleCallback(this), Act.ON_CREATE);
        // The binding is made in the constructor, so each new instance gets its own subscription
        // before any lifecycle callback runs.
        this.bind(LocationPageSupplier.instance, true).subscribe(new LocationIdCallback(this));
    }

    public static Intent createIntent(Context context) {
        return getStartIntent(context);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LocationAccessAct.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code alone decides this; the page closes whatever result code or data comes
        // back.
        if (requestCode == NotificationStyle.REQUEST_CODE_LOCATION) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the transition applies to this closing; 0 means no
        // enter animation for the page shown next.
        overridePendingTransition(0, 2130772005);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false because the caller attaches the returned view itself.
        return inflater.inflate(R.layout.v_location_access_guide, root, false);
    }

    /**
     * Gives the status bar the primary text colour and turns off light status bar mode.
     */
    public static void setupAct(LocationAccessAct act, Bundle bdl) {
        act.setStatusBarColor(act.getResources().getColor(R.color.ui2_text_primary));
        act.setLightStatusBar(false);
    }

    public static dWe createTickObservable() {
        return dWe.ˋ(1L, TimeUnit.SECONDS).ˎ(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
    }

    public static void showGuideDialog(LocationAccessAct act, Long l) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        // Passing the activity as lifecycleCallback ties the dialog to this activity's lifecycle.
        builder.lifecycleCallback = act;
        // The dialog cannot be cancelled, so the OK button, which runs LocationAccessRunnable, is
        // the only way out.
        builder.setTitleRes(R.string.MAPS_ACCESSGUIDE_TITLE)
                .setCancelable(false)
                .setMessageRes(R.string.MAPS_ACCESSGUIDE_TEXT)
                .setPositiveButton(R.string.OK, new LocationAccessRunnable(act))
                .buildAndShow();
    }

    public static void trySetLocation(Act act) {
        // The click is tracked only when neither new-UI flag is on.
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi())
            PutongApp.eventTracker.trackEvent(true, "no_location_guide_page.setting.click", false, new Object[0]);

        try {
            NotificationStyle.setLocation(act);
        } catch (Exception e) {
            // The cause is wrapped with a prefixed message and reported, then a toast is shown;
            // the exception does not propagate to the caller.
            AppContext2.errorReporter.report(new Exception("LocationAccessAct setLocation " + e.getMessage(), e));
            ToastUtil.showToast(R.string.MAPS_ACCESSGUIDE_MEGCUSTOM);
        }
    }

}
