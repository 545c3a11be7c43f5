/*
 * Stateless callable, shared through INSTANCE, that returns a new VipFrag from VipFrag.newDefault
 * on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

final class VipFragCallable implements ResultCallable4
{
    public static final VipFragCallable INSTANCE = new VipFragCallable();

    public VipFragCallable() {}

    public final java.lang.Object call()
    {
        return VipFrag.newDefault();
    }
}
