/*
 * ResultCallable4 whose call returns NewProfileAct.loadProfile for the stored activity, so the
 * load runs each time call is invoked, not at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileAct;

public final class NewProfileInitSupplier implements ResultCallable4 {
    private final NewProfileAct profileAct;

    public NewProfileInitSupplier(NewProfileAct profileAct) {
        this.profileAct = profileAct;
    }

    @Override
    public final Object call() {
        return NewProfileAct.loadProfile(profileAct);
    }
}
