package app.model;

import android.view.View;

/** The click on a school of the TBH sign-up: hands the school's id to the pick. */
public final class SchoolClickListener {

    private SchoolClickListener() {
    }

    public static View.OnClickListener create(final TbhAction1<String> onSelect, final School school) {
        return view -> onSelect.call(school.id);
    }
}
