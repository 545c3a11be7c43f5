/*
 * Click listener that forwards the stored activity and the clicked view to the static
 * NewProfileEditAct.onSaveClick, where all the handling happens.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileEditAct;

public final class NewProfileEditClickListener implements View.OnClickListener {
    private final NewProfileEditAct editAct;

    public NewProfileEditClickListener(NewProfileEditAct editAct) {
        this.editAct = editAct;
    }

    @Override
    public final void onClick(View v) {
        NewProfileEditAct.onSaveClick(editAct, v);
    }
}
