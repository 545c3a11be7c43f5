/*
 * Click listener that keeps a fragment and one ReportCategories value, and passes both with the
 * clicked view to the fragment class's static onCategoryClicked, so the category is fixed when the
 * listener is built.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.report.ReportCategoriesFrag;

public final class ReportCategoryClickListener implements View.OnClickListener {

    private final ReportCategoriesFrag fragment;

    private final ReportCategoriesFrag.ReportCategories item;

    public ReportCategoryClickListener(ReportCategoriesFrag fragment, ReportCategoriesFrag.ReportCategories item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        ReportCategoriesFrag.onCategoryClicked(this.fragment, this.item, v);
    }
}
