package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Loads the VIP page image ahead.
 */
public final class cte implements Action1 {
    public static final cte hEd = new cte();

    @Override
    public final void call(Object value) {
        MainAct.prefetchVipImage((ImageInfo.ImageUrl) value);
    }
}
