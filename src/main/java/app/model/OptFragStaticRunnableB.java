/*
 * Stateless Runnable shared through INSTANCE. Running it calls the argument-free static
 * NewProfileOptFrag.doNothing2.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStaticRunnableB implements Runnable {
    public static final OptFragStaticRunnableB INSTANCE = new OptFragStaticRunnableB();

    @Override
    public final void run() {
        NewProfileOptFrag.doNothing2();
    }
}
