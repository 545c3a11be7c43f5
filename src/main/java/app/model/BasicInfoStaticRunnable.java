/*
 * Stateless Runnable shared through one INSTANCE. Running it calls the static, argument-free
 * ProfileBasicInfoAct.placeholderHook.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoStaticRunnable implements Runnable {
    public static final BasicInfoStaticRunnable INSTANCE = new BasicInfoStaticRunnable();

    @Override
    public final void run() {
        ProfileBasicInfoAct.placeholderHook();
    }
}
