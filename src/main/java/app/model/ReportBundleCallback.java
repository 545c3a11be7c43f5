/*
 * dWB callback that casts its argument to Bundle and forwards it, with the captured ReportAct, to
 * ReportAct.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.report.ReportAct;

import app.model.dWB;

public final class ReportBundleCallback implements dWB {
    private final ReportAct activity;

    public ReportBundleCallback(ReportAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        ReportAct.handleBundle(activity, (Bundle)arg);
    }
}
