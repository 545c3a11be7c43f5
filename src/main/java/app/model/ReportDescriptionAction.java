/*
 * Action1 callback that casts its argument to DefaultHolder and passes it, with the fragment given
 * at construction, to the static onReportSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class ReportDescriptionAction implements Action1 {

    private final ReportDescriptionFrag fragment;

    public ReportDescriptionAction(ReportDescriptionFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object result) {
        ReportDescriptionFrag.onReportSuccess(this.fragment, (DefaultHolder) result);
    }
}
