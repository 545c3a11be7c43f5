/*
 * Stateless Func1, used through INSTANCE, that casts each input to SyncBundle and returns
 * ContentManager.access$34400 of it.
 */
package app.model;

final class ParseRecordFunction implements Func1 {

    public static final ParseRecordFunction INSTANCE = new ParseRecordFunction();

    public ParseRecordFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$34400((SyncBundle) obj);
    }
}
