/*
 * Stateless VoidCallback2 with a shared INSTANCE; each call just invokes the static
 * SwitchAccountAct.emptyHookB with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountSecondHookAction implements VoidCallback2 {
    public static final SwitchAccountSecondHookAction INSTANCE = new SwitchAccountSecondHookAction();


    @Override
    public final void call()
    {
        SwitchAccountAct.emptyHookB();
    }
}
