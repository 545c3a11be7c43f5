/*
 * Click listener that passes the clicked view, with the fragment given at construction, to the
 * fragment class's static onSubmitClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class ReportDescriptionClickListener implements View.OnClickListener {

    private final ReportDescriptionFrag fragment;

    public ReportDescriptionClickListener(ReportDescriptionFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        ReportDescriptionFrag.onSubmitClick(this.fragment, v);
    }
}
