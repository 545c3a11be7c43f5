package app.model;

import android.view.View;

/**
 * A category row of the voice-chat report: a click chooses its category.
 */
public final class CategoryClickListener implements View.OnClickListener {
    private final CategoriesView view;
    private final ReportCategory category;

    public CategoryClickListener(CategoriesView view, ReportCategory category) {
        this.view = view;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        view.presenter.onCategoryClick(category);
    }
}
