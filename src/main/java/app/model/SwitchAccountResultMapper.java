package app.model;

import rx.functions.Func1;

/**
 * Maps the sign-out result to DefaultHolder.INSTANCE, so switching goes on the same way whether
 * or not an account was signed in first. Holds no state, so one shared instance is reused.
 */
public final class SwitchAccountResultMapper implements Func1<Object, DefaultHolder> {

    public static final SwitchAccountResultMapper INSTANCE = new SwitchAccountResultMapper();

    @Override
    public DefaultHolder call(Object signOutResult) {
        return DefaultHolder.INSTANCE;
    }
}
