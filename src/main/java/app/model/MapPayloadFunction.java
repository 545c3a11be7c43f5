/*
 * Func1 that casts its input to SyncBundle and returns LikeRepository.access$17100 applied to the
 * bound LikeRepository and that bundle.
 */
package app.model;

final class MapPayloadFunction implements Func1 {

    private final LikeRepository cache;

    public MapPayloadFunction(LikeRepository cache) {
        this.cache = cache;
    }

    @Override
    public final Object call(Object obj) {
        return LikeRepository.access$17100(cache, (SyncBundle) obj);
    }
}
