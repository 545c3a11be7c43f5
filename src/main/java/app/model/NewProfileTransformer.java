/*
 * Func1 that maps each DefaultHolder to what NewProfileAct.isButtonsHidden returns for it and the
 * stored activity. Input of another type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileAct;
import rx.functions.Func1;

public final class NewProfileTransformer implements Func1 {
    private final NewProfileAct profileAct;

    public NewProfileTransformer(NewProfileAct profileAct) {
        this.profileAct = profileAct;
    }

    @Override
    public final Object call(Object source) {
        return NewProfileAct.isButtonsHidden(profileAct, (DefaultHolder)source);
    }
}
