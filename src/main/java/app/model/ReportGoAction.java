package app.model;

import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

/**
 * Told how the report screen opened from a spam warning closed; a sent report (code -1) is
 * logged as the warning's report going through.
 */
final class ReportGoAction extends ResultReceiver {
    private final String type;

    ReportGoAction(String type) {
        super(new Handler(Looper.getMainLooper()));
        this.type = type;
    }

    @Override
    protected void onReceiveResult(int resultCode, android.os.Bundle resultData) {
        if (resultCode == -1) {
            SpammerAlertView.trackReportGo(type);
        }
    }
}
