package app.model;

/** The device settings request of CreditScoreApi.loadSettings. */
final class SettingsSupplier implements ResultCallable4 {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    private SettingsSupplier() {
    }

    @Override
    public final Object call() {
        return CreditScoreApi.deviceRequest();
    }
}
