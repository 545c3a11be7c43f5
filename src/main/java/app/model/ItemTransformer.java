/*
 * Adapts each call into PrivateQuestion.access$9000 on the entry cast to TextEntry; INSTANCE is a
 * ready shared instance.
 */
package app.model;

final class ItemTransformer implements Func1 {

    public static final ItemTransformer INSTANCE = new ItemTransformer();

    public ItemTransformer() {}

    @Override
    public final Object call(Object entry) {
        return PrivateQuestion.access$9000((TextEntry) entry);
    }

}
