/*
 * Adapts ApiRequests.access$12900 to Func1, casting each input to SyncBundle and returning its
 * result.
 */
package app.model;

final class ActionResultMapper2 implements Func1 {
    public static final ActionResultMapper2 INSTANCE = new ActionResultMapper2();

    public ActionResultMapper2() {}

    @Override
    public final Object call(Object obj) {
        return ApiRequests.access$12900((SyncBundle) obj);
    }
}
