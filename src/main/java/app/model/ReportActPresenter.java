package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.core.ui.onlinematch.audio.report.AudioReportAct;

/**
 * Starts the voice-chat report once its screen is created: it reads the screen's intent and puts
 * the category page up (AudioReportAct.initFromIntent), as ReportBundleCallback does for the
 * profile report.
 */
public final class ReportActPresenter implements rx.functions.Action1<Bundle> {
    private final AudioReportAct act;

    public ReportActPresenter(AudioReportAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle savedState) {
        AudioReportAct.initFromIntent(act, savedState);
    }
}
