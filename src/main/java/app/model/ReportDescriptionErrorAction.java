/*
 * Action1 callback that casts its argument to Throwable and hands it, with the stored fragment, to
 * the fragment class's static onReportError.
 */
package app.model;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class ReportDescriptionErrorAction implements Action1 {

    private final ReportDescriptionFrag fragment;

    public ReportDescriptionErrorAction(ReportDescriptionFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object error) {
        ReportDescriptionFrag.onReportError(this.fragment, (Throwable) error);
    }
}
