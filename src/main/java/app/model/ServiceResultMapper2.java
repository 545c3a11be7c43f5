/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to SyncBundle and returns
 * UploadHelper.access$18700 of it.
 */
package app.model;

final class ServiceResultMapper2 implements Func1 {
    public static final ServiceResultMapper2 INSTANCE = new ServiceResultMapper2();

    public ServiceResultMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return UploadHelper.access$18700((SyncBundle) obj);
    }
}
