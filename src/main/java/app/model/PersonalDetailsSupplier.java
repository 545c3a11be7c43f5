/*
 * Stateless ResultCallable4 shared via INSTANCE. Its call returns PersonalDetailsAct.loadBasicInfo
 * unchanged and takes no input.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;

public final class PersonalDetailsSupplier implements ResultCallable4 {
    public static final PersonalDetailsSupplier INSTANCE = new PersonalDetailsSupplier();

    @Override
    public final Object call() {
        return PersonalDetailsAct.loadBasicInfo();
    }
}
