package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * The reloaded user needs nothing more done.
 */
public final class UserReloadAction implements Action1 {
    public static final UserReloadAction INSTANCE = new UserReloadAction();

    @Override
    public final void call(Object value) {
        MainBaseAct.ignoreResult((Result) value);
    }
}
