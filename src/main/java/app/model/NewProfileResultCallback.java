/*
 * Action1 that casts each emitted value to DefaultHolder and passes it, with the stored activity,
 * to NewProfileAct.finishAfterLoad.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileAct;
import rx.functions.Action1;

public final class NewProfileResultCallback implements Action1 {
    private final NewProfileAct profileAct;

    public NewProfileResultCallback(NewProfileAct profileAct) {
        this.profileAct = profileAct;
    }

    @Override
    public final void call(Object holder) {
        NewProfileAct.finishAfterLoad(profileAct, (DefaultHolder)holder);
    }
}
