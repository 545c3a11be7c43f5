/*
 * Stateless Func1 shared through instance that casts its argument to Media and returns
 * toImageItem's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.report.ReportDescriptionFrag;

public final class ReportDescriptionMapper implements Func1 {

    public static final ReportDescriptionMapper instance = new ReportDescriptionMapper();

    @Override
    public final Object call(final Object media) {
        return ReportDescriptionFrag.toImageItem((Media) media);
    }
}
