package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileEditAct;

import java.util.List;

/**
 * Passes the incoming List to NewProfileEditAct.applyMediaToCurrentPage for the edit activity it
 * holds.
 */
public final class NewProfileEditListCallback implements ValueAction {
    private final NewProfileEditAct editAct;

    public NewProfileEditListCallback(NewProfileEditAct editAct) {
        this.editAct = editAct;
    }

    @Override
    public final void call(Object photos) {
        NewProfileEditAct.applyMediaToCurrentPage(editAct, (List)photos);
    }
}
