/*
 * Func1 that casts its input to DefaultHolder and returns SwitchAccountAct.setActiveToken for the
 * captured TokenResponse and that holder.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountRepoFunction implements Func1 {
    private final TokenResponse accountStore;

    public SwitchAccountRepoFunction(TokenResponse accountStore) {
        this.accountStore = accountStore;
    }

    @Override
    public final Object call(Object obj) {
        return SwitchAccountAct.setActiveToken(this.accountStore, (DefaultHolder) obj);
    }
}
