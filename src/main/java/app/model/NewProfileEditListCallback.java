/*
 * Action1 that casts each emitted value to a raw List and hands it, with the stored activity, to
 * NewProfileEditAct.applyMediaToCurrentPage. Element types are not checked here.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileEditAct;

import java.util.List;
import rx.functions.Action1;

public final class NewProfileEditListCallback implements Action1 {
    private final NewProfileEditAct editAct;

    public NewProfileEditListCallback(NewProfileEditAct editAct) {
        this.editAct = editAct;
    }

    @Override
    public final void call(Object photos) {
        NewProfileEditAct.applyMediaToCurrentPage(editAct, (List)photos);
    }
}
