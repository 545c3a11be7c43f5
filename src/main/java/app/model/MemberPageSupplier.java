/*
 * A shared ResultCallable4 whose call returns whatever MemberAct.getPurchaseObservable produces,
 * fetched anew on each call.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberPageSupplier implements ResultCallable4 {
    public static final MemberPageSupplier INSTANCE = new MemberPageSupplier();

    @Override
    public final Object call() {
        return MemberAct.getPurchaseObservable();
    }
}
