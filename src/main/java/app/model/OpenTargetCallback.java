package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The report reason was chosen: the report of the target goes out with it (see
 * PopupDialogs.submitReport).
 */
final class OpenTargetCallback implements Callback<String> {
    private final Act act;
    private final String targetId;
    private final String subjectId;

    public OpenTargetCallback(final Act act, final String targetId, final String subjectId) {
        this.act = act;
        this.targetId = targetId;
        this.subjectId = subjectId;
    }

    @Override
    public final void call(final String reason) {
        PopupDialogs.submitReport(this.act, this.targetId, this.subjectId, reason);
    }
}
