/*
 * Handles a location Result for NewCaptionAct: on success the Location goes to the media loader
 * for address lookup; on error, with a dialog open, the dialog is dismissed and a confirm popup is
 * shown.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionLocationCallback
        implements Action1 {
    private final NewCaptionAct dialogHolder;

    public CaptionLocationCallback(NewCaptionAct dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    public final void call(Object object) {
        NewCaptionAct listener = this.dialogHolder;
        Result result = (Result) object;
        if (result.isSuccess()) {
            Location location = (Location) result.value;
            NewCaptionAct.getMediaLoader(listener).resolveAddress(location, listener.act());
        } else if (result.isError() && listener.dialog != null) {
            try {
                listener.dialog.dismiss();
            }
            catch (Exception e) {
                PutongApp.errorReporter.report(new Exception("NewCaptionAct exception:" + e.getMessage(), e));
            }
            PopupDialogs.showDeleteConfirm(listener.act(), 1);
        }
    }
}
