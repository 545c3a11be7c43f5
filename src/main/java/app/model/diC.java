package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes sessions of a WeChat login.
 */
public final class diC implements Func1 {
    public static final diC iCC = new diC();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.isWechatLogin((UserSession) argument);
    }
}
