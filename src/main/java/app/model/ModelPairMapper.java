package app.model;

/**
 * Stateless two-argument mapper that hands both DefaultHolders, in order, to
 * PopupDialogs.combineModels and returns the array it produces.
 */
final class ModelPairMapper implements Func2<DefaultHolder, DefaultHolder, Object[]> {
    public static final ModelPairMapper INSTANCE = new ModelPairMapper();

    public ModelPairMapper() {}

    @Override
    public final Object[] call(final DefaultHolder defaultHolder, final DefaultHolder defaultHolder2) {
        return PopupDialogs.combineModels(defaultHolder, defaultHolder2);
    }
}
