/*
 * Routes each click to PersonalDetailsAct.onNameClick. It passes the activity captured at
 * construction and the clicked view, and holds no other state of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsClickListener implements View.OnClickListener {
    private final PersonalDetailsAct activity;

    public PersonalDetailsClickListener(PersonalDetailsAct personalDetailsAct) {
        this.activity = personalDetailsAct;
    }

    @Override
    public final void onClick(View view) {
        PersonalDetailsAct.onNameClick(this.activity, view);
    }
}
