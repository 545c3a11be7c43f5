package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether the user has VIP.
 */
public final class ctf implements Func1 {
    public static final ctf hEc = new ctf();

    @Override
    public final Object call(Object value) {
        return MainAct.isVipActive((UserProfile7) value);
    }
}
