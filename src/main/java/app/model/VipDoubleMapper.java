/*
 * Func1 that casts each item to Double and returns VipFrag.getCurrentUser for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipDoubleMapper implements Func1 {

    public static final VipDoubleMapper INSTANCE = new VipDoubleMapper();

    @Override
    public Object call(Object o) {
        return VipFrag.getCurrentUser((Double) o);
    }
}
