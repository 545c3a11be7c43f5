package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The expiry time of the SVIP test status.
 */
public final class csV implements Func1 {
    public static final csV hDZ = new csV();

    @Override
    public final Object call(Object value) {
        return MainAct.vipExpiredTime((VipStatus) value);
    }
}
