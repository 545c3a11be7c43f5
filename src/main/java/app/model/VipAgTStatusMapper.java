/*
 * Func1 that casts each item to UserLimits and returns VipFrag.getPriceCode for it.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipAgTStatusMapper implements Func1 {

    public static final VipAgTStatusMapper INSTANCE = new VipAgTStatusMapper();

    @Override
    public Object call(Object item) {
        return VipFrag.getPriceCode((UserLimits) item);
    }
}
