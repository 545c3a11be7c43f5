package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the student row.
 */
public final class StudentRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public StudentRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onStudentRowClick(frag, v);
    }
}
