package app.model;

/**
 * Stateless action that passes each DefaultHolder it receives to PopupDialogs.logModel through one
 * shared INSTANCE.
 */
final class ModelLogger implements Action1<DefaultHolder> {
    public static final ModelLogger INSTANCE = new ModelLogger();

    public ModelLogger() {}

    @Override
    public final void call(final DefaultHolder defaultHolder) {
        PopupDialogs.logModel(defaultHolder);
    }
}
