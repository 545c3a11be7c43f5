package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * A failed user reload changes nothing.
 */
public final class UserReloadErrorAction implements Action1 {
    public static final UserReloadErrorAction INSTANCE = new UserReloadErrorAction();

    @Override
    public final void call(Object value) {
        MainBaseAct.ignoreErrorTwo((Throwable) value);
    }
}
