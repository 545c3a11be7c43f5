/*
 * Click listener that routes a tap to SchoolItemView.onSchoolClick with the row view, school and
 * confirm flag fixed at construction, plus the view that was clicked.
 */
package app.model;

import android.view.View;

public final class SchoolItemClickListener implements View.OnClickListener {
    private final SchoolItemView itemView;
    private final CityProfile school;
    private final boolean needConfirm;

    public SchoolItemClickListener(final SchoolItemView itemView, final CityProfile school, final boolean needConfirm) {
        super();
        this.itemView = itemView;
        this.school = school;
        this.needConfirm = needConfirm;
    }

    @Override
    public final void onClick(final View view) {
        SchoolItemView.onSchoolClick(this.itemView, this.school, this.needConfirm, view);
    }
}
