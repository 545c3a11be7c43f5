/*
 * A shared ResultCallable4 whose call returns the result of MemberAct.getUserObservable each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberSupplier implements ResultCallable4 {
    public static final MemberSupplier INSTANCE = new MemberSupplier();

    @Override
    public final Object call() {
        return MemberAct.getUserObservable();
    }
}
