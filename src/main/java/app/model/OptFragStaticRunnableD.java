/*
 * Stateless Runnable shared through INSTANCE. Running it calls the argument-free static
 * NewProfileOptFrag.doNothing4.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStaticRunnableD implements Runnable {
    public static final OptFragStaticRunnableD INSTANCE = new OptFragStaticRunnableD();

    @Override
    public final void run() {
        NewProfileOptFrag.doNothing4();
    }
}
