/*
 * Action1 that casts each emitted value to a Bundle and passes it, with the stored activity, to
 * NewProfileEditAct.setupPages. A non-Bundle value throws ClassCastException, while null passes
 * through the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileEditAct;
import rx.functions.Action1;

public final class NewProfileEditBundleCallback implements Action1 {
    private final NewProfileEditAct editAct;

    public NewProfileEditBundleCallback(NewProfileEditAct editAct) {
        this.editAct = editAct;
    }

    @Override
    public final void call(Object bundle) {
        NewProfileEditAct.setupPages(editAct, (Bundle)bundle);
    }
}
