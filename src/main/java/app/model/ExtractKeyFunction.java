/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * ContentManager.access$39300 of it.
 */
package app.model;

final class ExtractKeyFunction implements Func1 {

    public static final ExtractKeyFunction INSTANCE = new ExtractKeyFunction();

    public ExtractKeyFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$39300((SyncBundle) obj);
    }
}
