/*
 * Stateless Func1 with a shared INSTANCE; it casts its argument to DefaultHolder and returns what
 * SwitchAccountAct.passThrough gives back.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountHolderMapper implements Func1 {
    public static final SwitchAccountHolderMapper INSTANCE = new SwitchAccountHolderMapper();


    @Override
    public final Object call(Object argument)
    {
        return SwitchAccountAct.passThrough((DefaultHolder) argument);
    }
}
