/*
 * Holds no state, so one shared INSTANCE serves every use; call casts to SyncBundle and returns
 * GiftRepository.access$25600's result.
 */
package app.model;

final class ModelMapper implements Func1 {
    public static final ModelMapper INSTANCE;

    static {
        INSTANCE = new ModelMapper();
    }

    public ModelMapper() {
        super();
    }

    @Override
    public final Object call(Object value) {
        return GiftRepository.access$25600(((SyncBundle) value));
    }
}
