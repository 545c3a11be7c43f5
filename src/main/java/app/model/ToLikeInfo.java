package app.model;

/**
 * Maps an incremental likes update to the like info it carries.
 */
public final class ToLikeInfo implements Func1 {
    public static final ToLikeInfo INSTANCE = new ToLikeInfo();

    @Override
    public final Object call(Object value) {
        return (LikeRepo.LikeInfo) value;
    }
}
