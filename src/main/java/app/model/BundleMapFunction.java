/*
 * Func1 that casts its input to SyncBundle and maps it through LikeRepository.access$17400
 * together with the bound LikeRepository.
 */
package app.model;

final class BundleMapFunction implements Func1 {

    private final LikeRepository cache;

    public BundleMapFunction(LikeRepository cache) {
        this.cache = cache;
    }

    @Override
    public final Object call(Object obj) {
        return LikeRepository.access$17400(cache, (SyncBundle) obj);
    }
}
