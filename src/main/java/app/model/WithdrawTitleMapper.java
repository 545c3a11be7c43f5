package app.model;

/**
 * Stateless shared Func1 that picks a LocalizedName's zhCn text when the locale code starts with
 * "zh", and enUs otherwise.
 */
public final class WithdrawTitleMapper implements Func1 {
    public static final WithdrawTitleMapper INSTANCE = new WithdrawTitleMapper();

    @Override
    public Object call(Object data) {
        LocalizedName name = (LocalizedName) data;
        // The check looks only at the prefix, so a code such as zh_TW also gets zhCn.
        return ApiClient2.getLocaleCode().startsWith("zh") ? name.zhCn : name.enUs;
    }
}
