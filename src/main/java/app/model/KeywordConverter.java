/*
 * Stateless Func1 that returns each keyword through KeywordList.copyKeyword, so
 * KeywordList.toMessageNano can map its keyword list.
 */
package app.model;

final class KeywordConverter implements Func1 {
    public static final KeywordConverter INSTANCE;
    static {
        INSTANCE = new KeywordConverter();
    }

    public KeywordConverter() {
    }

    @Override
    public final Object call(Object str) {
        return KeywordList.copyKeyword((String) str);
    }
}
