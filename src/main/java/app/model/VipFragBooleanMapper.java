/*
 * Shared stateless mapper that casts each value to Boolean and returns whatever
 * VipFrag.identityBoolean gives back for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragBooleanMapper implements Func1 {
    public static final VipFragBooleanMapper INSTANCE = new VipFragBooleanMapper();

    @Override
    public final Object call(Object obj) {
        return VipFrag.identityBoolean((Boolean) obj);
    }
}
