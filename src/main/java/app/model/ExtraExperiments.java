package app.model;

/**
 * The later groups of the WeChat binding experiment; groups b and c are read in AbTest.
 */
public final class ExtraExperiments {

    private ExtraExperiments() {
    }

    public static boolean isWechatBindingD() {
        return "d".equals(AbTest.getGroup("wechat_binding"));
    }

    public static boolean isWechatBindingE() {
        return "e".equals(AbTest.getGroup("wechat_binding"));
    }
}
