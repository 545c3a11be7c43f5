/*
 * Returns a ContentCategory's code as an Integer; ContentCategory hands it to its
 * EnumIndexSerializer.
 */
package app.model;

final class ContentCategoryValueGetter implements Func1 {
    public static final ContentCategoryValueGetter INSTANCE = new ContentCategoryValueGetter();

    public ContentCategoryValueGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return Integer.valueOf(((ContentCategory) obj).code);
    }
}
