package app.model;

import android.location.Location;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct$1;

public final class CaptionLocationCallback
        implements Action1 {
    private final NewCaptionAct$1 dialogHolder;

    public CaptionLocationCallback(NewCaptionAct$1 dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    public final void call(Object object) {
        NewCaptionAct$1 listener = this.dialogHolder;
        Result result = (Result) object;
        // Success hands the location on; an error acts only when a dialog is still present,
        // otherwise nothing happens.
        if (result.isSuccess()) {
            Location location = (Location) result.value;
            NewCaptionAct.getLocationHelper(listener.this$0).onLocation(location, listener.this$0.act);
        } else if (result.isError() && listener.this$0.dialog != null) {
            // A failed dismiss is reported, not rethrown, so the confirm dialog below still
            // appears.
            try {
                listener.this$0.dialog.dismiss();
            }
            catch (Exception e) {
                PutongApp.errorReporter.report(new Exception("NewCaptionAct exception:" + e.getMessage(), e));
            }
            PopupDialogs.showDeleteConfirm(listener.this$0.act, 1);
        }
    }
}
