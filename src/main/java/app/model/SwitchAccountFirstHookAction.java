/*
 * Stateless VoidCallback2 with a shared INSTANCE; each call just invokes the static
 * SwitchAccountAct.emptyHookA with no arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountFirstHookAction implements VoidCallback2 {
    public static final SwitchAccountFirstHookAction INSTANCE = new SwitchAccountFirstHookAction();


    @Override
    public final void call()
    {
        SwitchAccountAct.emptyHookA();
    }
}
