package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileAct;

/**
 * Passes a loaded holder on to NewProfileAct.finishAfterLoad. The value must be a DefaultHolder,
 * or the cast throws.
 */
public final class NewProfileResultCallback implements ValueAction {
    private final NewProfileAct profileAct;

    public NewProfileResultCallback(NewProfileAct profileAct) {
        this.profileAct = profileAct;
    }

    @Override
    public final void call(Object holder) {
        NewProfileAct.finishAfterLoad(profileAct, (DefaultHolder)holder);
    }
}
