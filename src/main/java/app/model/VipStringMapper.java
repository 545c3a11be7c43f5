/*
 * Func1 that casts each item to String and returns VipFrag.isNotEmpty for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipStringMapper implements Func1 {

    public static final VipStringMapper INSTANCE = new VipStringMapper();

    @Override
    public Object call(Object o) {
        return VipFrag.isNotEmpty((String) o);
    }
}
