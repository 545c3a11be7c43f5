/*
 * Stateless Func1 shared through instance; it casts its argument to List and returns whatever the
 * static uploadImages returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

import java.util.List;

public final class ReportDescriptionListFilter implements Func1 {

    public static final ReportDescriptionListFilter instance = new ReportDescriptionListFilter();

    @Override
    public final Object call(final Object images) {
        return ReportDescriptionFrag.uploadImages((List) images);
    }
}
