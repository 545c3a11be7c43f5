/*
 * VoidCallback2 bound to one SwitchAccountAct; each call runs SwitchAccountAct.clearAddAccount on
 * that activity, with no arguments of its own.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountBindAction implements VoidCallback2 {

    private final SwitchAccountAct activity;


    public SwitchAccountBindAction(SwitchAccountAct activity)
    {
        this.activity = activity;
    }


    @Override
    public final void call()
    {
        SwitchAccountAct.clearAddAccount(activity);
    }
}
