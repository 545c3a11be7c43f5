/*
 * Stateless Runnable shared through INSTANCE. Running it calls the argument-free static
 * NewProfileOptFrag.doNothing3.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragStaticRunnableA implements Runnable {
    public static final OptFragStaticRunnableA INSTANCE = new OptFragStaticRunnableA();

    @Override
    public final void run() {
        NewProfileOptFrag.doNothing3();
    }
}
