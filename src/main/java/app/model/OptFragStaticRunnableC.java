/*
 * Stateless Runnable shared through INSTANCE. Running it calls the argument-free static
 * NewProfileOptFrag.doNothing1.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStaticRunnableC implements Runnable {
    public static final OptFragStaticRunnableC INSTANCE = new OptFragStaticRunnableC();

    @Override
    public final void run() {
        NewProfileOptFrag.doNothing1();
    }
}
