/*
 * Func1 that casts each item to UserLimits and returns VipFrag.getPriceAmount for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipAgTMapper implements Func1 {

    public static final VipAgTMapper INSTANCE = new VipAgTMapper();

    @Override
    public Object call(Object item) {
        return VipFrag.getPriceAmount((UserLimits) item);
    }
}
