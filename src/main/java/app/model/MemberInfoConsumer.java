/*
 * A shared Action1 that casts each value to EventType2 and passes it to MemberAct.onTypeSelected.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberInfoConsumer implements Action1 {
    public static final MemberInfoConsumer INSTANCE = new MemberInfoConsumer();

    @Override
    public final void call(Object o) {
        MemberAct.onTypeSelected((EventType2)o);
    }
}
