/*
 * Func1 that casts each item to Long and returns VipFrag.getDymObservable for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipLongMapper implements Func1 {

    public static final VipLongMapper INSTANCE = new VipLongMapper();

    @Override
    public Object call(Object o) {
        return VipFrag.getDymObservable((Long) o);
    }
}
