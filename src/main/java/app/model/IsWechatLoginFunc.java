package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes sessions of a WeChat login.
 */
public final class IsWechatLoginFunc implements Func1 {
    public static final IsWechatLoginFunc iCC = new IsWechatLoginFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.isWechatLogin((UserSession) argument);
    }
}
