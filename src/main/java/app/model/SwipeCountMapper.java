package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Whether enough swipes were made for the badge.
 */
public final class SwipeCountMapper implements Func1 {
    public static final SwipeCountMapper INSTANCE = new SwipeCountMapper();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.isCountAtLeastTen((Long) value);
    }
}
