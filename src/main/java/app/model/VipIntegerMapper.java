/*
 * Func1 that casts each item to Integer and returns VipFrag.getUserById for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipIntegerMapper implements Func1 {

    public static final VipIntegerMapper INSTANCE = new VipIntegerMapper();

    @Override
    public Object call(Object o) {
        return VipFrag.getUserById((Integer) o);
    }
}
