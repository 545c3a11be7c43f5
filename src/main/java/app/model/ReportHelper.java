package app.model;

import android.content.Context;
import android.os.ResultReceiver;

import com.p1.mobile.putong.ui.report.ReportAct;

/**
 * Opens the report screen for a user; the receiver hears how it closed.
 */
final class ReportHelper {
    private ReportHelper() {
    }

    static void show(Context context, UserProfile7 user, ResultReceiver receiver) {
        context.startActivity(ReportAct.createIntent(context, user.id, false, receiver));
    }
}
