/*
 * Shared stateless action that casts each emitted value to Long and passes it to the static
 * VipFrag.refreshMembershipFromTime.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipFragLongValueConsumer implements Action1 {
    public static final VipFragLongValueConsumer INSTANCE = new VipFragLongValueConsumer();

    @Override
    public final void call(Object obj) {
        VipFrag.refreshMembershipFromTime((Long) obj);
    }
}
