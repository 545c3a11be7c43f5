package app.model;

import android.view.View;

/** The click on a grade of the TBH sign-up: hands the grade's name to the pick. */
public final class GradeClickListeners {

    private GradeClickListeners() {
    }

    public static View.OnClickListener create(final Callback<String> onSelect, final Grade grade) {
        return view -> onSelect.call(grade.name);
    }
}
