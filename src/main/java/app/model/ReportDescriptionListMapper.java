/*
 * Func1 that casts its argument to List and returns the result of the static sendReport called
 * with the stored fragment, the stored ContentItem and that list.
 */
package app.model;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

import java.util.List;

public final class ReportDescriptionListMapper implements Func1 {

    private final ReportDescriptionFrag fragment;

    private final ContentItem source;

    public ReportDescriptionListMapper(ReportDescriptionFrag fragment, ContentItem source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final Object call(final Object images) {
        return ReportDescriptionFrag.sendReport(this.fragment, this.source, (List) images);
    }
}
